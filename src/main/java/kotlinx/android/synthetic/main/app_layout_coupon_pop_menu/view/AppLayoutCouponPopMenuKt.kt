/*
 * Gives any View typed access to the coupon pop-menu views. Each function passes the receiving
 * view, an id from com.dorrefen.foreoapp.presentation.R and the view class to
 * KaceViewUtils.findViewById, and needs no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.app_layout_coupon_pop_menu.view

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.kanyun.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE")
inline fun View.getLayout_shadow(): com.flyjingfish.shadowlayoutlib.ShadowLayout {
    return KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.getPromo_text(): com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView {
    return KaceViewUtils.findViewById(this, R.id.promo_text, MarqueeHorizontalTextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.getView_lottie_animation(): com.airbnb.lottie.LottieAnimationView {
    return KaceViewUtils.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)
}

/**
 * Same name as the Activity and Fragment form; the imported package picks which accessor a call
 * resolves to.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getArrow_image(): android.widget.ImageView {
    return KaceViewUtils.findViewById(this, R.id.arrow_image, ImageView::class.java)
}
