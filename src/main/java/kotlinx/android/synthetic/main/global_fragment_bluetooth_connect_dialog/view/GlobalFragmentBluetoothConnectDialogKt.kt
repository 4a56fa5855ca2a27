/*
 * Gives any View typed properties for the nine views of the bluetooth connect dialog layout, for
 * code that holds the inflated root rather than an Activity or Fragment. These getters call
 * KaceViewUtils.findViewById directly instead of findViewByIdCached and involve no cast. The
 * receiver therefore need not implement AndroidExtensionsBase, and each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.global_fragment_bluetooth_connect_dialog.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.blurry_background: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.blurry_background, ConstraintLayout::class.java)

/**
 * The find-my-device view package also declares View.toolbar with the same id, so only one of the
 * two can be imported by name into a file.
 */
val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.top_animation_guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.top_animation_guideline, Guideline::class.java)

val View.bottom_animation_guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.bottom_animation_guideline, Guideline::class.java)

val View.fl_animation: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_animation, FrameLayout::class.java)

val View.connecting_animation_view: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.connecting_animation_view, LottieAnimationView::class.java)

val View.ble_search: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ble_search, ImageView::class.java)

val View.tv_connecting: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_connecting, TextView::class.java)

val View.cannot_connect_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.cannot_connect_text, TextView::class.java)
