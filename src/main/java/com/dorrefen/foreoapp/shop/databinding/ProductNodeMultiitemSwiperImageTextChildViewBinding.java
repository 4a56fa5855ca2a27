/*
 * Binds a card layout containing a heading, a resizable image and a NoScrollWebView. Both inflate
 * variants create the view tree and defer to bind. bind checks the three children in the order
 * headingText, tileImage, webText. It returns a holder only when all three exist under a CardView
 * root; otherwise it throws with the name of the first absent id.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;

public final class ProductNodeMultiitemSwiperImageTextChildViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final CommonResizableImageView tileImage;

  @NonNull
  public final NoScrollWebView webText;

  private ProductNodeMultiitemSwiperImageTextChildViewBinding(@NonNull CardView rootView,
      @NonNull TextView headingText, @NonNull CommonResizableImageView tileImage,
      @NonNull NoScrollWebView webText) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.tileImage = tileImage;
    this.webText = webText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageTextChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageTextChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; the addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_node_multiitem_swiper_image_text_child_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageTextChildViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.tileImage;
      CommonResizableImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      id = R.id.webText;
      // Looked up last, so it is reported as missing only when both the heading and the image were
      // found.
      NoScrollWebView webText = ViewBindings.findChildViewById(rootView, id);
      if (webText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; this is checked only after the
      // children are found.
      return new ProductNodeMultiitemSwiperImageTextChildViewBinding((CardView) rootView, headingText,
          tileImage, webText);
    }
    // id still holds the value from the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
