/*
 * Wraps the inflated activity_product_details3_cover_kv_view layout and exposes its child views as
 * typed final fields. Callers get an instance from inflate, which inflates the layout and passes
 * its root to bind, or they call bind directly on a root that is already inflated. bind looks up
 * each required child by ID in a fixed order and hands them all to the private constructor, so a
 * returned binding has every field set. The first missing view stops the lookup with a
 * NullPointerException that names its ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.gallery.GalleryView;
import com.dorrefen.foreoapp.shop.weight.TopCropImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityProductDetails3CoverKvViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalleryView appBarGalleryView;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout collapsingToolbarLayoutContent;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TopCropImageView ivShopBannerBg;

  @NonNull
  public final AppCompatImageView ivTopLoadPlaceholder;

  @NonNull
  public final PlayerView pvBlogger;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStrap;

  @NonNull
  public final View viewBottom;

  /**
   * Private so that bind is the only way to build an instance, and bind has already null-checked
   * every argument before it calls this.
   */
  private ActivityProductDetails3CoverKvViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalleryView appBarGalleryView,
      @NonNull ConstraintLayout collapsingToolbarLayoutContent, @NonNull AppCompatImageView ivLogo,
      @NonNull TopCropImageView ivShopBannerBg,
      @NonNull AppCompatImageView ivTopLoadPlaceholder, @NonNull PlayerView pvBlogger,
      @NonNull AppCompatTextView tvHeading, @NonNull TextView tvLabel,
      @NonNull TextView tvProductName, @NonNull TextView tvStrap, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.appBarGalleryView = appBarGalleryView;
    this.collapsingToolbarLayoutContent = collapsingToolbarLayoutContent;
    this.ivLogo = ivLogo;
    this.ivShopBannerBg = ivShopBannerBg;
    this.ivTopLoadPlaceholder = ivTopLoadPlaceholder;
    this.pvBlogger = pvBlogger;
    this.tvHeading = tvHeading;
    this.tvLabel = tvLabel;
    this.tvProductName = tvProductName;
    this.tvStrap = tvStrap;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root stays detached and its layout_* attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityProductDetails3CoverKvViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetails3CoverKvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_details3_cover_kv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required view fails at inflation time
    // rather than on first use.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout elsewhere. The root must be a ConstraintLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityProductDetails3CoverKvViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break from any check leaves it
    // pointing at the view that was not found. Lookups run in field order, so if both ivLogo and
    // tvStrap are missing, only ivLogo is reported.
    missingId: {
      id = R.id.appBarGalleryView;
      GalleryView appBarGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (appBarGalleryView == null) {
        break missingId;
      }

      // Taken from the root without a search, so this reference can never be missing and needs no
      // null check.
      ConstraintLayout collapsingToolbarLayoutContent = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_shop_banner_bg;
      TopCropImageView ivShopBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_top_load_placeholder;
      AppCompatImageView ivTopLoadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLoadPlaceholder == null) {
        break missingId;
      }

      id = R.id.pv_blogger;
      PlayerView pvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (pvBlogger == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvStrap;
      TextView tvStrap = ViewBindings.findChildViewById(rootView, id);
      if (tvStrap == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ActivityProductDetails3CoverKvViewBinding((ConstraintLayout) rootView,
          appBarGalleryView, collapsingToolbarLayoutContent, ivLogo, ivShopBannerBg,
          ivTopLoadPlaceholder, pvBlogger, tvHeading, tvLabel, tvProductName, tvStrap, viewBottom);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
