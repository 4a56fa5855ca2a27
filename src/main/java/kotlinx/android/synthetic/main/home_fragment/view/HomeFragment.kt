/*
 * Gives typed access to the views of a home screen layout. Each extension on View passes its
 * receiver, one R.id value and the expected class to KaceViewUtils.findViewById, and returns the
 * result as that type. The functions keep no state and do not depend on one another, so they can
 * be called in any order. Every call goes through KaceViewUtils again, starting from the receiver
 * it is given, so that view's subtree must contain the requested id.
 */
package kotlinx.android.synthetic.main.home_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.CouponPromoLayout
import com.dorrefen.foreoapp.presentation.customview.NestedRecycleViewScrollView2
import com.dorrefen.foreoapp.presentation.customview.promobarview.HomeActionPromobar
import com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou.HomeRecommendBannerLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument sets the declared return type. The id and the class must match the view
 * declared in the layout, because nothing here checks the result before returning it as that type.
 */
public fun View.getConstraint_home_fragment(): ConstraintLayout =
        KaceViewUtils.findViewById(this, R.id.constraint_home_fragment, ConstraintLayout::class.java)
public fun View.getPromobarView(): HomeActionPromobar = KaceViewUtils.findViewById(this, R.id.promobarView,
        HomeActionPromobar::class.java)
public fun View.getHome_nested_scroll_view(): NestedRecycleViewScrollView2 =
        KaceViewUtils.findViewById(this, R.id.home_nested_scroll_view, NestedRecycleViewScrollView2::class.java)
public fun View.getTop_space(): View = KaceViewUtils.findViewById(this, R.id.top_space, View::class.java)
public fun View.getTop_layout(): ConstraintLayout = KaceViewUtils.findViewById(this, R.id.top_layout, ConstraintLayout::class.java)
public fun View.getConstraint_device_and_login_tips(): ConstraintLayout =
        KaceViewUtils.findViewById(this, R.id.constraint_device_and_login_tips, ConstraintLayout::class.java)
public fun View.getDevices_view(): RecyclerView = KaceViewUtils.findViewById(this, R.id.devices_view, RecyclerView::class.java)
public fun View.getRl_recommended_layout(): LinearLayout =
        KaceViewUtils.findViewById(this, R.id.rl_recommended_layout, LinearLayout::class.java)
public fun View.getRecommend_banner_layout(): HomeRecommendBannerLayout =
        KaceViewUtils.findViewById(this, R.id.recommend_banner_layout, HomeRecommendBannerLayout::class.java)
/**
 * Despite the name, this returns a ConstraintLayout Barrier. A Barrier is a helper that positions
 * itself against the edges of the views it references; it is not a container with children of its
 * own.
 */
public fun View.getRecommended_layout(): Barrier = KaceViewUtils.findViewById(this, R.id.recommended_layout,
        Barrier::class.java)
public fun View.getConstraint_homepage(): ConstraintLayout = KaceViewUtils.findViewById(this, R.id.constraint_homepage,
        ConstraintLayout::class.java)
public fun View.getIv_heroo_bg(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_heroo_bg, ImageView::class.java)
public fun View.getDurpalHomePageRecyclerView(): RecyclerView = KaceViewUtils.findViewById(this, R.id.durpalHomePageRecyclerView,
        RecyclerView::class.java)
/**
 * Group is a ConstraintLayout helper whose visibility is applied to each view it references, so
 * one call on the returned Group can show or hide a whole set of views.
 */
public fun View.getLatestGroup(): Group = KaceViewUtils.findViewById(this, R.id.latestGroup, Group::class.java)
public fun View.getIv_my_sa_description(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_my_sa_description,
        ImageView::class.java)
public fun View.getHome_page_group(): Group = KaceViewUtils.findViewById(this, R.id.home_page_group, Group::class.java)
/**
 * The name suggests a frame layout, but the id resolves to a ViewPager2, so callers get a paging
 * container that shows pages only through an adapter.
 */
public fun View.getFl_latest_fragment(): ViewPager2 = KaceViewUtils.findViewById(this, R.id.fl_latest_fragment,
        ViewPager2::class.java)
public fun View.getCouponPromoLayout(): CouponPromoLayout = KaceViewUtils.findViewById(this, R.id.couponPromoLayout,
        CouponPromoLayout::class.java)
