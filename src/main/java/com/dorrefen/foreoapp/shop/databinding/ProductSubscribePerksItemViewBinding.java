/*
 * Binds the product_subscribe_perks_item_view layout, a ConstraintLayout whose one required child
 * is a NoScrollWebView, to typed fields. inflate inflates the layout and passes its root to bind,
 * which finds the web view by id and either wraps both views in a binding or throws, naming the
 * missing id.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;

public final class ProductSubscribePerksItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollWebView tvTextWebView;

  private ProductSubscribePerksItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollWebView tvTextWebView) {
    this.rootView = rootView;
    this.tvTextWebView = tvTextWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSubscribePerksItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSubscribePerksItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here and done by addView below, so the root still gets parent-based
    // layout parameters; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_subscribe_perks_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSubscribePerksItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTextWebView;
      NoScrollWebView tvTextWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type makes this cast throw
      // ClassCastException.
      return new ProductSubscribePerksItemViewBinding((ConstraintLayout) rootView, tvTextWebView);
    }
    // With one lookup, id can only hold the web view's id, so the message ends with
    // package:id/tvTextWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
