/*
 * Exposes the widgets of one product detail layout as read-only extension properties on any View,
 * so a caller can write root.tvTitle instead of calling findViewById with an id and a cast. Each
 * property has only a getter, and every getter passes the same three things to
 * KaceViewUtils.findViewById: the receiver view, the matching id from the shop module's R class,
 * and the Java class the property is declared as. The lookup runs relative to the receiver, so the
 * view a property is read on must contain that id in its hierarchy. No value is stored in this
 * file, so any caching is up to that helper. The declared types are non-null, and each property
 * name repeats its resource id name exactly.
 */
package kotlinx.android.synthetic.main.activity_product_details2.view

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import com.kanyun.kace.KaceViewUtils

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Typed as the shop's own ShopActionbar, so callers reach its methods without a cast; the id and
 * class arguments here set the pattern that every property below repeats.
 */
val View.actionbar: ShopActionbar
   get() = KaceViewUtils.findViewById(this, R.id.actionbar, ShopActionbar::class.java)

val View.view_magic_indicator: MagicIndicator
   get() = KaceViewUtils.findViewById(this, R.id.view_magic_indicator, MagicIndicator::class.java)

/**
 * Keeps the AndroidX CoordinatorLayout type so its APIs stay reachable from the caller; when
 * editing any property, keep the class argument equal to the declared type.
 */
val View.coordinatorLayout: CoordinatorLayout
   get() = KaceViewUtils.findViewById(this, R.id.coordinatorLayout, CoordinatorLayout::class.java)

/**
 * Returned as the Material AppBarLayout, so a caller can use that library's API directly; this
 * getter only finds the view and registers no listener.
 */
val View.appbar_layout: AppBarLayout
   get() = KaceViewUtils.findViewById(this, R.id.appbar_layout, AppBarLayout::class.java)

val View.collapsingToolbarLayoutContent: ConstraintLayout
   get() = KaceViewUtils.findViewById(this, R.id.collapsingToolbarLayoutContent, ConstraintLayout::class.java)

/**
 * Returned as ExoPlayer's PlayerView so a player can be attached by the caller; nothing here
 * creates, binds or releases a player.
 */
val View.pv_blogger: PlayerView
   get() = KaceViewUtils.findViewById(this, R.id.pv_blogger, PlayerView::class.java)

/**
 * TopCropImageView comes from the shop's weight package, so image code gets that subclass rather
 * than a plain ImageView.
 */
val View.iv_shop_banner_bg: TopCropImageView
   get() = KaceViewUtils.findViewById(this, R.id.iv_shop_banner_bg, TopCropImageView::class.java)

val View.tv_label: TextView
   get() = KaceViewUtils.findViewById(this, R.id.tv_label, TextView::class.java)

val View.tvTitle: TextView
   get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

val View.tvSubTitle: TextView
   get() = KaceViewUtils.findViewById(this, R.id.tvSubTitle, TextView::class.java)

val View.tvStrap: TextView
   get() = KaceViewUtils.findViewById(this, R.id.tvStrap, TextView::class.java)

val View.tvHeading: TextView
   get() = KaceViewUtils.findViewById(this, R.id.tvHeading, TextView::class.java)

val View.tvText: TextView
   get() = KaceViewUtils.findViewById(this, R.id.tvText, TextView::class.java)

/**
 * Declared as plain View, so only base View operations such as visibility are reachable without a
 * cast; view_sheet_indicator, the line views and product_empty_layout are typed the same way.
 */
val View.view_bottom: View
   get() = KaceViewUtils.findViewById(this, R.id.view_bottom, View::class.java)

/**
 * appBarGalleryView and galleryView further down use different ids that both resolve to
 * GalleryView, so swapping them still compiles but updates the other gallery.
 */
val View.appBarGalleryView: GalleryView
   get() = KaceViewUtils.findViewById(this, R.id.appBarGalleryView, GalleryView::class.java)

val View.iv_top_load_placeholder: AppCompatImageView
   get() = KaceViewUtils.findViewById(this, R.id.iv_top_load_placeholder, AppCompatImageView::class.java)

val View.fl_sheet_indicator: FrameLayout
   get() = KaceViewUtils.findViewById(this, R.id.fl_sheet_indicator, FrameLayout::class.java)

val View.view_sheet_indicator: View
   get() = KaceViewUtils.findViewById(this, R.id.view_sheet_indicator, View::class.java)

/**
 * A short, general name for an extension on every View, so it shows up on any View wherever this
 * package is imported, not only on this layout.
 */
val View.content: NestedScrollingView
   get() = KaceViewUtils.findViewById(this, R.id.content, NestedScrollingView::class.java)

val View.cl_goods_content_layout: ConstraintLayout
   get() = KaceViewUtils.findViewById(this, R.id.cl_goods_content_layout, ConstraintLayout::class.java)

val View.ll_galleryView: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.ll_galleryView, LinearLayout::class.java)

val View.cl_galleryView: ConstraintLayout
   get() = KaceViewUtils.findViewById(this, R.id.cl_galleryView, ConstraintLayout::class.java)

val View.galleryView: GalleryView
   get() = KaceViewUtils.findViewById(this, R.id.galleryView, GalleryView::class.java)

val View.tvSpecialTag: TextView
   get() = KaceViewUtils.findViewById(this, R.id.tvSpecialTag, TextView::class.java)

val View.llProductCenterLayout: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.llProductCenterLayout, LinearLayout::class.java)

/**
 * From here several text widgets are AppCompatTextView rather than TextView; the property type and
 * class argument must change together if the layout's widget type changes.
 */
val View.titleView: AppCompatTextView
   get() = KaceViewUtils.findViewById(this, R.id.titleView, AppCompatTextView::class.java)

val View.subtitleView: AppCompatTextView
   get() = KaceViewUtils.findViewById(this, R.id.subtitleView, AppCompatTextView::class.java)

val View.descriptionView: AppCompatTextView
   get() = KaceViewUtils.findViewById(this, R.id.descriptionView, AppCompatTextView::class.java)

val View.view_group_horizontal_scroll: HorizontalScrollView
   get() = KaceViewUtils.findViewById(this, R.id.view_group_horizontal_scroll, HorizontalScrollView::class.java)

/**
 * RadioGroup here is the shop's product.view.radio.RadioGroup, chosen by the import above, not
 * android.widget.RadioGroup.
 */
val View.rg_variationsGroup: RadioGroup
   get() = KaceViewUtils.findViewById(this, R.id.rg_variationsGroup, RadioGroup::class.java)

val View.view_action_rate_layout: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.view_action_rate_layout, LinearLayout::class.java)

val View.worksWithSection: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.worksWithSection, LinearLayout::class.java)

val View.worksWithGroup: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.worksWithGroup, LinearLayout::class.java)

/**
 * Returned as a plain RecyclerView; this getter sets no adapter or layout manager.
 */
val View.variationsRecyclerView: RecyclerView
   get() = KaceViewUtils.findViewById(this, R.id.variationsRecyclerView, RecyclerView::class.java)

val View.view_line: View
   get() = KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)

val View.view_horizontal_perks_scroll: HorizontalScrollView
   get() = KaceViewUtils.findViewById(this, R.id.view_horizontal_perks_scroll, HorizontalScrollView::class.java)

val View.perks: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.perks, LinearLayout::class.java)

val View.availableAtSection: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.availableAtSection, LinearLayout::class.java)

val View.availableAtTitle: AppCompatTextView
   get() = KaceViewUtils.findViewById(this, R.id.availableAtTitle, AppCompatTextView::class.java)

val View.places: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.places, LinearLayout::class.java)

/**
 * TextExpander is the shop's description widget class, so callers get its own API for the
 * description section.
 */
val View.descriptionSection: TextExpander
   get() = KaceViewUtils.findViewById(this, R.id.descriptionSection, TextExpander::class.java)

val View.detailsRecyclerView: RecyclerView
   get() = KaceViewUtils.findViewById(this, R.id.detailsRecyclerView, RecyclerView::class.java)

val View.lineView1: View
   get() = KaceViewUtils.findViewById(this, R.id.lineView1, View::class.java)

val View.manualsSection: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.manualsSection, LinearLayout::class.java)

val View.manualsSectionText: AppCompatTextView
   get() = KaceViewUtils.findViewById(this, R.id.manualsSectionText, AppCompatTextView::class.java)

val View.productNodeRecyclerView: RecyclerView
   get() = KaceViewUtils.findViewById(this, R.id.productNodeRecyclerView, RecyclerView::class.java)

/**
 * Kept as the Bazaarvoice SDK's BVUiReviewsRecyclerView rather than a plain RecyclerView, so code
 * that hands this list to that SDK needs no cast.
 */
val View.reviewsRecyclerView: BVUiReviewsRecyclerView
   get() = KaceViewUtils.findViewById(this, R.id.reviewsRecyclerView, BVUiReviewsRecyclerView::class.java)

val View.view_line3: View
   get() = KaceViewUtils.findViewById(this, R.id.view_line3, View::class.java)

val View.ll_productDetail_buttom_group_layout: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.ll_productDetail_buttom_group_layout, LinearLayout::class.java)

val View.ll_additional: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.ll_additional, LinearLayout::class.java)

/**
 * Typed as the shop's MarqueeHorizontalTextView instead of a TextView, so its subclass methods are
 * available to the caller.
 */
val View.tv_gift_additional: MarqueeHorizontalTextView
   get() = KaceViewUtils.findViewById(this, R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)

val View.ll_price_layout: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.ll_price_layout, LinearLayout::class.java)

/**
 * currentPrice and oldPrice below are separate AppCompatTextView ids in the price layout, so each
 * price text is set on its own view.
 */
val View.currentPrice: AppCompatTextView
   get() = KaceViewUtils.findViewById(this, R.id.currentPrice, AppCompatTextView::class.java)

val View.oldPrice: AppCompatTextView
   get() = KaceViewUtils.findViewById(this, R.id.oldPrice, AppCompatTextView::class.java)

val View.buyButtonLayout: LinearLayout
   get() = KaceViewUtils.findViewById(this, R.id.buyButtonLayout, LinearLayout::class.java)

val View.buyButtonText: TextView
   get() = KaceViewUtils.findViewById(this, R.id.buyButtonText, TextView::class.java)

/**
 * The last lookup also returns a plain View, so showing or hiding this view needs only base View
 * calls.
 */
val View.product_empty_layout: View
   get() = KaceViewUtils.findViewById(this, R.id.product_empty_layout, View::class.java)
