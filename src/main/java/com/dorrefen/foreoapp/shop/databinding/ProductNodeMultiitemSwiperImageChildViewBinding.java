/*
 * Binds a card tile layout whose root must be a CardView holding seven required views: a body
 * frame, a caption container, three texts, a reveal button and a TopCropImageView. inflate creates
 * the view tree and hands it to bind. bind resolves every id in a fixed order and either returns a
 * complete holder or throws, naming the first id it could not find. Callers keep the returned
 * object and use its public fields instead of repeating the lookups.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.TopCropImageView;

public final class ProductNodeMultiitemSwiperImageChildViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout body;

  @NonNull
  public final LinearLayout caption;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final AppCompatImageButton revealButton;

  @NonNull
  public final TextView subheadingText;

  @NonNull
  public final TopCropImageView tileImage;

  private ProductNodeMultiitemSwiperImageChildViewBinding(@NonNull CardView rootView,
      @NonNull FrameLayout body, @NonNull LinearLayout caption, @NonNull TextView detailText,
      @NonNull TextView headingText, @NonNull AppCompatImageButton revealButton,
      @NonNull TextView subheadingText, @NonNull TopCropImageView tileImage) {
    this.rootView = rootView;
    this.body = body;
    this.caption = caption;
    this.detailText = detailText;
    this.headingText = headingText;
    this.revealButton = revealButton;
    this.subheadingText = subheadingText;
    this.tileImage = tileImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated card's root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.product_node_multiitem_swiper_image_child_view, parent,
        false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageChildViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body;
      // findChildViewById searches only the views below rootView, so an id that matches the root
      // itself does not count as found.
      FrameLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.caption;
      LinearLayout caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.revealButton;
      AppCompatImageButton revealButton = ViewBindings.findChildViewById(rootView, id);
      if (revealButton == null) {
        break missingId;
      }

      id = R.id.subheadingText;
      TextView subheadingText = ViewBindings.findChildViewById(rootView, id);
      if (subheadingText == null) {
        break missingId;
      }

      id = R.id.tileImage;
      TopCropImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      // The CardView cast happens only after every lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new ProductNodeMultiitemSwiperImageChildViewBinding((CardView) rootView, body, caption,
          detailText, headingText, revealButton, subheadingText, tileImage);
    }
    // When several views are missing, the lookup order decides which is reported; absent caption
    // and tileImage yield a message naming caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
