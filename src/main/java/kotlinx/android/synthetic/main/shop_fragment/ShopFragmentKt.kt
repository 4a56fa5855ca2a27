package kotlinx.android.synthetic.main.shop_fragment

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.ViewPagerIndicator
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView
import com.dorrefen.foreoapp.shop.weight.NestedScrollingView
import com.dorrefen.foreoapp.shop.weight.promotionsview.ShopPromobar
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Keep each layout element's class in step with the type declared here. Callers use subtype API
 * such as NestedScrollingView directly.
 */
private val AndroidExtensionsBase.shop_scroll_view: NestedScrollingView
  get() = findViewByIdCached(this, R.id.shop_scroll_view, NestedScrollingView::class.java)

public val Activity.shop_scroll_view: NestedScrollingView
  get() = (this as AndroidExtensionsBase).shop_scroll_view

/**
 * The Fragment form casts the fragment itself, so the fragment class, not its activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.shop_scroll_view: NestedScrollingView
  get() = (this as AndroidExtensionsBase).shop_scroll_view

private val AndroidExtensionsBase.const_scroll: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_scroll, ConstraintLayout::class.java)

public val Activity.const_scroll: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_scroll

public val Fragment.const_scroll: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_scroll

/**
 * The pager and vp_shop_banner_indicator are separate lookups, and nothing in these accessors
 * links the two. Callers must wire the indicator to the pager.
 */
private val AndroidExtensionsBase.vp_shop_banner: ViewPager
  get() = findViewByIdCached(this, R.id.vp_shop_banner, ViewPager::class.java)

public val Activity.vp_shop_banner: ViewPager
  get() = (this as AndroidExtensionsBase).vp_shop_banner

public val Fragment.vp_shop_banner: ViewPager
  get() = (this as AndroidExtensionsBase).vp_shop_banner

private val AndroidExtensionsBase.vp_shop_banner_indicator: ViewPagerIndicator
  get() = findViewByIdCached(this, R.id.vp_shop_banner_indicator, ViewPagerIndicator::class.java)

public val Activity.vp_shop_banner_indicator: ViewPagerIndicator
  get() = (this as AndroidExtensionsBase).vp_shop_banner_indicator

public val Fragment.vp_shop_banner_indicator: ViewPagerIndicator
  get() = (this as AndroidExtensionsBase).vp_shop_banner_indicator

/**
 * This is typed as plain View despite its name. ConstraintLayout calls need a cast by the caller.
 */
private val AndroidExtensionsBase.constraint_login_tips: View
  get() = findViewByIdCached(this, R.id.constraint_login_tips, View::class.java)

public val Activity.constraint_login_tips: View
  get() = (this as AndroidExtensionsBase).constraint_login_tips

public val Fragment.constraint_login_tips: View
  get() = (this as AndroidExtensionsBase).constraint_login_tips

private val AndroidExtensionsBase.categoryList: RecyclerView
  get() = findViewByIdCached(this, R.id.categoryList, RecyclerView::class.java)

public val Activity.categoryList: RecyclerView
  get() = (this as AndroidExtensionsBase).categoryList

public val Fragment.categoryList: RecyclerView
  get() = (this as AndroidExtensionsBase).categoryList

private val AndroidExtensionsBase.cl_top_view: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_top_view, ConstraintLayout::class.java)

public val Activity.cl_top_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_top_view

public val Fragment.cl_top_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_top_view

private val AndroidExtensionsBase.fakeStatusBarView: FakeStatusBarView
  get() = findViewByIdCached(this, R.id.fakeStatusBarView, FakeStatusBarView::class.java)

public val Activity.fakeStatusBarView: FakeStatusBarView
  get() = (this as AndroidExtensionsBase).fakeStatusBarView

public val Fragment.fakeStatusBarView: FakeStatusBarView
  get() = (this as AndroidExtensionsBase).fakeStatusBarView

private val AndroidExtensionsBase.actionbar: ShopActionPromobar
  get() = findViewByIdCached(this, R.id.actionbar, ShopActionPromobar::class.java)

public val Activity.actionbar: ShopActionPromobar
  get() = (this as AndroidExtensionsBase).actionbar

public val Fragment.actionbar: ShopActionPromobar
  get() = (this as AndroidExtensionsBase).actionbar

/**
 * This is also plain View, so only View members such as visibility and background are reachable
 * without a cast.
 */
private val AndroidExtensionsBase.view_delivery_bg: View
  get() = findViewByIdCached(this, R.id.view_delivery_bg, View::class.java)

public val Activity.view_delivery_bg: View
  get() = (this as AndroidExtensionsBase).view_delivery_bg

public val Fragment.view_delivery_bg: View
  get() = (this as AndroidExtensionsBase).view_delivery_bg

private val AndroidExtensionsBase.promobarView: ShopPromobar
    get() = findViewByIdCached(this, R.id.promobarView, ShopPromobar::class.java)

val Activity.promobarView: ShopPromobar
    get() = (this as AndroidExtensionsBase).promobarView

val Fragment.promobarView: ShopPromobar
    get() = (this as AndroidExtensionsBase).promobarView

private val AndroidExtensionsBase.ll_delivery: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_delivery, LinearLayout::class.java)

val Activity.ll_delivery: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_delivery

val Fragment.ll_delivery: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_delivery

private val AndroidExtensionsBase.iv_national_flag: ImageView
    get() = findViewByIdCached(this, R.id.iv_national_flag, ImageView::class.java)

val Activity.iv_national_flag: ImageView
    get() = (this as AndroidExtensionsBase).iv_national_flag

val Fragment.iv_national_flag: ImageView
    get() = (this as AndroidExtensionsBase).iv_national_flag

private val AndroidExtensionsBase.tv_delivery_tips: TextView
    get() = findViewByIdCached(this, R.id.tv_delivery_tips, TextView::class.java)

val Activity.tv_delivery_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_delivery_tips

val Fragment.tv_delivery_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_delivery_tips

private val AndroidExtensionsBase.tv_delivery_date: TextView
    get() = findViewByIdCached(this, R.id.tv_delivery_date, TextView::class.java)

val Activity.tv_delivery_date: TextView
    get() = (this as AndroidExtensionsBase).tv_delivery_date

val Fragment.tv_delivery_date: TextView
    get() = (this as AndroidExtensionsBase).tv_delivery_date

private val AndroidExtensionsBase.iv_location_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_location_icon, ImageView::class.java)

val Activity.iv_location_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_location_icon

val Fragment.iv_location_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_location_icon

private val AndroidExtensionsBase.view_divider: View
    get() = findViewByIdCached(this, R.id.view_divider, View::class.java)

val Activity.view_divider: View
    get() = (this as AndroidExtensionsBase).view_divider

val Fragment.view_divider: View
    get() = (this as AndroidExtensionsBase).view_divider
