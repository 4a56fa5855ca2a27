/*
 * Gives Activity and Fragment code typed access to four views of the coupon pop-menu layout: a
 * shadow layout, a marquee text view for the promo text, a Lottie animation view and an arrow
 * image. Each public accessor casts its receiver to AndroidExtensionsBase. It then passes that
 * base, the id and the view class to findViewByIdCached and returns the view in that type. Each
 * view has a private base form and public Activity and Fragment forms, all running the same
 * lookup.
 */
package kotlinx.android.synthetic.main.app_layout_coupon_pop_menu

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids here come from com.dorrefen.foreoapp.presentation.R, not commonresourcelib.R, so these names
 * must match ids in that module's layout.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
private inline fun AndroidExtensionsBase.getLayout_shadow(): com.flyjingfish.shadowlayoutlib.ShadowLayout {
    return findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)
}

/**
 * The body has no lambda parameter, hence the suppressed NOTHING_TO_INLINE warning; the cast and
 * the lookup end up in each caller.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getLayout_shadow(): com.flyjingfish.shadowlayoutlib.ShadowLayout {
    // An Activity that does not implement AndroidExtensionsBase throws ClassCastException here,
    // before any lookup.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getLayout_shadow(): com.flyjingfish.shadowlayoutlib.ShadowLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE", "unused")
private inline fun AndroidExtensionsBase.getPromo_text(): com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView {
    return findViewByIdCached(this, R.id.promo_text, MarqueeHorizontalTextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getPromo_text(): com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView {
    val base = this as AndroidExtensionsBase
    // Passing MarqueeHorizontalTextView::class.java is what types the result as that class; the id
    // alone does not fix the type.
    return base.findViewByIdCached(base, R.id.promo_text, MarqueeHorizontalTextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getPromo_text(): com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.promo_text, MarqueeHorizontalTextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "unused")
private inline fun AndroidExtensionsBase.getView_lottie_animation(): com.airbnb.lottie.LottieAnimationView {
    return findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getView_lottie_animation(): com.airbnb.lottie.LottieAnimationView {
    val base = this as AndroidExtensionsBase
    // Returns the LottieAnimationView as found; starting or stopping its animation is left to the
    // caller.
    return base.findViewByIdCached(base, R.id.view_lottie_animation, LottieAnimationView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getView_lottie_animation(): com.airbnb.lottie.LottieAnimationView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_lottie_animation, LottieAnimationView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "unused")
private inline fun AndroidExtensionsBase.getArrow_image(): android.widget.ImageView {
    return findViewByIdCached(this, R.id.arrow_image, ImageView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getArrow_image(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.arrow_image, ImageView::class.java)
}

/**
 * Fragment form of the arrow lookup, with the same cast precondition as the Activity forms.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getArrow_image(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.arrow_image, ImageView::class.java)
}
