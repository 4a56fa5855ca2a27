/*
 * Gives activities and fragments typed, property-style access to the views of one layout. Each
 * property turns an R.id resource id into a view by calling findViewByIdCached on
 * AndroidExtensionsBase. Every view is exposed three ways: a private extension on
 * AndroidExtensionsBase, and public extensions on Activity and Fragment that cast their receiver
 * to AndroidExtensionsBase before the lookup. Because of that cast, any Activity or Fragment that
 * reads these properties must also implement AndroidExtensionsBase, or the getter throws
 * ClassCastException. The properties keep no state of their own: each read repeats the lookup
 * call, so any reuse of a found view is up to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_collection_product_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.product.view.recycleview.RecyclerViewEmptySupport
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dorrefen.foreoapp.shop.weight.promotionsview.ShopPromobar
import net.lucode.hackware.magicindicator.MagicIndicator
import android.widget.LinearLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is passed twice: once as the object whose lookup method runs, and once as that
 * method's first argument. The class argument fixes the result type to AppBarLayout, so call sites
 * need no cast.
 */
private val AndroidExtensionsBase.appbar_layout: AppBarLayout
    inline get() = findViewByIdCached(this, R.id.appbar_layout, AppBarLayout::class.java)

/**
 * This public getter does not call the private property above. A public inline getter is copied
 * into callers' code, and Kotlin forbids such code from touching a private declaration, so the
 * full lookup is repeated inside let.
 */
val Activity.appbar_layout: AppBarLayout
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.appbar_layout, AppBarLayout::class.java) }

/**
 * This is the Activity getter with a Fragment receiver. The cast is checked only at runtime, so a
 * Fragment that does not implement AndroidExtensionsBase compiles but throws on its first read.
 */
val Fragment.appbar_layout: AppBarLayout
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.appbar_layout, AppBarLayout::class.java) }

private val AndroidExtensionsBase.collapsingToolbarLayout: CollapsingToolbarLayout
    inline get() = findViewByIdCached(this, R.id.collapsingToolbarLayout, CollapsingToolbarLayout::class.java)

val Activity.collapsingToolbarLayout: CollapsingToolbarLayout
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.collapsingToolbarLayout, CollapsingToolbarLayout::class.java) }

val Fragment.collapsingToolbarLayout: CollapsingToolbarLayout
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.collapsingToolbarLayout, CollapsingToolbarLayout::class.java) }

private val AndroidExtensionsBase.clTopBannerLayout: ConstraintLayout
    inline get() = findViewByIdCached(this, R.id.clTopBannerLayout, ConstraintLayout::class.java)

val Activity.clTopBannerLayout: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.clTopBannerLayout, ConstraintLayout::class.java) }

val Fragment.clTopBannerLayout: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.clTopBannerLayout, ConstraintLayout::class.java) }

/**
 * Example: reading activity.iv_shop_banner_bg casts the activity, then calls
 * findViewByIdCached(base, R.id.iv_shop_banner_bg, ImageView::class.java). The ImageView returned
 * there is exactly what the caller gets, and nothing is stored in the property itself.
 */
private val AndroidExtensionsBase.iv_shop_banner_bg: ImageView
    inline get() = findViewByIdCached(this, R.id.iv_shop_banner_bg, ImageView::class.java)

val Activity.iv_shop_banner_bg: ImageView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_shop_banner_bg, ImageView::class.java) }

val Fragment.iv_shop_banner_bg: ImageView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_shop_banner_bg, ImageView::class.java) }

/**
 * PlayerView comes from the ExoPlayer UI library, so this file needs that library on the classpath
 * even for callers that only use the text views.
 */
private val AndroidExtensionsBase.pv_blogger: PlayerView
    inline get() = findViewByIdCached(this, R.id.pv_blogger, PlayerView::class.java)

val Activity.pv_blogger: PlayerView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.pv_blogger, PlayerView::class.java) }

val Fragment.pv_blogger: PlayerView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.pv_blogger, PlayerView::class.java) }

private val AndroidExtensionsBase.tv_label: TextView
    inline get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

val Activity.tv_label: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_label, TextView::class.java) }

val Fragment.tv_label: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_label, TextView::class.java) }

/**
 * Several TextView properties follow, differing only in id. Passing the same TextView class to
 * different ids keeps each lookup separate, so renaming one id in the layout affects only its own
 * three getters.
 */
private val AndroidExtensionsBase.tvTitle: TextView
    inline get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java) }

val Fragment.tvTitle: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java) }

private val AndroidExtensionsBase.tvSubTitle: TextView
    inline get() = findViewByIdCached(this, R.id.tvSubTitle, TextView::class.java)

val Activity.tvSubTitle: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvSubTitle, TextView::class.java) }

val Fragment.tvSubTitle: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvSubTitle, TextView::class.java) }

private val AndroidExtensionsBase.tvStrap: TextView
    inline get() = findViewByIdCached(this, R.id.tvStrap, TextView::class.java)

val Activity.tvStrap: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvStrap, TextView::class.java) }

val Fragment.tvStrap: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvStrap, TextView::class.java) }

private val AndroidExtensionsBase.tvHeading: TextView
    inline get() = findViewByIdCached(this, R.id.tvHeading, TextView::class.java)

val Activity.tvHeading: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvHeading, TextView::class.java) }

val Fragment.tvHeading: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvHeading, TextView::class.java) }

private val AndroidExtensionsBase.tvText: TextView
    inline get() = findViewByIdCached(this, R.id.tvText, TextView::class.java)

val Activity.tvText: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvText, TextView::class.java) }

val Fragment.tvText: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvText, TextView::class.java) }

/**
 * This and the other plain View properties ask for View::class.java. Callers therefore get only
 * the base View API and must cast themselves to reach anything more specific.
 */
private val AndroidExtensionsBase.view_bottom: View
    inline get() = findViewByIdCached(this, R.id.view_bottom, View::class.java)

val Activity.view_bottom: View
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.view_bottom, View::class.java) }

val Fragment.view_bottom: View
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.view_bottom, View::class.java) }

/**
 * FakeStatusBarView is a project view type. The class passed here is the declared return type, so
 * the layout entry with this id is expected to be that type or a subclass of it.
 */
private val AndroidExtensionsBase.fakeStatusBarView: FakeStatusBarView
    inline get() = findViewByIdCached(this, R.id.fakeStatusBarView, FakeStatusBarView::class.java)

val Activity.fakeStatusBarView: FakeStatusBarView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.fakeStatusBarView, FakeStatusBarView::class.java) }

val Fragment.fakeStatusBarView: FakeStatusBarView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.fakeStatusBarView, FakeStatusBarView::class.java) }

/**
 * The requested class is the project's ShopActionPromobar. Changing the view's type in the layout
 * means changing the class in all three getters for this id, because the inline forms repeat it.
 */
private val AndroidExtensionsBase.actionbar: ShopActionPromobar
    inline get() = findViewByIdCached(this, R.id.actionbar, ShopActionPromobar::class.java)

val Activity.actionbar: ShopActionPromobar
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.actionbar, ShopActionPromobar::class.java) }

val Fragment.actionbar: ShopActionPromobar
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.actionbar, ShopActionPromobar::class.java) }

private val AndroidExtensionsBase.marginDivider: View
    inline get() = findViewByIdCached(this, R.id.marginDivider, View::class.java)

val Activity.marginDivider: View
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.marginDivider, View::class.java) }

val Fragment.marginDivider: View
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.marginDivider, View::class.java) }

private val AndroidExtensionsBase.customFiltersHeadView: View
    inline get() = findViewByIdCached(this, R.id.customFiltersHeadView, View::class.java)

val Activity.customFiltersHeadView: View
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.customFiltersHeadView, View::class.java) }

val Fragment.customFiltersHeadView: View
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.customFiltersHeadView, View::class.java) }

private val AndroidExtensionsBase.horizontalDivider: View
    inline get() = findViewByIdCached(this, R.id.horizontalDivider, View::class.java)

val Activity.horizontalDivider: View
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.horizontalDivider, View::class.java) }

val Fragment.horizontalDivider: View
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.horizontalDivider, View::class.java) }

/**
 * The declared type is the project subclass RecyclerViewEmptySupport rather than a general list
 * type. This hands callers its extra members without a cast at each use.
 */
private val AndroidExtensionsBase.productRecyclerView: RecyclerViewEmptySupport
    inline get() = findViewByIdCached(this, R.id.productRecyclerView, RecyclerViewEmptySupport::class.java)

val Activity.productRecyclerView: RecyclerViewEmptySupport
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.productRecyclerView, RecyclerViewEmptySupport::class.java) }

val Fragment.productRecyclerView: RecyclerViewEmptySupport
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.productRecyclerView, RecyclerViewEmptySupport::class.java) }

/**
 * From here on the getters are not inline. That lets the public Activity and Fragment forms call
 * this private property instead of repeating the lookup. The cost is a real function call on each
 * read, rather than code copied into the caller.
 */
private val AndroidExtensionsBase.promobarView: ShopPromobar
    get() = findViewByIdCached(this, R.id.promobarView, ShopPromobar::class.java)

/**
 * After the cast, this reads the private property above, so the id and class for promobarView are
 * written in only one place.
 */
val Activity.promobarView: ShopPromobar
    get() = (this as AndroidExtensionsBase).promobarView

/**
 * The Fragment form shares the same private getter, so the Activity and Fragment paths stay in
 * step when the id or class changes.
 */
val Fragment.promobarView: ShopPromobar
    get() = (this as AndroidExtensionsBase).promobarView

/**
 * MagicIndicator comes from an external indicator library. As with the other non-inline entries,
 * the private getter holds the only copy of this id and class.
 */
private val AndroidExtensionsBase.view_magic_indicator: MagicIndicator
    get() = findViewByIdCached(this, R.id.view_magic_indicator, MagicIndicator::class.java)

val Activity.view_magic_indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).view_magic_indicator

val Fragment.view_magic_indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).view_magic_indicator

/**
 * Example: reading fragment.llEmptyLayout casts the fragment, then reads
 * AndroidExtensionsBase.llEmptyLayout. That in turn calls findViewByIdCached(this,
 * R.id.llEmptyLayout, LinearLayout::class.java) and returns its LinearLayout.
 */
private val AndroidExtensionsBase.llEmptyLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.llEmptyLayout, LinearLayout::class.java)

val Activity.llEmptyLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).llEmptyLayout

val Fragment.llEmptyLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).llEmptyLayout

/**
 * tvChangeFilters and tvFilterRemove are separate ids that both resolve to TextView. Changing
 * either id in the layout requires editing only its private getter.
 */
private val AndroidExtensionsBase.tvChangeFilters: TextView
    get() = findViewByIdCached(this, R.id.tvChangeFilters, TextView::class.java)

val Activity.tvChangeFilters: TextView
    get() = (this as AndroidExtensionsBase).tvChangeFilters

val Fragment.tvChangeFilters: TextView
    get() = (this as AndroidExtensionsBase).tvChangeFilters

private val AndroidExtensionsBase.tvFilterRemove: TextView
    get() = findViewByIdCached(this, R.id.tvFilterRemove, TextView::class.java)

val Activity.tvFilterRemove: TextView
    get() = (this as AndroidExtensionsBase).tvFilterRemove

val Fragment.tvFilterRemove: TextView
    get() = (this as AndroidExtensionsBase).tvFilterRemove

/**
 * The filter image view follows the same non-inline pattern. Its public forms below carry no id of
 * their own and depend entirely on this getter.
 */
private val AndroidExtensionsBase.ivFilterView: ImageView
    get() = findViewByIdCached(this, R.id.ivFilterView, ImageView::class.java)

val Activity.ivFilterView: ImageView
    get() = (this as AndroidExtensionsBase).ivFilterView

val Fragment.ivFilterView: ImageView
    get() = (this as AndroidExtensionsBase).ivFilterView

/**
 * DrawerLayout comes from androidx.drawerlayout, which is imported for this one property.
 */
private val AndroidExtensionsBase.drawerLayout: DrawerLayout
    get() = findViewByIdCached(this, R.id.drawerLayout, DrawerLayout::class.java)

/**
 * The Activity form resolves through the private getter after the same unchecked cast used by
 * every public property in this file.
 */
val Activity.drawerLayout: DrawerLayout
    get() = (this as AndroidExtensionsBase).drawerLayout

/**
 * Like every public getter here, this one declares a non-null return type, so callers write no
 * null check. Nothing at compile time signals a holder whose layout lacks this id.
 */
val Fragment.drawerLayout: DrawerLayout
    get() = (this as AndroidExtensionsBase).drawerLayout
