/*
 * Typed shortcuts to the views of the coupon code screen layout, with one Activity form and one
 * Fragment form per view id. Each getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver as owner, the R.id and the expected class. The class
 * argument is what makes the result arrive typed as ConstraintLayout, RecyclerView, FrameLayout,
 * LottieAnimationView or ShopActionPromobar, with no cast at the call site. This file keeps no
 * state of its own.
 */
package kotlinx.android.synthetic.main.shop_activity_coupon_code

import android.app.Activity
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`couponCodeRoot`: ConstraintLayout get() = findViewByIdCached(this, R.id.couponCodeRoot, ConstraintLayout::class.java)
/**
 * The cast is not checked at compile time. An Activity that is not an AndroidExtensionsBase makes
 * this getter throw ClassCastException when it is read, so every Activity that uses these
 * properties must implement it.
 */
internal val Activity.`couponCodeRoot`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.couponCodeRoot, ConstraintLayout::class.java)
/**
 * The Fragment itself, not its host Activity, is cast and passed as owner. The Fragment class must
 * therefore be an AndroidExtensionsBase too, or reading the property throws ClassCastException.
 */
internal val Fragment.`couponCodeRoot`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.couponCodeRoot, ConstraintLayout::class.java)

private val AndroidExtensionsBase.`clContentLayout`: ConstraintLayout get() = findViewByIdCached(this, R.id.clContentLayout, ConstraintLayout::class.java)
internal val Activity.`clContentLayout`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clContentLayout, ConstraintLayout::class.java)
internal val Fragment.`clContentLayout`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clContentLayout, ConstraintLayout::class.java)

private val AndroidExtensionsBase.`recommendRecyclerView`: RecyclerView get() = findViewByIdCached(this, R.id.recommendRecyclerView, RecyclerView::class.java)
internal val Activity.`recommendRecyclerView`: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommendRecyclerView, RecyclerView::class.java)
internal val Fragment.`recommendRecyclerView`: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommendRecyclerView, RecyclerView::class.java)

private val AndroidExtensionsBase.`bottom_view_loading`: FrameLayout get() = findViewByIdCached(this, R.id.bottom_view_loading, FrameLayout::class.java)
internal val Activity.`bottom_view_loading`: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_view_loading, FrameLayout::class.java)
internal val Fragment.`bottom_view_loading`: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_view_loading, FrameLayout::class.java)

/**
 * Typed as LottieAnimationView, so callers can reach the animation API on this loading view
 * without casting.
 */
private val AndroidExtensionsBase.`bottom_lottie_loading`: LottieAnimationView get() = findViewByIdCached(this, R.id.bottom_lottie_loading, LottieAnimationView::class.java)
internal val Activity.`bottom_lottie_loading`: LottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_lottie_loading, LottieAnimationView::class.java)
internal val Fragment.`bottom_lottie_loading`: LottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_lottie_loading, LottieAnimationView::class.java)

/**
 * Returns the project's own ShopActionPromobar view. The ShopActionPromobar class passed with the
 * id fixes this return type, so the view declared under R.id.title_bar has to be of that class.
 */
private val AndroidExtensionsBase.`title_bar`: ShopActionPromobar get() = findViewByIdCached(this, R.id.title_bar, ShopActionPromobar::class.java)
internal val Activity.`title_bar`: ShopActionPromobar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar, ShopActionPromobar::class.java)
internal val Fragment.`title_bar`: ShopActionPromobar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar, ShopActionPromobar::class.java)
