/*
 * Exposes each view of the start-cleaning layout as an extension property on View. Every getter
 * looks the view up again on each access by handing the receiver, an id from the common resource
 * library's R class and the expected class to KaceViewUtils.findViewById, and it returns the
 * result typed as that class. No state is kept here, so reads can happen in any order once the
 * receiver holds the inflated layout.
 */
package kotlinx.android.synthetic.main.global_luna_family_start_cleaning_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.StereoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import com.kanyun.kace.KaceViewUtils

import io.fotoapparat.view.CameraView

/**
 * The class argument and the declared type must name the same class, GlobalToolbar here, so a
 * widget change in the layout has to be made in both places.
 */
val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * cameraView is the io.fotoapparat CameraView; this getter only returns the view and does not
 * start or stop the camera.
 */
val View.cameraView: CameraView
    get() = KaceViewUtils.findViewById(this, R.id.cameraView, CameraView::class.java)

val View.cleansing_phase: TextView
    get() = KaceViewUtils.findViewById(this, R.id.cleansing_phase, TextView::class.java)

val View.mainScroll: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.mainScroll, ScrollView::class.java)

val View.tv_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)

/**
 * circular_cleansing_view and common_temperature_view are custom views from the common library,
 * returned with their own types so their own methods can be called without a cast.
 */
val View.circular_cleansing_view: CircularCleansingView
    get() = KaceViewUtils.findViewById(this, R.id.circular_cleansing_view, CircularCleansingView::class.java)

val View.common_temperature_view: CommonTemperatureView
    get() = KaceViewUtils.findViewById(this, R.id.common_temperature_view, CommonTemperatureView::class.java)

/**
 * ll_led_temperature_view is the LinearLayout container, and led_temperature_view below is a
 * separate id for the Luna4PlusLedTemperatureView itself, so reading one never returns the other.
 */
val View.ll_led_temperature_view: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_led_temperature_view, LinearLayout::class.java)

val View.led_temperature_view: Luna4PlusLedTemperatureView
    get() = KaceViewUtils.findViewById(this, R.id.led_temperature_view, Luna4PlusLedTemperatureView::class.java)

/**
 * view_shadow_line is typed as plain View, so only View members such as visibility can be used
 * without a cast.
 */
val View.view_shadow_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_shadow_line, View::class.java)

val View.bottom_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottom_layout, ConstraintLayout::class.java)

/**
 * mirror_button is declared as a TextView, not a Button, so callers treat it as clickable text.
 */
val View.mirror_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)

val View.stereo_view: StereoView
    get() = KaceViewUtils.findViewById(this, R.id.stereo_view, StereoView::class.java)

/**
 * ll_gentle_deep_start_layout is a separate LinearLayout id; the gentle, regular and deep start
 * images and the two split views are each looked up by their own ids and not through this
 * container.
 */
val View.ll_gentle_deep_start_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_gentle_deep_start_layout, LinearLayout::class.java)

val View.iv_gentle_start: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_gentle_start, ImageView::class.java)

val View.view_split_one: View
    get() = KaceViewUtils.findViewById(this, R.id.view_split_one, View::class.java)

val View.iv_regular_start: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_regular_start, ImageView::class.java)

val View.view_split_two: View
    get() = KaceViewUtils.findViewById(this, R.id.view_split_two, View::class.java)

val View.iv_deep_start: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_deep_start, ImageView::class.java)

/**
 * The glow boost views are the row ll_glow_boost, its start image and split, and cl_glow_boost
 * with its own image and text; each is a separate lookup.
 */
val View.ll_glow_boost: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_glow_boost, LinearLayout::class.java)

val View.iv_glow_boost_start: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_glow_boost_start, ImageView::class.java)

val View.view_split_glow_boost: View
    get() = KaceViewUtils.findViewById(this, R.id.view_split_glow_boost, View::class.java)

val View.cl_glow_boost: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_glow_boost, ConstraintLayout::class.java)

val View.iv_glow_boost: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_glow_boost, ImageView::class.java)

val View.tv_glow_boost: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_glow_boost, TextView::class.java)

/**
 * cleansing_button is typed as AppCompatButton, so the layout element must be that class or a
 * subclass for the lookup's typed result to fit.
 */
val View.cleansing_button: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.cleansing_button, AppCompatButton::class.java)
