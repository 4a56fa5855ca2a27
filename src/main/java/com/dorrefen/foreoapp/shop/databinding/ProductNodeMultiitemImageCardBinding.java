/*
 * Binds the image card layout: a CardView root holding a resizable image view, a heading text view
 * and a non-scrolling web view. Both inflate overloads build the tree and pass its root to bind.
 * bind finds cardImage, headingText and webText by id, in that order, and fails with an exception
 * naming the first one absent. The resulting fields let callers fill the card without searching
 * for views again.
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

public final class ProductNodeMultiitemImageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CommonResizableImageView cardImage;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final NoScrollWebView webText;

  /**
   * Private constructor; bind calls it only once all three children have been found.
   */
  private ProductNodeMultiitemImageCardBinding(@NonNull CardView rootView,
      @NonNull CommonResizableImageView cardImage, @NonNull TextView headingText,
      @NonNull NoScrollWebView webText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.headingText = headingText;
    this.webText = webText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the card root is returned directly; addView below attaches it
    // only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.product_node_multiitem_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemImageCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it on the missing view.
    missingId: {
      id = R.id.cardImage;
      CommonResizableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.webText;
      // The lookup result is cast to NoScrollWebView, so a different view class under this id
      // throws ClassCastException instead of breaking out.
      NoScrollWebView webText = ViewBindings.findChildViewById(rootView, id);
      if (webText == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to succeed.
      return new ProductNodeMultiitemImageCardBinding((CardView) rootView, cardImage, headingText,
          webText);
    }
    // Builds the error text from the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
