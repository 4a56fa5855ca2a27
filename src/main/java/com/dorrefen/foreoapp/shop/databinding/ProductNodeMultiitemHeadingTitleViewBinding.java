/*
 * Binds the heading title view layout: a LinearLayout root with description, heading and
 * subheading text views. inflate creates the tree from its layout and sends the root to bind. bind
 * finds the three text views by id and returns a binding only when all three exist. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ProductNodeMultiitemHeadingTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView subheadingText;

  /**
   * Keeps the root and three text views as given; bind calls this only after all three lookups
   * have succeeded.
   */
  private ProductNodeMultiitemHeadingTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descText, @NonNull TextView headingText,
      @NonNull TextView subheadingText) {
    this.rootView = rootView;
    this.descText = descText;
    this.headingText = headingText;
    this.subheadingText = subheadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemHeadingTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemHeadingTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root joins it is decided by
    // attachToParent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.product_node_multiitem_heading_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemHeadingTitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order descText, headingText, subheadingText. If descText is missing, the
    // error names it even when the others are missing too.
    missingId: {
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.subheadingText;
      TextView subheadingText = ViewBindings.findChildViewById(rootView, id);
      if (subheadingText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ProductNodeMultiitemHeadingTitleViewBinding((LinearLayout) rootView, descText,
          headingText, subheadingText);
    }
    // Translates the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
