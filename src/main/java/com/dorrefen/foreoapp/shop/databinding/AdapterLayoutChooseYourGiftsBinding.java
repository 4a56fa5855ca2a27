/*
 * Binds one inflated R.layout.adapter_layout_choose_your_gifts tree and exposes its
 * ConstraintLayout root plus ten typed views. Both inflate overloads end in bind. bind resolves
 * nine children by ID in field order and takes giftsLayout from the root itself. The first child
 * not found aborts with a NullPointerException naming its ID, while a successful bind yields a
 * holder whose final fields stay tied to that single view tree.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class AdapterLayoutChooseYourGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton giftsAdd;

  @NonNull
  public final AppCompatTextView giftsDiscountedPriceTextview;

  @NonNull
  public final AppCompatTextView giftsLabelTextview;

  /**
   * The same object that getRoot returns; bind casts rootView into this field rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout giftsLayout;

  @NonNull
  public final AppCompatTextView giftsOriginalPriceTextview;

  @NonNull
  public final AppCompatImageView giftsPhotoImageview;

  @NonNull
  public final ConstraintLayout giftsPriceLayout;

  /**
   * Typed as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View giftsSplitView;

  /**
   * A ConstraintLayout Barrier positions other views rather than drawing content, but it is still
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier giftsTitleBarrier;

  @NonNull
  public final AppCompatTextView giftsTitleTextview;

  /**
   * Parameter order matches field order. bind passes the root and giftsLayout as two arguments
   * that hold the same view.
   */
  private AdapterLayoutChooseYourGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton giftsAdd,
      @NonNull AppCompatTextView giftsDiscountedPriceTextview,
      @NonNull AppCompatTextView giftsLabelTextview, @NonNull ConstraintLayout giftsLayout,
      @NonNull AppCompatTextView giftsOriginalPriceTextview,
      @NonNull AppCompatImageView giftsPhotoImageview, @NonNull ConstraintLayout giftsPriceLayout,
      @NonNull View giftsSplitView, @NonNull Barrier giftsTitleBarrier,
      @NonNull AppCompatTextView giftsTitleTextview) {
    this.rootView = rootView;
    this.giftsAdd = giftsAdd;
    this.giftsDiscountedPriceTextview = giftsDiscountedPriceTextview;
    this.giftsLabelTextview = giftsLabelTextview;
    this.giftsLayout = giftsLayout;
    this.giftsOriginalPriceTextview = giftsOriginalPriceTextview;
    this.giftsPhotoImageview = giftsPhotoImageview;
    this.giftsPriceLayout = giftsPriceLayout;
    this.giftsSplitView = giftsSplitView;
    this.giftsTitleBarrier = giftsTitleBarrier;
    this.giftsTitleTextview = giftsTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLayoutChooseYourGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLayoutChooseYourGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attachment happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_layout_choose_your_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLayoutChooseYourGiftsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID whose search returned
    // null.
    int id;
    missingId: {
      id = R.id.gifts_add;
      // Each result is cast to its declared type through the library's generic return, so an ID on
      // a view of a different class throws ClassCastException instead of taking the missing-ID
      // path.
      AppCompatImageButton giftsAdd = ViewBindings.findChildViewById(rootView, id);
      if (giftsAdd == null) {
        break missingId;
      }

      id = R.id.gifts_discounted_price_textview;
      AppCompatTextView giftsDiscountedPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (giftsDiscountedPriceTextview == null) {
        break missingId;
      }

      id = R.id.gifts_label_textview;
      AppCompatTextView giftsLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (giftsLabelTextview == null) {
        break missingId;
      }

      // No lookup here, because the lookup searches only below the root. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout giftsLayout = (ConstraintLayout) rootView;

      id = R.id.gifts_original_price_textview;
      AppCompatTextView giftsOriginalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (giftsOriginalPriceTextview == null) {
        break missingId;
      }

      id = R.id.gifts_photo_imageview;
      AppCompatImageView giftsPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (giftsPhotoImageview == null) {
        break missingId;
      }

      id = R.id.gifts_price_layout;
      ConstraintLayout giftsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftsPriceLayout == null) {
        break missingId;
      }

      id = R.id.gifts_split_view;
      View giftsSplitView = ViewBindings.findChildViewById(rootView, id);
      if (giftsSplitView == null) {
        break missingId;
      }

      // The resource name contains a capital B, and the layout's ID must match it exactly for the
      // lookup to succeed.
      id = R.id.gifts_title_Barrier;
      Barrier giftsTitleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (giftsTitleBarrier == null) {
        break missingId;
      }

      id = R.id.gifts_title_textview;
      AppCompatTextView giftsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (giftsTitleTextview == null) {
        break missingId;
      }

      return new AdapterLayoutChooseYourGiftsBinding((ConstraintLayout) rootView, giftsAdd,
          giftsDiscountedPriceTextview, giftsLabelTextview, giftsLayout, giftsOriginalPriceTextview,
          giftsPhotoImageview, giftsPriceLayout, giftsSplitView, giftsTitleBarrier,
          giftsTitleTextview);
    }
    // Example: with gifts_photo_imageview absent, the four lookups and the root cast before it
    // pass. At the break id equals R.id.gifts_photo_imageview, so the message ends with that name,
    // and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
