/*
 * View-receiver forms of the same coupon code screen lookups. Each getter hands the receiver View,
 * the R.id and the expected class to KaceViewUtils.findViewById. No AndroidExtensionsBase cast
 * takes place, so these work wherever only a View of this layout is at hand.
 */
package kotlinx.android.synthetic.main.shop_activity_coupon_code.view

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.kanyun.kace.KaceViewUtils

internal val View.`couponCodeRoot`: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.couponCodeRoot, ConstraintLayout::class.java)

internal val View.`clContentLayout`: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.clContentLayout, ConstraintLayout::class.java)

internal val View.`recommendRecyclerView`: RecyclerView get() = KaceViewUtils.findViewById(this, R.id.recommendRecyclerView, RecyclerView::class.java)

internal val View.`bottom_view_loading`: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.bottom_view_loading, FrameLayout::class.java)

internal val View.`bottom_lottie_loading`: LottieAnimationView get() = KaceViewUtils.findViewById(this, R.id.bottom_lottie_loading, LottieAnimationView::class.java)

/**
 * Same id and type as the Activity and Fragment title_bar properties, but with a different
 * receiver and package. The package a caller imports decides which form is in scope.
 */
internal val View.`title_bar`: ShopActionPromobar get() = KaceViewUtils.findViewById(this, R.id.title_bar, ShopActionPromobar::class.java)
