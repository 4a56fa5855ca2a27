/*
 * Gives an Activity or Fragment typed properties for the views of a home screen layout: a promo
 * bar, a nested scroll view, device and recommendation lists, a banner, ConstraintLayout helpers
 * and a ViewPager2. Each view id has one private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the id and the expected class. Each id also has an Activity wrapper and
 * a Fragment wrapper that cast the receiver and call that getter. R comes from the presentation
 * module, so the ids resolve against that module's resources.
 */
package kotlinx.android.synthetic.main.home_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.CouponPromoLayout
import com.dorrefen.foreoapp.presentation.customview.NestedRecycleViewScrollView2
import com.dorrefen.foreoapp.presentation.customview.promobarview.HomeActionPromobar
import com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou.HomeRecommendBannerLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, it is expanded into both the Activity and the
 * Fragment wrappers, so changing the id or class here changes both at once.
 */
private inline val AndroidExtensionsBase.constraint_home_fragment: ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraint_home_fragment, ConstraintLayout::class.java)

/**
 * The cast to AndroidExtensionsBase is unchecked, so reading this from an Activity that does not
 * implement it throws ClassCastException instead of returning null.
 */
public val Activity.constraint_home_fragment: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_home_fragment

private inline val AndroidExtensionsBase.promobarView: HomeActionPromobar
    get() = findViewByIdCached(this, R.id.promobarView, HomeActionPromobar::class.java)

public val Activity.promobarView: HomeActionPromobar
    get() = (this as AndroidExtensionsBase).promobarView

/**
 * The requested class is the custom NestedRecycleViewScrollView2, so callers get its own members
 * without a further cast.
 */
private inline val AndroidExtensionsBase.home_nested_scroll_view: NestedRecycleViewScrollView2
    get() = findViewByIdCached(this, R.id.home_nested_scroll_view, NestedRecycleViewScrollView2::class.java)

public val Activity.home_nested_scroll_view: NestedRecycleViewScrollView2
    get() = (this as AndroidExtensionsBase).home_nested_scroll_view

/**
 * The view is requested as a plain View, so callers get only View members from this property.
 */
private inline val AndroidExtensionsBase.top_space: View
    get() = findViewByIdCached(this, R.id.top_space, View::class.java)

public val Activity.top_space: View
    get() = (this as AndroidExtensionsBase).top_space

private inline val AndroidExtensionsBase.top_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.top_layout, ConstraintLayout::class.java)

public val Activity.top_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).top_layout

private inline val AndroidExtensionsBase.constraint_device_and_login_tips: ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraint_device_and_login_tips, ConstraintLayout::class.java)

public val Activity.constraint_device_and_login_tips: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_device_and_login_tips

private inline val AndroidExtensionsBase.devices_view: RecyclerView
    get() = findViewByIdCached(this, R.id.devices_view, RecyclerView::class.java)

public val Activity.devices_view: RecyclerView
    get() = (this as AndroidExtensionsBase).devices_view

private inline val AndroidExtensionsBase.rl_recommended_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.rl_recommended_layout, LinearLayout::class.java)

public val Activity.rl_recommended_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_recommended_layout

/**
 * Unlike the other custom views, HomeRecommendBannerLayout is imported from the appresourcelib
 * package rather than from presentation.customview.
 */
private inline val AndroidExtensionsBase.recommend_banner_layout: HomeRecommendBannerLayout
    get() = findViewByIdCached(this, R.id.recommend_banner_layout, HomeRecommendBannerLayout::class.java)

public val Activity.recommend_banner_layout: HomeRecommendBannerLayout
    get() = (this as AndroidExtensionsBase).recommend_banner_layout

/**
 * Barrier is a ConstraintLayout helper, not a container, so callers get the helper itself; the
 * views it references are reached through their own ids.
 */
private inline val AndroidExtensionsBase.recommended_layout: Barrier
    get() = findViewByIdCached(this, R.id.recommended_layout, Barrier::class.java)

public val Activity.recommended_layout: Barrier
    get() = (this as AndroidExtensionsBase).recommended_layout

private inline val AndroidExtensionsBase.constraint_homepage: ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraint_homepage, ConstraintLayout::class.java)

public val Activity.constraint_homepage: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_homepage

private inline val AndroidExtensionsBase.iv_heroo_bg: ImageView
    get() = findViewByIdCached(this, R.id.iv_heroo_bg, ImageView::class.java)

public val Activity.iv_heroo_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_heroo_bg

/**
 * durpalHomePageRecyclerView and devices_view are both RecyclerViews, and each needs its own
 * adapter and layout manager before it shows any items.
 */
private inline val AndroidExtensionsBase.durpalHomePageRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.durpalHomePageRecyclerView, RecyclerView::class.java)

public val Activity.durpalHomePageRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).durpalHomePageRecyclerView

/**
 * Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
 * references, so setting visibility on latestGroup changes all of those views together.
 */
private inline val AndroidExtensionsBase.latestGroup: Group
    get() = findViewByIdCached(this, R.id.latestGroup, Group::class.java)

public val Activity.latestGroup: Group
    get() = (this as AndroidExtensionsBase).latestGroup

private inline val AndroidExtensionsBase.iv_my_sa_description: ImageView
    get() = findViewByIdCached(this, R.id.iv_my_sa_description, ImageView::class.java)

public val Activity.iv_my_sa_description: ImageView
    get() = (this as AndroidExtensionsBase).iv_my_sa_description

/**
 * This is also a Group, so its visibility carries over to whichever views it references.
 */
private inline val AndroidExtensionsBase.home_page_group: Group
    get() = findViewByIdCached(this, R.id.home_page_group, Group::class.java)

public val Activity.home_page_group: Group
    get() = (this as AndroidExtensionsBase).home_page_group

/**
 * The view is requested as a ViewPager2, so its pages come from an adapter set on this view.
 */
private inline val AndroidExtensionsBase.fl_latest_fragment: ViewPager2
    get() = findViewByIdCached(this, R.id.fl_latest_fragment, ViewPager2::class.java)

public val Activity.fl_latest_fragment: ViewPager2
    get() = (this as AndroidExtensionsBase).fl_latest_fragment

private inline val AndroidExtensionsBase.couponPromoLayout: CouponPromoLayout
    get() = findViewByIdCached(this, R.id.couponPromoLayout, CouponPromoLayout::class.java)

/**
 * This is the last Activity wrapper, and the Fragment wrappers that follow repeat the same
 * eighteen names in the same order.
 */
public val Activity.couponPromoLayout: CouponPromoLayout
    get() = (this as AndroidExtensionsBase).couponPromoLayout

/**
 * The Fragment wrappers use the same unchecked cast as the Activity ones, so the Fragment class
 * must implement AndroidExtensionsBase. Because both go through the shared private getter, a
 * Fragment and an Activity reading the same name request the same id and class.
 */
public val Fragment.constraint_home_fragment: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_home_fragment

public val Fragment.promobarView: HomeActionPromobar
    get() = (this as AndroidExtensionsBase).promobarView

public val Fragment.home_nested_scroll_view: NestedRecycleViewScrollView2
    get() = (this as AndroidExtensionsBase).home_nested_scroll_view

public val Fragment.top_space: View
    get() = (this as AndroidExtensionsBase).top_space

public val Fragment.top_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).top_layout

public val Fragment.constraint_device_and_login_tips: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_device_and_login_tips

public val Fragment.devices_view: RecyclerView
    get() = (this as AndroidExtensionsBase).devices_view

public val Fragment.rl_recommended_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_recommended_layout

public val Fragment.recommend_banner_layout: HomeRecommendBannerLayout
    get() = (this as AndroidExtensionsBase).recommend_banner_layout

public val Fragment.recommended_layout: Barrier
    get() = (this as AndroidExtensionsBase).recommended_layout

public val Fragment.constraint_homepage: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_homepage

public val Fragment.iv_heroo_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_heroo_bg

public val Fragment.durpalHomePageRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).durpalHomePageRecyclerView

public val Fragment.latestGroup: Group
    get() = (this as AndroidExtensionsBase).latestGroup

public val Fragment.iv_my_sa_description: ImageView
    get() = (this as AndroidExtensionsBase).iv_my_sa_description

public val Fragment.home_page_group: Group
    get() = (this as AndroidExtensionsBase).home_page_group

public val Fragment.fl_latest_fragment: ViewPager2
    get() = (this as AndroidExtensionsBase).fl_latest_fragment

/**
 * Adding a view needs a private getter plus both an Activity and a Fragment wrapper; if one
 * wrapper is left out, that receiver lacks the property.
 */
public val Fragment.couponPromoLayout: CouponPromoLayout
    get() = (this as AndroidExtensionsBase).couponPromoLayout
