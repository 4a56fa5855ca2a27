/*
 * Gives typed access to the views of the activity_product_details3 layout, so callers don't have
 * to look each one up by id. Both inflate methods build the view tree from that layout resource
 * and pass its root to bind. bind searches the root for each required child id in a fixed order,
 * wraps three included sub-layouts in their own binding classes, and builds the binding only when
 * every lookup succeeds. The first absent id stops the search with a NullPointerException that
 * names that id. All fields are final and set once by the private constructor, so a binding stays
 * tied to the single root it was created from.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView;
import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.gallery.ProductBannerDisplayCasetView;
import com.dorrefen.foreoapp.shop.gallery.ProductPriceDisplayCaseView;
import com.dorrefen.foreoapp.shop.product.view.ProductDetailPlaceholderView;
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView;
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView;
import com.dorrefen.foreoapp.shop.weight.ShopNestedScrollView;
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeRecycleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances can only be obtained through inflate or bind, because the constructor is private and
 * only bind calls it.
 */
public final class ActivityProductDetails3Binding implements ViewBinding {
  /**
   * Holds the same view that bind received. bind casts it to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException, but only after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionbarCart;

  @NonNull
  public final AppCompatImageView actionbarCartIcon;

  @NonNull
  public final ProductBannerDisplayCasetView bannerDisplayCasetView;

  @NonNull
  public final LinearLayout buyButtonLayout;

  @NonNull
  public final TextView buyButtonText;

  @NonNull
  public final AppCompatTextView cartItemCount;

  @NonNull
  public final ConstraintLayout clGoodsContentLayout;

  /**
   * Scrolling container found under the id content. The id is matched only against descendants of
   * rootView, not against any window-level view that has the same name.
   */
  @NonNull
  public final ShopNestedScrollView content;

  @NonNull
  public final ConstraintLayout cvTopControlLayout;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final FakeStatusBarView fakeStatusBarView2;

  @NonNull
  public final AppCompatImageView ibBack1;

  @NonNull
  public final AppCompatImageView ibBack2;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * This field is another binding object, not a View. The included layout's own children are
   * reached through it, and it was created by that binding's bind method on the view found under
   * this id.
   */
  @NonNull
  public final LayoutItemReviewRatingbarAndCountBinding layoutItemReviewRatingbarAndCount;

  /**
   * Nested binding for an included layout. It is created from the view found under
   * R.id.layoutViewDeliveryTimeText, so it stays tied to that view instance.
   */
  @NonNull
  public final LayoutViewDeliveryTimeTextBinding layoutViewDeliveryTimeText;

  @NonNull
  public final View lineView0;

  @NonNull
  public final View lineView1;

  @NonNull
  public final LinearLayout llAdditional;

  @NonNull
  public final LinearLayout llProductCenterLayout;

  @NonNull
  public final LinearLayout llProductDetailButtomGroupLayout;

  @NonNull
  public final LinearLayout manualsSection;

  @NonNull
  public final AppCompatTextView manualsSectionText;

  @NonNull
  public final ProductPriceDisplayCaseView priceDisplayCasetView;

  /**
   * Nested binding for the included empty-state layout, which is found under
   * R.id.product_empty_layout. Its field name comes from that id with the underscores removed.
   */
  @NonNull
  public final ActivityProductListEmptyLayoutBinding productEmptyLayout;

  @NonNull
  public final RecyclerView productNodeRecyclerView;

  @NonNull
  public final ProductDetailPlaceholderView productPlaceholderView;

  @NonNull
  public final BVUiReviewsRecyclerView reviewsRecyclerView;

  @NonNull
  public final ProductSubscribeRecycleView subscribeRecycleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvContentDescriptionView;

  @NonNull
  public final MarqueeHorizontalTextView tvGiftAdditional;

  @NonNull
  public final LinearLayout viewActionRateLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final MagicIndicator viewMagicIndicator;

  @NonNull
  public final LinearLayout worksWithGroup;

  @NonNull
  public final LinearLayout worksWithSection;

  /**
   * Takes the views bind has already found and checks nothing itself. Argument order must match
   * the call in bind exactly, because several parameters share a type (for example View lineView0,
   * lineView1, viewLine, viewLine3), and swapping two of them would still compile.
   */
  private ActivityProductDetails3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionbarCart, @NonNull AppCompatImageView actionbarCartIcon,
      @NonNull ProductBannerDisplayCasetView bannerDisplayCasetView,
      @NonNull LinearLayout buyButtonLayout, @NonNull TextView buyButtonText,
      @NonNull AppCompatTextView cartItemCount, @NonNull ConstraintLayout clGoodsContentLayout,
      @NonNull ShopNestedScrollView content, @NonNull ConstraintLayout cvTopControlLayout,
      @NonNull AppCompatTextView descriptionView, @NonNull RecyclerView detailsRecyclerView,
      @NonNull FakeStatusBarView fakeStatusBarView2, @NonNull AppCompatImageView ibBack1,
      @NonNull AppCompatImageView ibBack2, @NonNull AppCompatImageView ivMenu,
      @NonNull LayoutItemReviewRatingbarAndCountBinding layoutItemReviewRatingbarAndCount,
      @NonNull LayoutViewDeliveryTimeTextBinding layoutViewDeliveryTimeText, @NonNull View lineView0,
      @NonNull View lineView1, @NonNull LinearLayout llAdditional,
      @NonNull LinearLayout llProductCenterLayout,
      @NonNull LinearLayout llProductDetailButtomGroupLayout,
      @NonNull LinearLayout manualsSection, @NonNull AppCompatTextView manualsSectionText,
      @NonNull ProductPriceDisplayCaseView priceDisplayCasetView,
      @NonNull ActivityProductListEmptyLayoutBinding productEmptyLayout,
      @NonNull RecyclerView productNodeRecyclerView,
      @NonNull ProductDetailPlaceholderView productPlaceholderView,
      @NonNull BVUiReviewsRecyclerView reviewsRecyclerView,
      @NonNull ProductSubscribeRecycleView subscribeRecycleView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvContentDescriptionView,
      @NonNull MarqueeHorizontalTextView tvGiftAdditional,
      @NonNull LinearLayout viewActionRateLayout, @NonNull View viewLine, @NonNull View viewLine3,
      @NonNull MagicIndicator viewMagicIndicator, @NonNull LinearLayout worksWithGroup,
      @NonNull LinearLayout worksWithSection) {
    // Plain field copies. Their order has no effect, since the constructor performs no lookups and
    // no side effects.
    this.rootView = rootView;
    this.actionbarCart = actionbarCart;
    this.actionbarCartIcon = actionbarCartIcon;
    this.bannerDisplayCasetView = bannerDisplayCasetView;
    this.buyButtonLayout = buyButtonLayout;
    this.buyButtonText = buyButtonText;
    this.cartItemCount = cartItemCount;
    this.clGoodsContentLayout = clGoodsContentLayout;
    this.content = content;
    this.cvTopControlLayout = cvTopControlLayout;
    this.descriptionView = descriptionView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.fakeStatusBarView2 = fakeStatusBarView2;
    this.ibBack1 = ibBack1;
    this.ibBack2 = ibBack2;
    this.ivMenu = ivMenu;
    this.layoutItemReviewRatingbarAndCount = layoutItemReviewRatingbarAndCount;
    this.layoutViewDeliveryTimeText = layoutViewDeliveryTimeText;
    this.lineView0 = lineView0;
    this.lineView1 = lineView1;
    this.llAdditional = llAdditional;
    this.llProductCenterLayout = llProductCenterLayout;
    this.llProductDetailButtomGroupLayout = llProductDetailButtomGroupLayout;
    this.manualsSection = manualsSection;
    this.manualsSectionText = manualsSectionText;
    this.priceDisplayCasetView = priceDisplayCasetView;
    this.productEmptyLayout = productEmptyLayout;
    this.productNodeRecyclerView = productNodeRecyclerView;
    this.productPlaceholderView = productPlaceholderView;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.subscribeRecycleView = subscribeRecycleView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.tvContentDescriptionView = tvContentDescriptionView;
    this.tvGiftAdditional = tvGiftAdditional;
    this.viewActionRateLayout = viewActionRateLayout;
    this.viewLine = viewLine;
    this.viewLine3 = viewLine3;
    this.viewMagicIndicator = viewMagicIndicator;
    this.worksWithGroup = worksWithGroup;
    this.worksWithSection = worksWithSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, not a new lookup, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The inflated root is then left without LayoutParams from a
    // parent, so the caller is responsible for attaching it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the inflater returns the layout's own
    // root rather than the parent. bind needs that root, and a non-null parent is still used to
    // create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_product_details3, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view id makes bind throw here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetails3Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still holds the failing id, which
    // the error message after the block turns into a resource name.
    int id;
    // Labeled block used as an early exit. Any break skips the return at the end of the block and
    // falls through to the exception, while a full pass returns without reaching it.
    missingId: {
      id = R.id.actionbarCart;
      // findChildViewById searches rootView's descendants for this id and returns null when none
      // matches. Each lookup below follows the same null check, so the first absent id decides the
      // error.
      ConstraintLayout actionbarCart = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCart == null) {
        break missingId;
      }

      id = R.id.actionbarCartIcon;
      AppCompatImageView actionbarCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCartIcon == null) {
        break missingId;
      }

      // The declared type comes from the layout. If a view with this id exists but has a different
      // class, the generic assignment fails with a ClassCastException instead of taking the
      // missing-id path.
      id = R.id.bannerDisplayCasetView;
      ProductBannerDisplayCasetView bannerDisplayCasetView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDisplayCasetView == null) {
        break missingId;
      }

      id = R.id.buyButtonLayout;
      LinearLayout buyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonLayout == null) {
        break missingId;
      }

      id = R.id.buyButtonText;
      TextView buyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonText == null) {
        break missingId;
      }

      id = R.id.cartItemCount;
      AppCompatTextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      // Layout ids with underscores, such as cl_goods_content_layout, become camel-case Java
      // names. The id used for lookup is still the underscore form.
      id = R.id.cl_goods_content_layout;
      ConstraintLayout clGoodsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsContentLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ShopNestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cvTopControlLayout;
      ConstraintLayout cvTopControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvTopControlLayout == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.detailsRecyclerView;
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fakeStatusBarView2;
      FakeStatusBarView fakeStatusBarView2 = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarView2 == null) {
        break missingId;
      }

      id = R.id.ibBack1;
      AppCompatImageView ibBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ibBack1 == null) {
        break missingId;
      }

      id = R.id.ibBack2;
      AppCompatImageView ibBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ibBack2 == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layoutItemReviewRatingbarAndCount;
      // An included layout is first found as a plain View under the include's id and only then
      // wrapped, because the binding class of the inner layout needs its root view.
      View layoutItemReviewRatingbarAndCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemReviewRatingbarAndCount == null) {
        break missingId;
      }
      // The nested bind checks the sub-layout's own required views. If one is missing, it throws
      // its own NullPointerException from inside this method instead of breaking to missingId, so
      // the message names the inner id.
      LayoutItemReviewRatingbarAndCountBinding binding_layoutItemReviewRatingbarAndCount = LayoutItemReviewRatingbarAndCountBinding.bind(layoutItemReviewRatingbarAndCount);

      id = R.id.layoutViewDeliveryTimeText;
      View layoutViewDeliveryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewDeliveryTimeText == null) {
        break missingId;
      }
      // Same two-step pattern as above. The included root is null-checked against this layout's id
      // before the nested binding searches its children.
      LayoutViewDeliveryTimeTextBinding binding_layoutViewDeliveryTimeText = LayoutViewDeliveryTimeTextBinding.bind(layoutViewDeliveryTimeText);

      id = R.id.lineView0;
      View lineView0 = ViewBindings.findChildViewById(rootView, id);
      if (lineView0 == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.ll_additional;
      LinearLayout llAdditional = ViewBindings.findChildViewById(rootView, id);
      if (llAdditional == null) {
        break missingId;
      }

      id = R.id.llProductCenterLayout;
      LinearLayout llProductCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProductCenterLayout == null) {
        break missingId;
      }

      id = R.id.ll_productDetail_buttom_group_layout;
      LinearLayout llProductDetailButtomGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetailButtomGroupLayout == null) {
        break missingId;
      }

      id = R.id.manualsSection;
      LinearLayout manualsSection = ViewBindings.findChildViewById(rootView, id);
      if (manualsSection == null) {
        break missingId;
      }

      id = R.id.manualsSectionText;
      AppCompatTextView manualsSectionText = ViewBindings.findChildViewById(rootView, id);
      if (manualsSectionText == null) {
        break missingId;
      }

      id = R.id.priceDisplayCasetView;
      ProductPriceDisplayCaseView priceDisplayCasetView = ViewBindings.findChildViewById(rootView, id);
      if (priceDisplayCasetView == null) {
        break missingId;
      }

      // The include for the empty-state layout uses an underscore id, while the resulting binding
      // is stored as productEmptyLayout.
      id = R.id.product_empty_layout;
      View productEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (productEmptyLayout == null) {
        break missingId;
      }
      // ActivityProductListEmptyLayoutBinding.bind validates the included layout's children. Its
      // failure surfaces from this call with the inner layout's missing id.
      ActivityProductListEmptyLayoutBinding binding_productEmptyLayout = ActivityProductListEmptyLayoutBinding.bind(productEmptyLayout);

      id = R.id.productNodeRecyclerView;
      RecyclerView productNodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productNodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.productPlaceholderView;
      ProductDetailPlaceholderView productPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (productPlaceholderView == null) {
        break missingId;
      }

      id = R.id.reviewsRecyclerView;
      BVUiReviewsRecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscribeRecycleView;
      ProductSubscribeRecycleView subscribeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRecycleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContentDescriptionView;
      AppCompatTextView tvContentDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescriptionView == null) {
        break missingId;
      }

      // Even a marquee text view that may stay hidden is treated as required. A layout variant
      // without tv_gift_additional makes the whole bind fail.
      id = R.id.tv_gift_additional;
      MarqueeHorizontalTextView tvGiftAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAdditional == null) {
        break missingId;
      }

      id = R.id.view_action_rate_layout;
      LinearLayout viewActionRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewActionRateLayout == null) {
        break missingId;
      }

      // Plain View lookups such as divider lines are required just like the others. A null here
      // still aborts the binding.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_magic_indicator;
      MagicIndicator viewMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewMagicIndicator == null) {
        break missingId;
      }

      id = R.id.worksWithGroup;
      LinearLayout worksWithGroup = ViewBindings.findChildViewById(rootView, id);
      if (worksWithGroup == null) {
        break missingId;
      }

      // Last required lookup. When it succeeds, every local declared inside the block is non-null,
      // which is what the constructor's non-null parameters expect.
      id = R.id.worksWithSection;
      LinearLayout worksWithSection = ViewBindings.findChildViewById(rootView, id);
      if (worksWithSection == null) {
        break missingId;
      }

      // The root is cast only at this point, so a layout whose top view is not a ConstraintLayout
      // passes every id lookup and then fails with a ClassCastException.
      return new ActivityProductDetails3Binding((ConstraintLayout) rootView, actionbarCart,
          actionbarCartIcon, bannerDisplayCasetView, buyButtonLayout, buyButtonText, cartItemCount,
          clGoodsContentLayout, content, cvTopControlLayout, descriptionView, detailsRecyclerView,
          fakeStatusBarView2, ibBack1, ibBack2, ivMenu, binding_layoutItemReviewRatingbarAndCount,
          binding_layoutViewDeliveryTimeText, lineView0, lineView1, llAdditional, llProductCenterLayout,
          llProductDetailButtomGroupLayout, manualsSection, manualsSectionText, priceDisplayCasetView,
          binding_productEmptyLayout, productNodeRecyclerView, productPlaceholderView,
          reviewsRecyclerView, subscribeRecycleView, subtitleView, titleView, tvContentDescriptionView,
          tvGiftAdditional, viewActionRateLayout, viewLine, viewLine3, viewMagicIndicator,
          worksWithGroup, worksWithSection);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry; for example, if ivMenu is absent, the message names the id entry
    // ivMenu rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a checked exception, so callers of bind and
    // inflate are not forced to catch it, and a missing view makes the screen setup crash at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
