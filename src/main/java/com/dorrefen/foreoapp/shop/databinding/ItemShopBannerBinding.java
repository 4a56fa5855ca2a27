/*
 * Maps the item_shop_banner layout to fields: a background image, a title and a description, a
 * shop-now row with its text, and an ExoPlayer PlayerView. inflate creates the view tree and hands
 * it to bind. bind resolves six children in a fixed order under a ConstraintLayout root and throws
 * at the first one it cannot find. The result holds only the views and sets no content, so filling
 * text, images or the player is left to the caller.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ItemShopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShopBannerBg;

  @NonNull
  public final LinearLayout llShopNow;

  /**
   * The ExoPlayer UI view is only found and stored here; no player is created or attached to it by
   * this holder.
   */
  @NonNull
  public final PlayerView pvBlogger;

  @NonNull
  public final TextView tvBannerDescription;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvShopNow;

  private ItemShopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShopBannerBg, @NonNull LinearLayout llShopNow,
      @NonNull PlayerView pvBlogger, @NonNull TextView tvBannerDescription,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvShopNow) {
    this.rootView = rootView;
    this.ivShopBannerBg = ivShopBannerBg;
    this.llShopNow = llShopNow;
    this.pvBlogger = pvBlogger;
    this.tvBannerDescription = tvBannerDescription;
    this.tvBannerTitle = tvBannerTitle;
    this.tvShopNow = tvShopNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a detached root whose layout parameters are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent only informs layout parameters; addView
    // attaches afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Six lookups run in this order: background, shop-now row, player, description, title, then
    // shop-now text. Each stores its id before searching, and the first null breaks out.
    missingId: {
      id = R.id.iv_shop_banner_bg;
      ImageView ivShopBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBannerBg == null) {
        break missingId;
      }

      id = R.id.ll_shop_now;
      LinearLayout llShopNow = ViewBindings.findChildViewById(rootView, id);
      if (llShopNow == null) {
        break missingId;
      }

      id = R.id.pv_blogger;
      // If a view with id pv_blogger exists but is not a PlayerView, the inferred cast throws
      // ClassCastException rather than leaving it null.
      PlayerView pvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (pvBlogger == null) {
        break missingId;
      }

      id = R.id.tv_banner_description;
      TextView tvBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDescription == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_now;
      TextView tvShopNow = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNow == null) {
        break missingId;
      }

      // Reached only when all six views are non-null; the root is cast to ConstraintLayout, which
      // the layout's top element must be.
      return new ItemShopBannerBinding((ConstraintLayout) rootView, ivShopBannerBg, llShopNow,
          pvBlogger, tvBannerDescription, tvBannerTitle, tvShopNow);
    }
    // For example, if the title is absent but all earlier views exist, id is still
    // tv_banner_title, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
