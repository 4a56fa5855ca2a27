/*
 * Gives any View ten typed getters, one per id named in the shop_fragment package, so code can
 * write root.vp_shop_banner in place of a lookup and a cast. Each getter is inline and passes its
 * receiver, the id and the expected class to KaceViewUtils.findViewById. Nothing is kept in this
 * file, so every read makes that call again, and a value used many times in a loop is better held
 * in a local. What happens when the id is missing under the receiver is decided inside
 * KaceViewUtils, not here.
 */
package kotlinx.android.synthetic.main.shop_fragment.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.ViewPagerIndicator
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView
import com.dorrefen.foreoapp.shop.weight.NestedScrollingView
import com.kanyun.kace.KaceViewUtils

/**
 * Silences the warning that inlining gains nothing without lambda parameters, along with the cast
 * and unused-symbol warnings. The same block sits on every getter in these files.
 */
@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * The declared type and the class argument must agree with each other and with the widget behind
 * this id, so change all three together.
 */
public inline val android.view.View.shop_scroll_view: NestedScrollingView
    get() = KaceViewUtils.findViewById(this, R.id.shop_scroll_view, NestedScrollingView::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.const_scroll: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_scroll, ConstraintLayout::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.vp_shop_banner: ViewPager
    get() = KaceViewUtils.findViewById(this, R.id.vp_shop_banner, ViewPager::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * Looked up on its own; nothing here ties it to vp_shop_banner.
 */
public inline val android.view.View.vp_shop_banner_indicator: ViewPagerIndicator
    get() = KaceViewUtils.findViewById(this, R.id.vp_shop_banner_indicator, ViewPagerIndicator::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * Typed as plain View, so only View members are reachable without a further cast.
 */
public inline val android.view.View.constraint_login_tips: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.constraint_login_tips, android.view.View::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.categoryList: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.categoryList, RecyclerView::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.cl_top_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_top_view, ConstraintLayout::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.fakeStatusBarView: FakeStatusBarView
    get() = KaceViewUtils.findViewById(this, R.id.fakeStatusBarView, FakeStatusBarView::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.actionbar: ShopActionPromobar
    get() = KaceViewUtils.findViewById(this, R.id.actionbar, ShopActionPromobar::class.java)

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.view.View.view_delivery_bg: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.view_delivery_bg, android.view.View::class.java)
