/*
 * Typed shortcuts for the find-device FAQ screen's layout. Each extension property on View looks
 * up one child by its R.id and expected class through KaceViewUtils.findViewById, using the View
 * it is read on as the root of the search. The properties hold no state of their own. Each is a
 * getter with no backing field, so every read calls KaceViewUtils again. Every result is nullable,
 * so callers must handle a missing view.
 */
package kotlinx.android.synthetic.main.faq_fragment_find_faq_device.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Reads R.id.toolbar under this View. The gallery file reads the same id too, but there the
 * receiver is an Activity or Fragment rather than a View.
 */
val View.toolbar: GlobalToolbar? get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.llContent: LinearLayout? get() = KaceViewUtils.findViewById(this, R.id.llContent, LinearLayout::class.java)

val View.tv_title: TextView? get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

val View.tv_mid: TextView? get() = KaceViewUtils.findViewById(this, R.id.tv_mid, TextView::class.java)

val View.tv_desc: TextView? get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)

val View.rl_found: RelativeLayout? get() = KaceViewUtils.findViewById(this, R.id.rl_found, RelativeLayout::class.java)

/**
 * Despite its name, this is typed as CommonResizableImageView, not LottieAnimationView, so Lottie
 * calls cannot be made on it; of the three lottie_ properties, only lottie_search has the
 * animation type.
 */
val View.lottie_searchLeft: CommonResizableImageView? get() =
    KaceViewUtils.findViewById(this, R.id.lottie_searchLeft, CommonResizableImageView::class.java)

val View.lottie_search: LottieAnimationView? get() =
    KaceViewUtils.findViewById(this, R.id.lottie_search, LottieAnimationView::class.java)

val View.lottie_searchRight: CommonResizableImageView? get() =
    KaceViewUtils.findViewById(this, R.id.lottie_searchRight, CommonResizableImageView::class.java)

val View.ll_found: LinearLayout? get() = KaceViewUtils.findViewById(this, R.id.ll_found, LinearLayout::class.java)

val View.iv_device_img_left: CommonResizableImageView? get() =
    KaceViewUtils.findViewById(this, R.id.iv_device_img_left, CommonResizableImageView::class.java)

val View.iv_device_img: CommonResizableImageView? get() =
    KaceViewUtils.findViewById(this, R.id.iv_device_img, CommonResizableImageView::class.java)

val View.iv_device_img_right: CommonResizableImageView? get() =
    KaceViewUtils.findViewById(this, R.id.iv_device_img_right, CommonResizableImageView::class.java)

val View.iv_found_arrow: ImageView? get() = KaceViewUtils.findViewById(this, R.id.iv_found_arrow, ImageView::class.java)

val View.iv_found_iphone: CommonResizableImageView? get() =
    KaceViewUtils.findViewById(this, R.id.iv_found_iphone, CommonResizableImageView::class.java)

/**
 * tv_done resolves to a Button, which is a TextView subclass, so both text setters and click
 * listeners apply.
 */
val View.tv_done: Button? get() = KaceViewUtils.findViewById(this, R.id.tv_done, Button::class.java)
