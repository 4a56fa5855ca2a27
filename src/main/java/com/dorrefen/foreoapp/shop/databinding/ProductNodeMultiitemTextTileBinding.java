/*
 * Binds the multi-item text tile layout to typed references to its spacer, its tvMore text view
 * and a NoScrollWebView. The inflate overloads build the view and pass it to bind, which finds the
 * three ids in order. bind then either constructs the binding with the ConstraintLayout root or
 * throws a NullPointerException naming the first id not found.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;

public final class ProductNodeMultiitemTextTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Bound only as a view reference: the binding loads no content into the web view, so the caller
   * supplies it after bind returns.
   */
  @NonNull
  public final NoScrollWebView tvTextWebView;

  private ProductNodeMultiitemTextTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull AppCompatTextView tvMore,
      @NonNull NoScrollWebView tvTextWebView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.tvMore = tvMore;
    this.tvTextWebView = tvTextWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemTextTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemTextTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the tile root. Attaching, when requested,
    // happens separately, so bind always sees that root.
    View root = inflater.inflate(R.layout.product_node_multiitem_text_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemTextTileBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTextWebView;
      NoScrollWebView tvTextWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWebView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a ConstraintLayout or
      // the cast throws.
      return new ProductNodeMultiitemTextTileBinding((ConstraintLayout) rootView, bottomSpace,
          tvMore, tvTextWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
