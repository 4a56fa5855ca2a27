/*
 * Exposes views, each found by an R.id constant, as typed read-only properties on Activity and
 * Fragment, so call sites use the id name instead of a lookup call. Each view follows the same
 * three-step pattern: a private inline getter on AndroidExtensionsBase calls findViewByIdCached
 * with the receiver, the id and the expected class, and a public Activity getter and a public
 * Fragment getter cast their receiver and delegate to it. Extension properties have no backing
 * field, so every read runs the lookup call again. Any reuse of earlier results is left to
 * findViewByIdCached. Every public getter needs its receiver to implement AndroidExtensionsBase,
 * or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_product_details3

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.ProductBannerDisplayCasetView
import com.dorrefen.foreoapp.shop.gallery.ProductPriceDisplayCaseView
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.dorrefen.foreoapp.shop.weight.ShopNestedScrollView
import com.kanyun.kace.AndroidExtensionsBase

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Private and inline, so it is visible only inside this file and its body is copied into each
 * public getter that reads it. The class argument names the type asked of the lookup and must stay
 * in step with the declared ConstraintLayout type.
 */
private inline val AndroidExtensionsBase.cvTopControlLayout: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cvTopControlLayout, ConstraintLayout::class.java)

/**
 * The cast is what makes this delegate. Without it, a plain Activity receiver would resolve
 * cvTopControlLayout to this same Activity extension and recurse until the stack overflows, since
 * the AndroidExtensionsBase version only applies to a receiver of that type.
 */
public val Activity.cvTopControlLayout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cvTopControlLayout

/**
 * The fragment object itself is cast, not its host activity, so a Fragment that does not implement
 * AndroidExtensionsBase throws here even when its activity does.
 */
public val Fragment.cvTopControlLayout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cvTopControlLayout

/**
 * ibBack1 and ibBack2 are separate ids, each resolved by its own getter. Reading one never finds
 * or touches the other.
 */
private inline val AndroidExtensionsBase.ibBack1: AppCompatImageView
	get() = findViewByIdCached(this, R.id.ibBack1, AppCompatImageView::class.java)

public val Activity.ibBack1: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ibBack1

public val Fragment.ibBack1: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ibBack1

/**
 * Declared as plain View, so callers get only View members. Reaching anything inside this view
 * needs a further lookup or a cast at the call site.
 */
private inline val AndroidExtensionsBase.layoutViewDeliveryTimeText: View
	get() = findViewByIdCached(this, R.id.layoutViewDeliveryTimeText, View::class.java)

public val Activity.layoutViewDeliveryTimeText: View
	get() = (this as AndroidExtensionsBase).layoutViewDeliveryTimeText

public val Fragment.layoutViewDeliveryTimeText: View
	get() = (this as AndroidExtensionsBase).layoutViewDeliveryTimeText

/**
 * MagicIndicator comes from an external library. The class literal and the property type are
 * written separately, so a change to this view's type must update both.
 */
private inline val AndroidExtensionsBase.view_magic_indicator: MagicIndicator
	get() = findViewByIdCached(this, R.id.view_magic_indicator, MagicIndicator::class.java)

public val Activity.view_magic_indicator: MagicIndicator
	get() = (this as AndroidExtensionsBase).view_magic_indicator

public val Fragment.view_magic_indicator: MagicIndicator
	get() = (this as AndroidExtensionsBase).view_magic_indicator

/**
 * FakeStatusBarView is an app class from the weight package. The lookup asks for exactly that
 * class rather than a parent type.
 */
private inline val AndroidExtensionsBase.fakeStatusBarView2: FakeStatusBarView
	get() = findViewByIdCached(this, R.id.fakeStatusBarView2, FakeStatusBarView::class.java)

public val Activity.fakeStatusBarView2: FakeStatusBarView
	get() = (this as AndroidExtensionsBase).fakeStatusBarView2

public val Fragment.fakeStatusBarView2: FakeStatusBarView
	get() = (this as AndroidExtensionsBase).fakeStatusBarView2

/**
 * Built the same way as ibBack1, with the same AppCompatImageView type but a different id
 * constant.
 */
private inline val AndroidExtensionsBase.ibBack2: AppCompatImageView
	get() = findViewByIdCached(this, R.id.ibBack2, AppCompatImageView::class.java)

public val Activity.ibBack2: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ibBack2

public val Fragment.ibBack2: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ibBack2

/**
 * R here is the imported com.dorrefen.foreoapp.shop.R, not android.R, so R.id.content is that
 * package's own id. Changing the import would point this lookup at a different id.
 */
private inline val AndroidExtensionsBase.content: ShopNestedScrollView
	get() = findViewByIdCached(this, R.id.content, ShopNestedScrollView::class.java)

/**
 * Returns ShopNestedScrollView rather than a generic scroll view, so that class's own members are
 * reachable without a cast.
 */
public val Activity.content: ShopNestedScrollView
	get() = (this as AndroidExtensionsBase).content

public val Fragment.content: ShopNestedScrollView
	get() = (this as AndroidExtensionsBase).content

/**
 * In every group the property name equals the R.id field name. Renaming the id without renaming
 * this reference fails to compile, because R.id.cl_goods_content_layout would no longer exist.
 */
private inline val AndroidExtensionsBase.cl_goods_content_layout: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cl_goods_content_layout, ConstraintLayout::class.java)

public val Activity.cl_goods_content_layout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_goods_content_layout

public val Fragment.cl_goods_content_layout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_goods_content_layout

/**
 * Property name, id and the ProductBannerDisplayCasetView class all keep the same spelling, and
 * each must match its declaration exactly for this to compile.
 */
private inline val AndroidExtensionsBase.bannerDisplayCasetView: ProductBannerDisplayCasetView
	get() = findViewByIdCached(this, R.id.bannerDisplayCasetView, ProductBannerDisplayCasetView::class.java)

public val Activity.bannerDisplayCasetView: ProductBannerDisplayCasetView
	get() = (this as AndroidExtensionsBase).bannerDisplayCasetView

public val Fragment.bannerDisplayCasetView: ProductBannerDisplayCasetView
	get() = (this as AndroidExtensionsBase).bannerDisplayCasetView

/**
 * The id and property are spelled priceDisplayCasetView, while the class is
 * ProductPriceDisplayCaseView. The id spelling, not the class name, is what the lookup uses.
 */
private inline val AndroidExtensionsBase.priceDisplayCasetView: ProductPriceDisplayCaseView
	get() = findViewByIdCached(this, R.id.priceDisplayCasetView, ProductPriceDisplayCaseView::class.java)

public val Activity.priceDisplayCasetView: ProductPriceDisplayCaseView
	get() = (this as AndroidExtensionsBase).priceDisplayCasetView

public val Fragment.priceDisplayCasetView: ProductPriceDisplayCaseView
	get() = (this as AndroidExtensionsBase).priceDisplayCasetView

/**
 * Typed as LinearLayout, so orientation and the other LinearLayout members are available directly
 * to callers.
 */
private inline val AndroidExtensionsBase.llProductCenterLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.llProductCenterLayout, LinearLayout::class.java)

public val Activity.llProductCenterLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).llProductCenterLayout

public val Fragment.llProductCenterLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).llProductCenterLayout

/**
 * titleView, subtitleView and descriptionView share the AppCompatTextView type but are three
 * independent ids, each with its own group of getters.
 */
private inline val AndroidExtensionsBase.titleView: AppCompatTextView
	get() = findViewByIdCached(this, R.id.titleView, AppCompatTextView::class.java)

public val Activity.titleView: AppCompatTextView
	get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: AppCompatTextView
	get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.subtitleView: AppCompatTextView
	get() = findViewByIdCached(this, R.id.subtitleView, AppCompatTextView::class.java)

public val Activity.subtitleView: AppCompatTextView
	get() = (this as AndroidExtensionsBase).subtitleView

public val Fragment.subtitleView: AppCompatTextView
	get() = (this as AndroidExtensionsBase).subtitleView

/**
 * Text set through this getter lands on whatever view the lookup returns for R.id.descriptionView
 * at the moment of the read.
 */
private inline val AndroidExtensionsBase.descriptionView: AppCompatTextView
	get() = findViewByIdCached(this, R.id.descriptionView, AppCompatTextView::class.java)

public val Activity.descriptionView: AppCompatTextView
	get() = (this as AndroidExtensionsBase).descriptionView

public val Fragment.descriptionView: AppCompatTextView
	get() = (this as AndroidExtensionsBase).descriptionView

/**
 * Like every getter here, it only finds the view; listeners and contents are left to callers.
 */
private inline val AndroidExtensionsBase.view_action_rate_layout: LinearLayout
	get() = findViewByIdCached(this, R.id.view_action_rate_layout, LinearLayout::class.java)

public val Activity.view_action_rate_layout: LinearLayout
	get() = (this as AndroidExtensionsBase).view_action_rate_layout

public val Fragment.view_action_rate_layout: LinearLayout
	get() = (this as AndroidExtensionsBase).view_action_rate_layout

/**
 * Another plain View, so its children are not exposed by this file.
 */
private inline val AndroidExtensionsBase.layoutItemReviewRatingbarAndCount: View
	get() = findViewByIdCached(this, R.id.layoutItemReviewRatingbarAndCount, View::class.java)

public val Activity.layoutItemReviewRatingbarAndCount: View
	get() = (this as AndroidExtensionsBase).layoutItemReviewRatingbarAndCount

public val Fragment.layoutItemReviewRatingbarAndCount: View
	get() = (this as AndroidExtensionsBase).layoutItemReviewRatingbarAndCount

/**
 * worksWithSection and worksWithGroup are both LinearLayout but separate ids. Each read performs
 * its own lookup.
 */
private inline val AndroidExtensionsBase.worksWithSection: LinearLayout
	get() = findViewByIdCached(this, R.id.worksWithSection, LinearLayout::class.java)

public val Activity.worksWithSection: LinearLayout
	get() = (this as AndroidExtensionsBase).worksWithSection

public val Fragment.worksWithSection: LinearLayout
	get() = (this as AndroidExtensionsBase).worksWithSection

private inline val AndroidExtensionsBase.worksWithGroup: LinearLayout
	get() = findViewByIdCached(this, R.id.worksWithGroup, LinearLayout::class.java)

public val Activity.worksWithGroup: LinearLayout
	get() = (this as AndroidExtensionsBase).worksWithGroup

public val Fragment.worksWithGroup: LinearLayout
	get() = (this as AndroidExtensionsBase).worksWithGroup

/**
 * view_line, lineView0, lineView1 and view_line3 are all typed View. They are distinguished only
 * by their id constants.
 */
private inline val AndroidExtensionsBase.view_line: View
	get() = findViewByIdCached(this, R.id.view_line, View::class.java)

public val Activity.view_line: View
	get() = (this as AndroidExtensionsBase).view_line

public val Fragment.view_line: View
	get() = (this as AndroidExtensionsBase).view_line

/**
 * Returns the RecyclerView as found. No adapter or layout manager is set here, so callers must
 * configure it before it shows items.
 */
private inline val AndroidExtensionsBase.productNodeRecyclerView: RecyclerView
	get() = findViewByIdCached(this, R.id.productNodeRecyclerView, RecyclerView::class.java)

public val Activity.productNodeRecyclerView: RecyclerView
	get() = (this as AndroidExtensionsBase).productNodeRecyclerView

public val Fragment.productNodeRecyclerView: RecyclerView
	get() = (this as AndroidExtensionsBase).productNodeRecyclerView

/**
 * Only View members are available here, such as visibility.
 */
private inline val AndroidExtensionsBase.lineView0: View
	get() = findViewByIdCached(this, R.id.lineView0, View::class.java)

public val Activity.lineView0: View
	get() = (this as AndroidExtensionsBase).lineView0

public val Fragment.lineView0: View
	get() = (this as AndroidExtensionsBase).lineView0

/**
 * Typed AppCompatTextView, the same as titleView.
 */
private inline val AndroidExtensionsBase.tvContentDescriptionView: AppCompatTextView
	get() = findViewByIdCached(this, R.id.tvContentDescriptionView, AppCompatTextView::class.java)

public val Activity.tvContentDescriptionView: AppCompatTextView
	get() = (this as AndroidExtensionsBase).tvContentDescriptionView

public val Fragment.tvContentDescriptionView: AppCompatTextView
	get() = (this as AndroidExtensionsBase).tvContentDescriptionView

/**
 * Distinct from productNodeRecyclerView. Each RecyclerView getter resolves only its own id, so
 * configuring one has no effect on the other.
 */
private inline val AndroidExtensionsBase.detailsRecyclerView: RecyclerView
	get() = findViewByIdCached(this, R.id.detailsRecyclerView, RecyclerView::class.java)

public val Activity.detailsRecyclerView: RecyclerView
	get() = (this as AndroidExtensionsBase).detailsRecyclerView

public val Fragment.detailsRecyclerView: RecyclerView
	get() = (this as AndroidExtensionsBase).detailsRecyclerView

private inline val AndroidExtensionsBase.lineView1: View
	get() = findViewByIdCached(this, R.id.lineView1, View::class.java)

public val Activity.lineView1: View
	get() = (this as AndroidExtensionsBase).lineView1

public val Fragment.lineView1: View
	get() = (this as AndroidExtensionsBase).lineView1

/**
 * manualsSection and manualsSectionText differ in type, LinearLayout and AppCompatTextView, and
 * each getter requests its own class.
 */
private inline val AndroidExtensionsBase.manualsSection: LinearLayout
	get() = findViewByIdCached(this, R.id.manualsSection, LinearLayout::class.java)

public val Activity.manualsSection: LinearLayout
	get() = (this as AndroidExtensionsBase).manualsSection

public val Fragment.manualsSection: LinearLayout
	get() = (this as AndroidExtensionsBase).manualsSection

private inline val AndroidExtensionsBase.manualsSectionText: AppCompatTextView
	get() = findViewByIdCached(this, R.id.manualsSectionText, AppCompatTextView::class.java)

public val Activity.manualsSectionText: AppCompatTextView
	get() = (this as AndroidExtensionsBase).manualsSectionText

public val Fragment.manualsSectionText: AppCompatTextView
	get() = (this as AndroidExtensionsBase).manualsSectionText

/**
 * Typed as the Bazaarvoice BVUiReviewsRecyclerView rather than plain RecyclerView, so that SDK's
 * members are reachable at call sites without a cast.
 */
private inline val AndroidExtensionsBase.reviewsRecyclerView: BVUiReviewsRecyclerView
	get() = findViewByIdCached(this, R.id.reviewsRecyclerView, BVUiReviewsRecyclerView::class.java)

public val Activity.reviewsRecyclerView: BVUiReviewsRecyclerView
	get() = (this as AndroidExtensionsBase).reviewsRecyclerView

public val Fragment.reviewsRecyclerView: BVUiReviewsRecyclerView
	get() = (this as AndroidExtensionsBase).reviewsRecyclerView

private inline val AndroidExtensionsBase.view_line3: View
	get() = findViewByIdCached(this, R.id.view_line3, View::class.java)

public val Activity.view_line3: View
	get() = (this as AndroidExtensionsBase).view_line3

public val Fragment.view_line3: View
	get() = (this as AndroidExtensionsBase).view_line3

/**
 * The id keeps the exact spelling ll_productDetail_buttom_group_layout. Any correction of the
 * spelling must change the id, the property name and this reference together.
 */
private inline val AndroidExtensionsBase.ll_productDetail_buttom_group_layout: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_productDetail_buttom_group_layout, LinearLayout::class.java)

public val Activity.ll_productDetail_buttom_group_layout: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_productDetail_buttom_group_layout

public val Fragment.ll_productDetail_buttom_group_layout: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_productDetail_buttom_group_layout

/**
 * ll_additional is a separate LinearLayout with its own id, looked up independently of the other
 * layouts.
 */
private inline val AndroidExtensionsBase.ll_additional: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_additional, LinearLayout::class.java)

public val Activity.ll_additional: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_additional

public val Fragment.ll_additional: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_additional

/**
 * MarqueeHorizontalTextView is an app view class. Callers get its own members directly because the
 * lookup requests this exact class.
 */
private inline val AndroidExtensionsBase.tv_gift_additional: MarqueeHorizontalTextView
	get() = findViewByIdCached(this, R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)

public val Activity.tv_gift_additional: MarqueeHorizontalTextView
	get() = (this as AndroidExtensionsBase).tv_gift_additional

public val Fragment.tv_gift_additional: MarqueeHorizontalTextView
	get() = (this as AndroidExtensionsBase).tv_gift_additional

/**
 * ivMenu, actionbarCartIcon, ibBack1 and ibBack2 share the AppCompatImageView type. Only the id
 * decides which view each returns.
 */
private inline val AndroidExtensionsBase.ivMenu: AppCompatImageView
	get() = findViewByIdCached(this, R.id.ivMenu, AppCompatImageView::class.java)

public val Activity.ivMenu: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ivMenu

public val Fragment.ivMenu: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ivMenu

/**
 * actionbarCart is typed ConstraintLayout, like cvTopControlLayout and cl_goods_content_layout.
 */
private inline val AndroidExtensionsBase.actionbarCart: ConstraintLayout
	get() = findViewByIdCached(this, R.id.actionbarCart, ConstraintLayout::class.java)

public val Activity.actionbarCart: ConstraintLayout
	get() = (this as AndroidExtensionsBase).actionbarCart

public val Fragment.actionbarCart: ConstraintLayout
	get() = (this as AndroidExtensionsBase).actionbarCart

private inline val AndroidExtensionsBase.actionbarCartIcon: AppCompatImageView
	get() = findViewByIdCached(this, R.id.actionbarCartIcon, AppCompatImageView::class.java)

public val Activity.actionbarCartIcon: AppCompatImageView
	get() = (this as AndroidExtensionsBase).actionbarCartIcon

public val Fragment.actionbarCartIcon: AppCompatImageView
	get() = (this as AndroidExtensionsBase).actionbarCartIcon

/**
 * Typed AppCompatTextView. Setting the count as text happens at call sites, not here.
 */
private inline val AndroidExtensionsBase.cartItemCount: AppCompatTextView
	get() = findViewByIdCached(this, R.id.cartItemCount, AppCompatTextView::class.java)

public val Activity.cartItemCount: AppCompatTextView
	get() = (this as AndroidExtensionsBase).cartItemCount

public val Fragment.cartItemCount: AppCompatTextView
	get() = (this as AndroidExtensionsBase).cartItemCount

/**
 * A LinearLayout that is looked up separately from buyButtonText.
 */
private inline val AndroidExtensionsBase.buyButtonLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.buyButtonLayout, LinearLayout::class.java)

public val Activity.buyButtonLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).buyButtonLayout

public val Fragment.buyButtonLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).buyButtonLayout

/**
 * Declared as framework TextView rather than AppCompatTextView, unlike the other text views here.
 * Callers therefore get only TextView members, and the class argument must stay TextView to match.
 */
private inline val AndroidExtensionsBase.buyButtonText: TextView
	get() = findViewByIdCached(this, R.id.buyButtonText, TextView::class.java)

public val Activity.buyButtonText: TextView
	get() = (this as AndroidExtensionsBase).buyButtonText

public val Fragment.buyButtonText: TextView
	get() = (this as AndroidExtensionsBase).buyButtonText

/**
 * A plain View, so showing or hiding it through visibility is the main use open without a cast. It
 * is the last view this file exposes.
 */
private inline val AndroidExtensionsBase.product_empty_layout: View
	get() = findViewByIdCached(this, R.id.product_empty_layout, View::class.java)

public val Activity.product_empty_layout: View
	get() = (this as AndroidExtensionsBase).product_empty_layout

public val Fragment.product_empty_layout: View
	get() = (this as AndroidExtensionsBase).product_empty_layout
