/*
 * Binds a card-shaped media-and-text child view, exposing an image, a video player, a web view and
 * three text views as typed fields. inflate hands the fresh layout root to bind, which looks up
 * the six children in declaration order and either builds the binding or throws naming the first
 * missing id. The root must be a CardView, because bind casts it when constructing the instance.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ProductNodeMultiitemFoodMediaTextChildviewBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns this exact object, so callers attach or style the whole child
   * view through it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CommonResizableImageView cardImage;

  @NonNull
  public final PlayerView cardVideo;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final AppCompatTextView subheadingText;

  /**
   * Project WebView subclass; like the other fields it must have exactly this declared type in the
   * layout, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NoScrollWebView webText;

  private ProductNodeMultiitemFoodMediaTextChildviewBinding(@NonNull CardView rootView,
      @NonNull CommonResizableImageView cardImage, @NonNull PlayerView cardVideo,
      @NonNull TextView descText, @NonNull TextView headingText,
      @NonNull AppCompatTextView subheadingText, @NonNull NoScrollWebView webText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardVideo = cardVideo;
    this.descText = descText;
    this.headingText = headingText;
    this.subheadingText = subheadingText;
    this.webText = webText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemFoodMediaTextChildviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns the card rather than the parent, then adds
   * it manually when asked; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ProductNodeMultiitemFoodMediaTextChildviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_node_multiitem_food_media_text_childview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with webText absent from the layout, the five earlier lookups succeed, id ends as
   * R.id.webText, and the caller gets a NullPointerException naming that resource instead of a
   * binding with a null field.
   */
  @NonNull
  public static ProductNodeMultiitemFoodMediaTextChildviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.cardImage;
      CommonResizableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardVideo;
      PlayerView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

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
      AppCompatTextView subheadingText = ViewBindings.findChildViewById(rootView, id);
      if (subheadingText == null) {
        break missingId;
      }

      id = R.id.webText;
      NoScrollWebView webText = ViewBindings.findChildViewById(rootView, id);
      if (webText == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all six children were found.
      return new ProductNodeMultiitemFoodMediaTextChildviewBinding((CardView) rootView, cardImage,
          cardVideo, descText, headingText, subheadingText, webText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
