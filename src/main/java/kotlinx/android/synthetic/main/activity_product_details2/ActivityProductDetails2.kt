/*
 * Exposes the views of one product-details layout as typed properties, in three parallel sets
 * keyed by the same R.id values: private getters on AndroidExtensionsBase, and public getters on
 * Activity and on Fragment. Every getter passes a receiver, one layout id and the class token of
 * the expected view type to findViewByIdCached, and returns the result under that static type. The
 * Activity and Fragment getters first cast their receiver with `as AndroidExtensionsBase`, so they
 * work only on screens whose class is also that type; any other screen gets a ClassCastException
 * on first access. The getters keep no state of their own. The file-level suppression silences the
 * diagnostic for public inline bodies that reach non-public declarations.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.activity_product_details2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.gallery.GalleryView
import com.dorrefen.foreoapp.shop.product.view.description.TextExpander
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.dorrefen.foreoapp.shop.weight.NestedScrollingView
import com.dorrefen.foreoapp.shop.weight.TopCropImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Private getters have an AndroidExtensionsBase receiver, so they need no cast. They call
 * findViewByIdCached with the implicit receiver and pass that same object as the first argument.
 * Being private, they can be used only inside this file.
 */
private inline val AndroidExtensionsBase.actionbar: ShopActionbar
  get() = findViewByIdCached(this, R.id.actionbar, ShopActionbar::class.java)

/**
 * The declared type and the class token must name the same class, here MagicIndicator from the
 * imported indicator library. If the layout ever declares a different widget under this id, change
 * both in all three getters for the id.
 */
private inline val AndroidExtensionsBase.view_magic_indicator: MagicIndicator
  get() = findViewByIdCached(this, R.id.view_magic_indicator, MagicIndicator::class.java)

/**
 * This id resolves through the app's own R class, imported from com.dorrefen.foreoapp.shop, not
 * android.R. The same holds for every other id in this file.
 */
private inline val AndroidExtensionsBase.coordinatorLayout: CoordinatorLayout
  get() = findViewByIdCached(this, R.id.coordinatorLayout, CoordinatorLayout::class.java)

/**
 * AppBarLayout comes from the Material components library. Only its API, and not the
 * CoordinatorLayout one above, is reachable through this property without a further cast.
 */
private inline val AndroidExtensionsBase.appbar_layout: AppBarLayout
  get() = findViewByIdCached(this, R.id.appbar_layout, AppBarLayout::class.java)

/**
 * This is a ConstraintLayout. Code that adds or moves children here works in terms of constraints,
 * not the LinearLayout ordering used by several other containers in this file.
 */
private inline val AndroidExtensionsBase.collapsingToolbarLayoutContent: ConstraintLayout
  get() = findViewByIdCached(this, R.id.collapsingToolbarLayoutContent, ConstraintLayout::class.java)

/**
 * PlayerView is the ExoPlayer UI class from com.google.android.exoplayer2.ui. Any player attached
 * to it is set up outside these getters.
 */
private inline val AndroidExtensionsBase.pv_blogger: PlayerView
  get() = findViewByIdCached(this, R.id.pv_blogger, PlayerView::class.java)

/**
 * TopCropImageView is an app class from the weight package. This property is typed to it so its
 * own members can be used without a cast.
 */
private inline val AndroidExtensionsBase.iv_shop_banner_bg: TopCropImageView
  get() = findViewByIdCached(this, R.id.iv_shop_banner_bg, TopCropImageView::class.java)

/**
 * The five plain TextView getters from here to tvText each use their own id. They expose only the
 * android.widget.TextView API, not the AppCompat subclass used by titleView and similar getters.
 */
private inline val AndroidExtensionsBase.tv_label: TextView
  get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

/**
 * tvTitle and titleView are separate ids with different declared types, TextView and
 * AppCompatTextView. Swapping one for the other still compiles but targets a different view.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

private inline val AndroidExtensionsBase.tvSubTitle: TextView
  get() = findViewByIdCached(this, R.id.tvSubTitle, TextView::class.java)

private inline val AndroidExtensionsBase.tvStrap: TextView
  get() = findViewByIdCached(this, R.id.tvStrap, TextView::class.java)

private inline val AndroidExtensionsBase.tvHeading: TextView
  get() = findViewByIdCached(this, R.id.tvHeading, TextView::class.java)

private inline val AndroidExtensionsBase.tvText: TextView
  get() = findViewByIdCached(this, R.id.tvText, TextView::class.java)

/**
 * The declared type is plain View, so callers get only base View members such as visibility and
 * layout params. Anything more specific needs an explicit cast.
 */
private inline val AndroidExtensionsBase.view_bottom: View
  get() = findViewByIdCached(this, R.id.view_bottom, View::class.java)

/**
 * appBarGalleryView and galleryView are two distinct ids that share the GalleryView type. Using
 * the wrong one type-checks but drives a different gallery.
 */
private inline val AndroidExtensionsBase.appBarGalleryView: GalleryView
  get() = findViewByIdCached(this, R.id.appBarGalleryView, GalleryView::class.java)

/**
 * Typed as AppCompatImageView from androidx.appcompat, not android.widget.ImageView.
 */
private inline val AndroidExtensionsBase.iv_top_load_placeholder: AppCompatImageView
  get() = findViewByIdCached(this, R.id.iv_top_load_placeholder, AppCompatImageView::class.java)

/**
 * fl_sheet_indicator is a FrameLayout and view_sheet_indicator below is a plain View. They have
 * separate ids, so each lookup is independent of the other.
 */
private inline val AndroidExtensionsBase.fl_sheet_indicator: FrameLayout
  get() = findViewByIdCached(this, R.id.fl_sheet_indicator, FrameLayout::class.java)

private inline val AndroidExtensionsBase.view_sheet_indicator: View
  get() = findViewByIdCached(this, R.id.view_sheet_indicator, View::class.java)

/**
 * The name content matches the app id R.id.content, not android.R.id.content. The returned view is
 * the app's NestedScrollingView type from the weight package.
 */
private inline val AndroidExtensionsBase.content: NestedScrollingView
  get() = findViewByIdCached(this, R.id.content, NestedScrollingView::class.java)

/**
 * cl_goods_content_layout is a ConstraintLayout, like cl_galleryView. In contrast, ll_galleryView
 * and llProductCenterLayout are LinearLayouts.
 */
private inline val AndroidExtensionsBase.cl_goods_content_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_goods_content_layout, ConstraintLayout::class.java)

/**
 * ll_galleryView and cl_galleryView sit next to galleryView but are separate ids with LinearLayout
 * and ConstraintLayout types respectively.
 */
private inline val AndroidExtensionsBase.ll_galleryView: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_galleryView, LinearLayout::class.java)

private inline val AndroidExtensionsBase.cl_galleryView: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_galleryView, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.galleryView: GalleryView
  get() = findViewByIdCached(this, R.id.galleryView, GalleryView::class.java)

private inline val AndroidExtensionsBase.tvSpecialTag: TextView
  get() = findViewByIdCached(this, R.id.tvSpecialTag, TextView::class.java)

private inline val AndroidExtensionsBase.llProductCenterLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.llProductCenterLayout, LinearLayout::class.java)

/**
 * The AppCompatTextView getters use the androidx.appcompat class as the class token. The layout
 * has to declare or inflate that class for the id, or the typed result will not match.
 */
private inline val AndroidExtensionsBase.titleView: AppCompatTextView
  get() = findViewByIdCached(this, R.id.titleView, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.subtitleView: AppCompatTextView
  get() = findViewByIdCached(this, R.id.subtitleView, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.descriptionView: AppCompatTextView
  get() = findViewByIdCached(this, R.id.descriptionView, AppCompatTextView::class.java)

/**
 * There are two HorizontalScrollView getters, this one and view_horizontal_perks_scroll, each with
 * its own id.
 */
private inline val AndroidExtensionsBase.view_group_horizontal_scroll: HorizontalScrollView
  get() = findViewByIdCached(this, R.id.view_group_horizontal_scroll, HorizontalScrollView::class.java)

/**
 * RadioGroup here is the app class imported from com.dorrefen.foreoapp.shop.product.view.radio,
 * not android.widget.RadioGroup. The import decides which one the class token names.
 */
private inline val AndroidExtensionsBase.rg_variationsGroup: RadioGroup
  get() = findViewByIdCached(this, R.id.rg_variationsGroup, RadioGroup::class.java)

private inline val AndroidExtensionsBase.view_action_rate_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.view_action_rate_layout, LinearLayout::class.java)

/**
 * worksWithSection and worksWithGroup are separate LinearLayouts. Adding children to the section
 * instead of the group compiles but places them in a different container.
 */
private inline val AndroidExtensionsBase.worksWithSection: LinearLayout
  get() = findViewByIdCached(this, R.id.worksWithSection, LinearLayout::class.java)

private inline val AndroidExtensionsBase.worksWithGroup: LinearLayout
  get() = findViewByIdCached(this, R.id.worksWithGroup, LinearLayout::class.java)

/**
 * variationsRecyclerView, detailsRecyclerView and productNodeRecyclerView are three androidx
 * RecyclerView ids. Adapters and layout managers are not set by these getters.
 */
private inline val AndroidExtensionsBase.variationsRecyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.variationsRecyclerView, RecyclerView::class.java)

private inline val AndroidExtensionsBase.view_line: View
  get() = findViewByIdCached(this, R.id.view_line, View::class.java)

private inline val AndroidExtensionsBase.view_horizontal_perks_scroll: HorizontalScrollView
  get() = findViewByIdCached(this, R.id.view_horizontal_perks_scroll, HorizontalScrollView::class.java)

private inline val AndroidExtensionsBase.perks: LinearLayout
  get() = findViewByIdCached(this, R.id.perks, LinearLayout::class.java)

/**
 * availableAtSection, availableAtTitle and places are three separate lookups, each with its own id
 * and type.
 */
private inline val AndroidExtensionsBase.availableAtSection: LinearLayout
  get() = findViewByIdCached(this, R.id.availableAtSection, LinearLayout::class.java)

private inline val AndroidExtensionsBase.availableAtTitle: AppCompatTextView
  get() = findViewByIdCached(this, R.id.availableAtTitle, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.places: LinearLayout
  get() = findViewByIdCached(this, R.id.places, LinearLayout::class.java)

/**
 * TextExpander is the app's own type from product.view.description, and the property is typed to
 * it.
 */
private inline val AndroidExtensionsBase.descriptionSection: TextExpander
  get() = findViewByIdCached(this, R.id.descriptionSection, TextExpander::class.java)

private inline val AndroidExtensionsBase.detailsRecyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.detailsRecyclerView, RecyclerView::class.java)

private inline val AndroidExtensionsBase.lineView1: View
  get() = findViewByIdCached(this, R.id.lineView1, View::class.java)

/**
 * manualsSection is a LinearLayout and manualsSectionText is an AppCompatTextView. They are
 * independent lookups with their own ids.
 */
private inline val AndroidExtensionsBase.manualsSection: LinearLayout
  get() = findViewByIdCached(this, R.id.manualsSection, LinearLayout::class.java)

private inline val AndroidExtensionsBase.manualsSectionText: AppCompatTextView
  get() = findViewByIdCached(this, R.id.manualsSectionText, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.productNodeRecyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.productNodeRecyclerView, RecyclerView::class.java)

/**
 * BVUiReviewsRecyclerView comes from the Bazaarvoice Android SDK, which is why this getter is
 * typed to it instead of the androidx RecyclerView used elsewhere.
 */
private inline val AndroidExtensionsBase.reviewsRecyclerView: BVUiReviewsRecyclerView
  get() = findViewByIdCached(this, R.id.reviewsRecyclerView, BVUiReviewsRecyclerView::class.java)

private inline val AndroidExtensionsBase.view_line3: View
  get() = findViewByIdCached(this, R.id.view_line3, View::class.java)

/**
 * The property name copies the layout id exactly, including its spelling. Renaming it here alone
 * breaks the match with R.id.
 */
private inline val AndroidExtensionsBase.ll_productDetail_buttom_group_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_productDetail_buttom_group_layout, LinearLayout::class.java)

private inline val AndroidExtensionsBase.ll_additional: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_additional, LinearLayout::class.java)

/**
 * MarqueeHorizontalTextView is an app type from the weight package, so its members are available
 * without a cast.
 */
private inline val AndroidExtensionsBase.tv_gift_additional: MarqueeHorizontalTextView
  get() = findViewByIdCached(this, R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)

private inline val AndroidExtensionsBase.ll_price_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_price_layout, LinearLayout::class.java)

/**
 * currentPrice and oldPrice are separate AppCompatTextView ids inside the price area. Each getter
 * returns only the view for its own id.
 */
private inline val AndroidExtensionsBase.currentPrice: AppCompatTextView
  get() = findViewByIdCached(this, R.id.currentPrice, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.oldPrice: AppCompatTextView
  get() = findViewByIdCached(this, R.id.oldPrice, AppCompatTextView::class.java)

/**
 * buyButtonLayout is a LinearLayout and buyButtonText is a TextView. These are two separate ids,
 * so changing text on one does not touch the other.
 */
private inline val AndroidExtensionsBase.buyButtonLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.buyButtonLayout, LinearLayout::class.java)

private inline val AndroidExtensionsBase.buyButtonText: TextView
  get() = findViewByIdCached(this, R.id.buyButtonText, TextView::class.java)

/**
 * This is the last private getter. Each id above appears again in the public Activity and Fragment
 * sets below, with the same declared type.
 */
private inline val AndroidExtensionsBase.product_empty_layout: View
  get() = findViewByIdCached(this, R.id.product_empty_layout, View::class.java)

/**
 * The public Activity getters are inline. Each body is copied into every call site, so changing an
 * id or a type here takes effect only once dependent code is recompiled.
 */
public inline val Activity.actionbar: ShopActionbar
  get() {
    // The cast succeeds only if the concrete Activity class is also an AndroidExtensionsBase.
    // Otherwise `as` throws ClassCastException at this line, before any lookup happens.
    val base = this as AndroidExtensionsBase
    // Calls findViewByIdCached as a member of base and passes base again as the first argument,
    // the same arguments the private getter above uses for this id.
    return base.findViewByIdCached(base, R.id.actionbar, ShopActionbar::class.java)
  }

public inline val Activity.view_magic_indicator: MagicIndicator
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_magic_indicator, MagicIndicator::class.java)
  }

/**
 * These are extension properties. A member property with the same name declared on an Activity
 * subclass takes precedence inside that class, and this getter is then not called.
 */
public inline val Activity.coordinatorLayout: CoordinatorLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.coordinatorLayout, CoordinatorLayout::class.java)
  }

public inline val Activity.appbar_layout: AppBarLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.appbar_layout, AppBarLayout::class.java)
  }

public inline val Activity.collapsingToolbarLayoutContent: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.collapsingToolbarLayoutContent, ConstraintLayout::class.java)
  }

public inline val Activity.pv_blogger: PlayerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pv_blogger, PlayerView::class.java)
  }

/**
 * Like every Activity getter, this returns the result under the declared type TopCropImageView.
 * The class token on the next line must stay in step with that type.
 */
public inline val Activity.iv_shop_banner_bg: TopCropImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_shop_banner_bg, TopCropImageView::class.java)
  }

public inline val Activity.tv_label: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_label, TextView::class.java)
  }

public inline val Activity.tvTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
  }

public inline val Activity.tvSubTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSubTitle, TextView::class.java)
  }

public inline val Activity.tvStrap: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvStrap, TextView::class.java)
  }

public inline val Activity.tvHeading: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvHeading, TextView::class.java)
  }

public inline val Activity.tvText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvText, TextView::class.java)
  }

/**
 * Because the declared type is View, callers can change visibility or layout but need a cast to
 * use anything specific to the actual class in the layout.
 */
public inline val Activity.view_bottom: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bottom, View::class.java)
  }

public inline val Activity.appBarGalleryView: GalleryView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.appBarGalleryView, GalleryView::class.java)
  }

public inline val Activity.iv_top_load_placeholder: AppCompatImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_top_load_placeholder, AppCompatImageView::class.java)
  }

public inline val Activity.fl_sheet_indicator: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_sheet_indicator, FrameLayout::class.java)
  }

public inline val Activity.view_sheet_indicator: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_sheet_indicator, View::class.java)
  }

/**
 * This is an extension named content on Activity, typed to the app's NestedScrollingView. It uses
 * the app's R.id.content, not the platform content frame id.
 */
public inline val Activity.content: NestedScrollingView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content, NestedScrollingView::class.java)
  }

public inline val Activity.cl_goods_content_layout: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_goods_content_layout, ConstraintLayout::class.java)
  }

public inline val Activity.ll_galleryView: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_galleryView, LinearLayout::class.java)
  }

public inline val Activity.cl_galleryView: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_galleryView, ConstraintLayout::class.java)
  }

public inline val Activity.galleryView: GalleryView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.galleryView, GalleryView::class.java)
  }

public inline val Activity.tvSpecialTag: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSpecialTag, TextView::class.java)
  }

public inline val Activity.llProductCenterLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.llProductCenterLayout, LinearLayout::class.java)
  }

public inline val Activity.titleView: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.titleView, AppCompatTextView::class.java)
  }

public inline val Activity.subtitleView: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.subtitleView, AppCompatTextView::class.java)
  }

public inline val Activity.descriptionView: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.descriptionView, AppCompatTextView::class.java)
  }

public inline val Activity.view_group_horizontal_scroll: HorizontalScrollView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_group_horizontal_scroll, HorizontalScrollView::class.java)
  }

/**
 * Returns the app's RadioGroup class, as imported at the top of the file. Code that expects
 * android.widget.RadioGroup will not type-check against this property.
 */
public inline val Activity.rg_variationsGroup: RadioGroup
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rg_variationsGroup, RadioGroup::class.java)
  }

public inline val Activity.view_action_rate_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_action_rate_layout, LinearLayout::class.java)
  }

public inline val Activity.worksWithSection: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.worksWithSection, LinearLayout::class.java)
  }

public inline val Activity.worksWithGroup: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.worksWithGroup, LinearLayout::class.java)
  }

public inline val Activity.variationsRecyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.variationsRecyclerView, RecyclerView::class.java)
  }

public inline val Activity.view_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_line, View::class.java)
  }

public inline val Activity.view_horizontal_perks_scroll: HorizontalScrollView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_horizontal_perks_scroll, HorizontalScrollView::class.java)
  }

public inline val Activity.perks: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.perks, LinearLayout::class.java)
  }

public inline val Activity.availableAtSection: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.availableAtSection, LinearLayout::class.java)
  }

public inline val Activity.availableAtTitle: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.availableAtTitle, AppCompatTextView::class.java)
  }

public inline val Activity.places: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.places, LinearLayout::class.java)
  }

public inline val Activity.descriptionSection: TextExpander
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.descriptionSection, TextExpander::class.java)
  }

public inline val Activity.detailsRecyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.detailsRecyclerView, RecyclerView::class.java)
  }

public inline val Activity.lineView1: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.lineView1, View::class.java)
  }

public inline val Activity.manualsSection: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.manualsSection, LinearLayout::class.java)
  }

public inline val Activity.manualsSectionText: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.manualsSectionText, AppCompatTextView::class.java)
  }

public inline val Activity.productNodeRecyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.productNodeRecyclerView, RecyclerView::class.java)
  }

/**
 * Typed to the Bazaarvoice SDK view, so SDK-specific members can be called on the result without a
 * cast.
 */
public inline val Activity.reviewsRecyclerView: BVUiReviewsRecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.reviewsRecyclerView, BVUiReviewsRecyclerView::class.java)
  }

public inline val Activity.view_line3: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_line3, View::class.java)
  }

/**
 * The spelling of the name and the id must stay identical across this getter, the layout and the
 * other two sets.
 */
public inline val Activity.ll_productDetail_buttom_group_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_productDetail_buttom_group_layout, LinearLayout::class.java)
  }

public inline val Activity.ll_additional: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_additional, LinearLayout::class.java)
  }

public inline val Activity.tv_gift_additional: MarqueeHorizontalTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)
  }

public inline val Activity.ll_price_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_price_layout, LinearLayout::class.java)
  }

public inline val Activity.currentPrice: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.currentPrice, AppCompatTextView::class.java)
  }

public inline val Activity.oldPrice: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.oldPrice, AppCompatTextView::class.java)
  }

public inline val Activity.buyButtonLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.buyButtonLayout, LinearLayout::class.java)
  }

public inline val Activity.buyButtonText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.buyButtonText, TextView::class.java)
  }

/**
 * This is the last Activity getter. Its Fragment counterpart appears at the end of the file, with
 * the same id and type.
 */
public inline val Activity.product_empty_layout: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.product_empty_layout, View::class.java)
  }

/**
 * The public Fragment getters mirror the Activity set one to one, with the same ids, types and
 * class tokens. Only the receiver type differs.
 */
public inline val Fragment.actionbar: ShopActionbar
  get() {
    // The cast is applied to the Fragment object itself. The Fragment subclass must be an
    // AndroidExtensionsBase; it is not enough for its host Activity to be one.
    val base = this as AndroidExtensionsBase
    // Uses the same call shape as the Activity getters. Which view tree the lookup searches for a
    // Fragment is decided inside findViewByIdCached, not here.
    return base.findViewByIdCached(base, R.id.actionbar, ShopActionbar::class.java)
  }

public inline val Fragment.view_magic_indicator: MagicIndicator
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_magic_indicator, MagicIndicator::class.java)
  }

public inline val Fragment.coordinatorLayout: CoordinatorLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.coordinatorLayout, CoordinatorLayout::class.java)
  }

public inline val Fragment.appbar_layout: AppBarLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.appbar_layout, AppBarLayout::class.java)
  }

public inline val Fragment.collapsingToolbarLayoutContent: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.collapsingToolbarLayoutContent, ConstraintLayout::class.java)
  }

/**
 * Returns the ExoPlayer PlayerView for this id, typed the same as in the Activity set.
 */
public inline val Fragment.pv_blogger: PlayerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pv_blogger, PlayerView::class.java)
  }

public inline val Fragment.iv_shop_banner_bg: TopCropImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_shop_banner_bg, TopCropImageView::class.java)
  }

public inline val Fragment.tv_label: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_label, TextView::class.java)
  }

public inline val Fragment.tvTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
  }

public inline val Fragment.tvSubTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSubTitle, TextView::class.java)
  }

public inline val Fragment.tvStrap: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvStrap, TextView::class.java)
  }

public inline val Fragment.tvHeading: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvHeading, TextView::class.java)
  }

public inline val Fragment.tvText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvText, TextView::class.java)
  }

public inline val Fragment.view_bottom: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bottom, View::class.java)
  }

public inline val Fragment.appBarGalleryView: GalleryView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.appBarGalleryView, GalleryView::class.java)
  }

public inline val Fragment.iv_top_load_placeholder: AppCompatImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_top_load_placeholder, AppCompatImageView::class.java)
  }

public inline val Fragment.fl_sheet_indicator: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_sheet_indicator, FrameLayout::class.java)
  }

public inline val Fragment.view_sheet_indicator: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_sheet_indicator, View::class.java)
  }

/**
 * In a Fragment subclass, a member with the same name as this extension would take precedence,
 * just as it would on Activity.
 */
public inline val Fragment.content: NestedScrollingView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content, NestedScrollingView::class.java)
  }

public inline val Fragment.cl_goods_content_layout: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_goods_content_layout, ConstraintLayout::class.java)
  }

public inline val Fragment.ll_galleryView: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_galleryView, LinearLayout::class.java)
  }

public inline val Fragment.cl_galleryView: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_galleryView, ConstraintLayout::class.java)
  }

public inline val Fragment.galleryView: GalleryView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.galleryView, GalleryView::class.java)
  }

public inline val Fragment.tvSpecialTag: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvSpecialTag, TextView::class.java)
  }

public inline val Fragment.llProductCenterLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.llProductCenterLayout, LinearLayout::class.java)
  }

/**
 * Returns an AppCompatTextView, while Fragment.tvTitle returns a plain TextView for a different
 * id. Pick the getter whose id matches the intended view.
 */
public inline val Fragment.titleView: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.titleView, AppCompatTextView::class.java)
  }

public inline val Fragment.subtitleView: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.subtitleView, AppCompatTextView::class.java)
  }

public inline val Fragment.descriptionView: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.descriptionView, AppCompatTextView::class.java)
  }

public inline val Fragment.view_group_horizontal_scroll: HorizontalScrollView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_group_horizontal_scroll, HorizontalScrollView::class.java)
  }

/**
 * This is the app's RadioGroup type, not the platform one, as in the Activity set.
 */
public inline val Fragment.rg_variationsGroup: RadioGroup
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rg_variationsGroup, RadioGroup::class.java)
  }

public inline val Fragment.view_action_rate_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_action_rate_layout, LinearLayout::class.java)
  }

public inline val Fragment.worksWithSection: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.worksWithSection, LinearLayout::class.java)
  }

public inline val Fragment.worksWithGroup: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.worksWithGroup, LinearLayout::class.java)
  }

public inline val Fragment.variationsRecyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.variationsRecyclerView, RecyclerView::class.java)
  }

public inline val Fragment.view_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_line, View::class.java)
  }

public inline val Fragment.view_horizontal_perks_scroll: HorizontalScrollView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_horizontal_perks_scroll, HorizontalScrollView::class.java)
  }

public inline val Fragment.perks: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.perks, LinearLayout::class.java)
  }

public inline val Fragment.availableAtSection: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.availableAtSection, LinearLayout::class.java)
  }

public inline val Fragment.availableAtTitle: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.availableAtTitle, AppCompatTextView::class.java)
  }

public inline val Fragment.places: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.places, LinearLayout::class.java)
  }

public inline val Fragment.descriptionSection: TextExpander
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.descriptionSection, TextExpander::class.java)
  }

public inline val Fragment.detailsRecyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.detailsRecyclerView, RecyclerView::class.java)
  }

public inline val Fragment.lineView1: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.lineView1, View::class.java)
  }

public inline val Fragment.manualsSection: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.manualsSection, LinearLayout::class.java)
  }

public inline val Fragment.manualsSectionText: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.manualsSectionText, AppCompatTextView::class.java)
  }

public inline val Fragment.productNodeRecyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.productNodeRecyclerView, RecyclerView::class.java)
  }

/**
 * Returns the Bazaarvoice reviews view, typed the same as the Activity getter for this id.
 */
public inline val Fragment.reviewsRecyclerView: BVUiReviewsRecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.reviewsRecyclerView, BVUiReviewsRecyclerView::class.java)
  }

public inline val Fragment.view_line3: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_line3, View::class.java)
  }

/**
 * The id spelling must match R.id exactly, the same as in the other two getters for this id.
 */
public inline val Fragment.ll_productDetail_buttom_group_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_productDetail_buttom_group_layout, LinearLayout::class.java)
  }

public inline val Fragment.ll_additional: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_additional, LinearLayout::class.java)
  }

public inline val Fragment.tv_gift_additional: MarqueeHorizontalTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)
  }

public inline val Fragment.ll_price_layout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_price_layout, LinearLayout::class.java)
  }

public inline val Fragment.currentPrice: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.currentPrice, AppCompatTextView::class.java)
  }

public inline val Fragment.oldPrice: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.oldPrice, AppCompatTextView::class.java)
  }

public inline val Fragment.buyButtonLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.buyButtonLayout, LinearLayout::class.java)
  }

public inline val Fragment.buyButtonText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.buyButtonText, TextView::class.java)
  }

/**
 * This is the final getter. Like every other Fragment getter, it throws ClassCastException when
 * the Fragment is not an AndroidExtensionsBase, and otherwise returns a plain View for
 * R.id.product_empty_layout.
 */
public inline val Fragment.product_empty_layout: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.product_empty_layout, View::class.java)
  }
