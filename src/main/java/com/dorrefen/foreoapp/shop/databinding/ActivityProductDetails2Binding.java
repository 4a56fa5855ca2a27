/*
 * Binds the views of the activity_product_details2 layout to typed final fields, so callers reach
 * each child without their own findViewById calls and casts. The two inflate methods build the
 * view tree from the layout resource and hand its root to bind. bind looks up every required id
 * under that root and passes the found views to the private constructor only once all of them are
 * present. The first absent id stops binding with a NullPointerException that names it, so an
 * instance that exists never holds a null field. The product_empty_layout child is wrapped in its
 * own nested binding rather than kept as a raw view.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView;
import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;
import com.dorrefen.foreoapp.shop.gallery.GalleryView;
import com.dorrefen.foreoapp.shop.product.view.description.TextExpander;
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup;
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView;
import com.dorrefen.foreoapp.shop.weight.NestedScrollingView;
import com.dorrefen.foreoapp.shop.weight.TopCropImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one reference per bound view, and none of them changes after construction. The constructor
 * is private, so instances come only from bind, directly or through inflate, which means every
 * field has passed the null checks in bind.
 */
public final class ActivityProductDetails2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopActionbar actionbar;

  /**
   * A different view from galleryView below: the two are found under separate ids,
   * appBarGalleryView and galleryView, although both share the GalleryView type.
   */
  @NonNull
  public final GalleryView appBarGalleryView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout availableAtSection;

  @NonNull
  public final AppCompatTextView availableAtTitle;

  @NonNull
  public final LinearLayout buyButtonLayout;

  @NonNull
  public final TextView buyButtonText;

  @NonNull
  public final ConstraintLayout clGalleryView;

  @NonNull
  public final ConstraintLayout clGoodsContentLayout;

  @NonNull
  public final ConstraintLayout collapsingToolbarLayoutContent;

  /**
   * Resolved from the app's own R.id.content (R is imported from the shop package). It is not
   * android.R.id.content, so it is not the window's content frame.
   */
  @NonNull
  public final NestedScrollingView content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final TextExpander descriptionSection;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final FrameLayout flSheetIndicator;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final TopCropImageView ivShopBannerBg;

  @NonNull
  public final AppCompatImageView ivTopLoadPlaceholder;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. The same holds for
   * viewBottom, viewLine, viewLine3 and viewSheetIndicator.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final LinearLayout llAdditional;

  @NonNull
  public final LinearLayout llGalleryView;

  @NonNull
  public final LinearLayout llPriceLayout;

  @NonNull
  public final LinearLayout llProductCenterLayout;

  @NonNull
  public final LinearLayout llProductDetailButtomGroupLayout;

  @NonNull
  public final LinearLayout manualsSection;

  @NonNull
  public final AppCompatTextView manualsSectionText;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final LinearLayout perks;

  @NonNull
  public final LinearLayout places;

  /**
   * A nested binding rather than a View. Its own getRoot is the view found under
   * R.id.product_empty_layout, and the children inside that sub-layout are reached through this
   * object's fields.
   */
  @NonNull
  public final ActivityProductListEmptyLayoutBinding productEmptyLayout;

  @NonNull
  public final RecyclerView productNodeRecyclerView;

  @NonNull
  public final PlayerView pvBlogger;

  @NonNull
  public final BVUiReviewsRecyclerView reviewsRecyclerView;

  /**
   * This is the app's RadioGroup from product.view.radio, not android.widget.RadioGroup. Code that
   * imports the platform class under the same simple name will not compile against this field.
   */
  @NonNull
  public final RadioGroup rgVariationsGroup;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MarqueeHorizontalTextView tvGiftAdditional;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSpecialTag;

  @NonNull
  public final TextView tvStrap;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView variationsRecyclerView;

  @NonNull
  public final LinearLayout viewActionRateLayout;

  @NonNull
  public final View viewBottom;

  /**
   * Two separate horizontal scrollers: this one is found under view_group_horizontal_scroll and
   * the next under view_horizontal_perks_scroll. Scrolling one does not move the other.
   */
  @NonNull
  public final HorizontalScrollView viewGroupHorizontalScroll;

  @NonNull
  public final HorizontalScrollView viewHorizontalPerksScroll;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final MagicIndicator viewMagicIndicator;

  @NonNull
  public final View viewSheetIndicator;

  @NonNull
  public final LinearLayout worksWithGroup;

  @NonNull
  public final LinearLayout worksWithSection;

  /**
   * Called only from the end of bind, after every lookup has returned non-null. Many parameters
   * share a type, such as the eight TextViews and the many LinearLayouts. Swapping two arguments
   * of the same type still compiles but silently binds a field to the wrong view, so the call in
   * bind must keep this exact order.
   */
  private ActivityProductDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShopActionbar actionbar, @NonNull GalleryView appBarGalleryView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout availableAtSection,
      @NonNull AppCompatTextView availableAtTitle, @NonNull LinearLayout buyButtonLayout,
      @NonNull TextView buyButtonText, @NonNull ConstraintLayout clGalleryView,
      @NonNull ConstraintLayout clGoodsContentLayout,
      @NonNull ConstraintLayout collapsingToolbarLayoutContent, @NonNull NestedScrollingView content,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatTextView currentPrice,
      @NonNull TextExpander descriptionSection, @NonNull AppCompatTextView descriptionView,
      @NonNull RecyclerView detailsRecyclerView, @NonNull FrameLayout flSheetIndicator,
      @NonNull GalleryView galleryView, @NonNull TopCropImageView ivShopBannerBg,
      @NonNull AppCompatImageView ivTopLoadPlaceholder, @NonNull View lineView1,
      @NonNull LinearLayout llAdditional, @NonNull LinearLayout llGalleryView,
      @NonNull LinearLayout llPriceLayout, @NonNull LinearLayout llProductCenterLayout,
      @NonNull LinearLayout llProductDetailButtomGroupLayout, @NonNull LinearLayout manualsSection,
      @NonNull AppCompatTextView manualsSectionText, @NonNull AppCompatTextView oldPrice,
      @NonNull LinearLayout perks, @NonNull LinearLayout places,
      @NonNull ActivityProductListEmptyLayoutBinding productEmptyLayout,
      @NonNull RecyclerView productNodeRecyclerView, @NonNull PlayerView pvBlogger,
      @NonNull BVUiReviewsRecyclerView reviewsRecyclerView, @NonNull RadioGroup rgVariationsGroup,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView,
      @NonNull MarqueeHorizontalTextView tvGiftAdditional, @NonNull TextView tvHeading,
      @NonNull TextView tvLabel, @NonNull TextView tvSpecialTag, @NonNull TextView tvStrap,
      @NonNull TextView tvSubTitle, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull RecyclerView variationsRecyclerView, @NonNull LinearLayout viewActionRateLayout,
      @NonNull View viewBottom, @NonNull HorizontalScrollView viewGroupHorizontalScroll,
      @NonNull HorizontalScrollView viewHorizontalPerksScroll, @NonNull View viewLine,
      @NonNull View viewLine3, @NonNull MagicIndicator viewMagicIndicator,
      @NonNull View viewSheetIndicator, @NonNull LinearLayout worksWithGroup,
      @NonNull LinearLayout worksWithSection) {
    // Plain assignments with no checks of their own. The non-null guarantee on each field rests
    // entirely on the checks in bind.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBarGalleryView = appBarGalleryView;
    this.appbarLayout = appbarLayout;
    this.availableAtSection = availableAtSection;
    this.availableAtTitle = availableAtTitle;
    this.buyButtonLayout = buyButtonLayout;
    this.buyButtonText = buyButtonText;
    this.clGalleryView = clGalleryView;
    this.clGoodsContentLayout = clGoodsContentLayout;
    this.collapsingToolbarLayoutContent = collapsingToolbarLayoutContent;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.currentPrice = currentPrice;
    this.descriptionSection = descriptionSection;
    this.descriptionView = descriptionView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.flSheetIndicator = flSheetIndicator;
    this.galleryView = galleryView;
    this.ivShopBannerBg = ivShopBannerBg;
    this.ivTopLoadPlaceholder = ivTopLoadPlaceholder;
    this.lineView1 = lineView1;
    this.llAdditional = llAdditional;
    this.llGalleryView = llGalleryView;
    this.llPriceLayout = llPriceLayout;
    this.llProductCenterLayout = llProductCenterLayout;
    this.llProductDetailButtomGroupLayout = llProductDetailButtomGroupLayout;
    this.manualsSection = manualsSection;
    this.manualsSectionText = manualsSectionText;
    this.oldPrice = oldPrice;
    this.perks = perks;
    this.places = places;
    this.productEmptyLayout = productEmptyLayout;
    this.productNodeRecyclerView = productNodeRecyclerView;
    this.pvBlogger = pvBlogger;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.rgVariationsGroup = rgVariationsGroup;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.tvGiftAdditional = tvGiftAdditional;
    this.tvHeading = tvHeading;
    this.tvLabel = tvLabel;
    this.tvSpecialTag = tvSpecialTag;
    this.tvStrap = tvStrap;
    this.tvSubTitle = tvSubTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.variationsRecyclerView = variationsRecyclerView;
    this.viewActionRateLayout = viewActionRateLayout;
    this.viewBottom = viewBottom;
    this.viewGroupHorizontalScroll = viewGroupHorizontalScroll;
    this.viewHorizontalPerksScroll = viewHorizontalPerksScroll;
    this.viewLine = viewLine;
    this.viewLine3 = viewLine3;
    this.viewMagicIndicator = viewMagicIndicator;
    this.viewSheetIndicator = viewSheetIndicator;
    this.worksWithGroup = worksWithGroup;
    this.worksWithSection = worksWithSection;
  }

  /**
   * The interface declares View as the return type; the covariant ConstraintLayout return lets
   * callers use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call. Passing it to setContentView or adding it to a
    // parent puts the whole bound tree on screen.
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has nothing to
   * build layout params from, so the root's layout_ attributes are not applied until the caller
   * attaches the root somewhere.
   */
  @NonNull
  public static ActivityProductDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false; the three-argument form
    // dereferences parent when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for two things: the inflater builds the root's LayoutParams from it, and,
   * when attachToParent is true, the root is added to it.
   */
  @NonNull
  public static ActivityProductDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then run
    // against the wrong view.
    View root = inflater.inflate(R.layout.activity_product_details2, parent, false);
    // Precondition: a caller passing attachToParent as true must also pass a non-null parent,
    // otherwise addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      // The root is attached before bind runs. If a required id is missing, the exception leaves
      // this partly unusable view already inside parent.
      parent.addView(root);
    }
    // The binding wraps the inflated root itself, never the parent, so getRoot on the result is
    // the layout's own top-level ConstraintLayout.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout that tops this layout. Any other class
   * fails the cast at the return with a ClassCastException, and that happens only after all
   * lookups succeed. Each lookup searches by id beneath rootView. The result is inferred from the
   * local variable's type, so a view of the wrong class under a right id also ends in a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivityProductDetails2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each break jumps past the
    // return straight to the exception code, with id still holding the resource id that was being
    // searched for.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names exactly the view that was
      // absent. Moving a lookup above its assignment would make the error report the previous id.
      id = R.id.actionbar;
      // A null result means no view with this id exists below rootView. The lookups run in field
      // order, so only the first missing id is reported. For example, if both tv_label and tvTitle
      // are absent, the message names tv_label because it is checked earlier.
      ShopActionbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // Checked separately from R.id.galleryView further down; a layout holding only one of the
      // two GalleryViews still fails binding.
      id = R.id.appBarGalleryView;
      GalleryView appBarGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (appBarGalleryView == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.availableAtSection;
      LinearLayout availableAtSection = ViewBindings.findChildViewById(rootView, id);
      if (availableAtSection == null) {
        break missingId;
      }

      id = R.id.availableAtTitle;
      AppCompatTextView availableAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableAtTitle == null) {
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

      id = R.id.cl_galleryView;
      ConstraintLayout clGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (clGalleryView == null) {
        break missingId;
      }

      id = R.id.cl_goods_content_layout;
      ConstraintLayout clGoodsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsContentLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayoutContent;
      ConstraintLayout collapsingToolbarLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayoutContent == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollingView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.descriptionSection;
      TextExpander descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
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

      id = R.id.fl_sheet_indicator;
      FrameLayout flSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flSheetIndicator == null) {
        break missingId;
      }

      // Must resolve to a different view than appBarGalleryView. If both ids pointed at one view,
      // the two fields would alias the same GalleryView.
      id = R.id.galleryView;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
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

      id = R.id.ll_galleryView;
      LinearLayout llGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryView == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      LinearLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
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

      id = R.id.oldPrice;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.perks;
      LinearLayout perks = ViewBindings.findChildViewById(rootView, id);
      if (perks == null) {
        break missingId;
      }

      id = R.id.places;
      LinearLayout places = ViewBindings.findChildViewById(rootView, id);
      if (places == null) {
        break missingId;
      }

      // Found as a plain View because it is not stored directly; it is handed to the nested
      // binding on the next step.
      id = R.id.product_empty_layout;
      View productEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (productEmptyLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, in the middle of this sequence. An exception thrown from
      // ActivityProductListEmptyLayoutBinding.bind leaves this method before the lookups from
      // productNodeRecyclerView onward are ever made.
      ActivityProductListEmptyLayoutBinding binding_productEmptyLayout = ActivityProductListEmptyLayoutBinding.bind(productEmptyLayout);

      id = R.id.productNodeRecyclerView;
      RecyclerView productNodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productNodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pv_blogger;
      PlayerView pvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (pvBlogger == null) {
        break missingId;
      }

      id = R.id.reviewsRecyclerView;
      BVUiReviewsRecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rg_variationsGroup;
      RadioGroup rgVariationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgVariationsGroup == null) {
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

      id = R.id.tv_gift_additional;
      MarqueeHorizontalTextView tvGiftAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAdditional == null) {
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

      id = R.id.tvSpecialTag;
      TextView tvSpecialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTag == null) {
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

      // Third RecyclerView bound by this class, alongside detailsRecyclerView and
      // productNodeRecyclerView. Each is a separate view found under its own id, so none shares an
      // adapter or layout manager with another unless a caller sets it up that way.
      id = R.id.variationsRecyclerView;
      RecyclerView variationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_action_rate_layout;
      LinearLayout viewActionRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewActionRateLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_group_horizontal_scroll;
      HorizontalScrollView viewGroupHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.view_horizontal_perks_scroll;
      HorizontalScrollView viewHorizontalPerksScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalPerksScroll == null) {
        break missingId;
      }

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

      id = R.id.view_sheet_indicator;
      View viewSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewSheetIndicator == null) {
        break missingId;
      }

      id = R.id.worksWithGroup;
      LinearLayout worksWithGroup = ViewBindings.findChildViewById(rootView, id);
      if (worksWithGroup == null) {
        break missingId;
      }

      id = R.id.worksWithSection;
      LinearLayout worksWithSection = ViewBindings.findChildViewById(rootView, id);
      if (worksWithSection == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out, so every argument is non-null. The cast
      // is the last point of failure. The nested binding, not the raw product_empty_layout view,
      // is what goes into the productEmptyLayout slot.
      return new ActivityProductDetails2Binding((ConstraintLayout) rootView, actionbar,
          appBarGalleryView, appbarLayout, availableAtSection, availableAtTitle, buyButtonLayout,
          buyButtonText, clGalleryView, clGoodsContentLayout, collapsingToolbarLayoutContent,
          content, coordinatorLayout, currentPrice, descriptionSection, descriptionView,
          detailsRecyclerView, flSheetIndicator, galleryView, ivShopBannerBg, ivTopLoadPlaceholder,
          lineView1, llAdditional, llGalleryView, llPriceLayout, llProductCenterLayout,
          llProductDetailButtomGroupLayout, manualsSection, manualsSectionText, oldPrice, perks,
          places, binding_productEmptyLayout, productNodeRecyclerView, pvBlogger,
          reviewsRecyclerView, rgVariationsGroup, subtitleView, titleView, tvGiftAdditional,
          tvHeading, tvLabel, tvSpecialTag, tvStrap, tvSubTitle, tvText, tvTitle,
          variationsRecyclerView, viewActionRateLayout, viewBottom, viewGroupHorizontalScroll,
          viewHorizontalPerksScroll, viewLine, viewLine3, viewMagicIndicator, viewSheetIndicator,
          worksWithGroup, worksWithSection);
    }
    // Control reaches this point only through a break, with id set to the lookup that failed.
    // getResourceName returns the "package:type/entry" form, so a missing actionbar reads "Missing
    // required view with ID: com.dorrefen.foreoapp.shop:id/actionbar". The package part comes from
    // the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare no throws clause. Callers see it at
    // the binding call itself rather than as a null field later. When inflate was asked to attach,
    // the root has already been added to the parent by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
