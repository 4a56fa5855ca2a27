/*
 * Collects typed references to the views of the collection product list layout, whose root is a
 * CollectionScaleRefreshLayout. inflate inflates R.layout.activity_collection_product_list, can
 * add it to a parent, and passes the root to bind; bind can also be called on a root that was
 * inflated elsewhere. bind finds each required view by id in a fixed order, wraps the included
 * filters header in its own binding, and passes everything to the private constructor. It throws
 * on the first id it cannot find.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionPromobar;
import com.dorrefen.foreoapp.shop.product.view.recycleview.RecyclerViewEmptySupport;
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView;
import com.dorrefen.foreoapp.shop.weight.refreshlayout.CollectionScaleRefreshLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding for the collection product list screen layout.
 */
public final class ActivityCollectionProductListBinding implements ViewBinding {
  /**
   * The root of this layout, exposed only through getRoot. bind casts the supplied view to
   * CollectionScaleRefreshLayout to fill it.
   */
  @NonNull
  private final CollectionScaleRefreshLayout rootView;

  @NonNull
  public final ShopActionPromobar actionbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTopBannerLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds a nested binding for the included header rather than the header View. The header's own
   * views are reached through this object, and its root through that binding's getRoot.
   */
  @NonNull
  public final HeadCollectionProductListCustomFiltersViewBinding customFiltersHeadView;

  @NonNull
  public final FakeStatusBarView fakeStatusBarView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView ivShopBannerBg;

  @NonNull
  public final View marginDivider;

  @NonNull
  public final RecyclerViewEmptySupport productRecyclerView;

  @NonNull
  public final PlayerView pvBlogger;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStrap;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after every view has been found, so none of these fields is null.
   */
  private ActivityCollectionProductListBinding(@NonNull CollectionScaleRefreshLayout rootView,
      @NonNull ShopActionPromobar actionbar, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout clTopBannerLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull HeadCollectionProductListCustomFiltersViewBinding customFiltersHeadView,
      @NonNull FakeStatusBarView fakeStatusBarView, @NonNull View horizontalDivider,
      @NonNull ImageView ivShopBannerBg, @NonNull View marginDivider,
      @NonNull RecyclerViewEmptySupport productRecyclerView, @NonNull PlayerView pvBlogger,
      @NonNull TextView tvHeading, @NonNull TextView tvLabel, @NonNull TextView tvStrap,
      @NonNull TextView tvSubTitle, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appbarLayout = appbarLayout;
    this.clTopBannerLayout = clTopBannerLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.customFiltersHeadView = customFiltersHeadView;
    this.fakeStatusBarView = fakeStatusBarView;
    this.horizontalDivider = horizontalDivider;
    this.ivShopBannerBg = ivShopBannerBg;
    this.marginDivider = marginDivider;
    this.productRecyclerView = productRecyclerView;
    this.pvBlogger = pvBlogger;
    this.tvHeading = tvHeading;
    this.tvLabel = tvLabel;
    this.tvStrap = tvStrap;
    this.tvSubTitle = tvSubTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CollectionScaleRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent; a parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_collection_product_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required view beneath rootView by id in a fixed order and throws
   * NullPointerException naming the first id with no match; views after that id are not looked up.
   */
  @NonNull
  public static ActivityCollectionProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and falls through to the error lines, where id
    // still holds the id that failed.
    missingId: {
      // id is updated before every lookup so that the error message names the view that was
      // actually missing.
      id = R.id.actionbar;
      ShopActionPromobar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.clTopBannerLayout;
      ConstraintLayout clTopBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopBannerLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.customFiltersHeadView;
      // Looked up as a plain View because it is the root of an included layout; the null check
      // still runs before that view is wrapped.
      View customFiltersHeadView = ViewBindings.findChildViewById(rootView, id);
      if (customFiltersHeadView == null) {
        break missingId;
      }
      // The found view is passed to the header binding's own bind, which builds the nested binding
      // stored in customFiltersHeadView; any exception thrown there propagates out of this method.
      HeadCollectionProductListCustomFiltersViewBinding binding_customFiltersHeadView = HeadCollectionProductListCustomFiltersViewBinding.bind(customFiltersHeadView);

      id = R.id.fakeStatusBarView;
      FakeStatusBarView fakeStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarView == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.iv_shop_banner_bg;
      ImageView ivShopBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBannerBg == null) {
        break missingId;
      }

      id = R.id.marginDivider;
      View marginDivider = ViewBindings.findChildViewById(rootView, id);
      if (marginDivider == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerViewEmptySupport productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.pv_blogger;
      PlayerView pvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (pvBlogger == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStrap;
      TextView tvStrap = ViewBindings.findChildViewById(rootView, id);
      if (tvStrap == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // This is the last lookup; once it passes, every field has a non-null view.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast to CollectionScaleRefreshLayout here, so a root of another type throws
      // ClassCastException only after all lookups have succeeded.
      return new ActivityCollectionProductListBinding((CollectionScaleRefreshLayout) rootView,
          actionbar, appbarLayout, clTopBannerLayout, collapsingToolbarLayout,
          binding_customFiltersHeadView, fakeStatusBarView, horizontalDivider, ivShopBannerBg,
          marginDivider, productRecyclerView, pvBlogger, tvHeading, tvLabel, tvStrap, tvSubTitle,
          tvText, tvTitle, viewBottom);
    }
    // getResourceName yields the readable package:type/entry name for the missing id, and the
    // thrown exception means no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
