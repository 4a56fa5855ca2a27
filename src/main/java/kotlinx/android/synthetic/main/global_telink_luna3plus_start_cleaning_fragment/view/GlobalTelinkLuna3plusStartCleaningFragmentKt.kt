/*
 * Gives any View typed access to the start-cleaning layout's child views through extension
 * properties. Each getter hands the receiver, a resource id and the class of its own declared type
 * to KaceViewUtils.findViewById. The file keeps no state, so each read repeats the lookup. Five
 * names here (toolbar, cameraView, mainScroll, view_shadow_line, mirror_button) also exist in the
 * message layout's package, with the same ids from the same R class. Which of the two a caller
 * gets depends only on its import.
 */
package kotlinx.android.synthetic.main.global_telink_luna3plus_start_cleaning_fragment.view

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
 * This resolves the same R.id.toolbar value as the message layout's getter, with the same View
 * receiver. The two differ only by package, so explicitly importing both into one file makes a
 * bare toolbar read ambiguous.
 */
internal val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

internal val View.cameraView: CameraView
  get() = KaceViewUtils.findViewById(this, R.id.cameraView, CameraView::class.java)

internal val View.cleansing_phase: TextView
  get() = KaceViewUtils.findViewById(this, R.id.cleansing_phase, TextView::class.java)

internal val View.mainScroll: ScrollView
  get() = KaceViewUtils.findViewById(this, R.id.mainScroll, ScrollView::class.java)

internal val View.tv_tip: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)

/**
 * Typed as the project's CircularCleansingView, and that class is what is passed to the lookup.
 * Callers therefore reach its own members without a cast.
 */
internal val View.circular_cleansing_view: CircularCleansingView
  get() = KaceViewUtils.findViewById(this, R.id.circular_cleansing_view, CircularCleansingView::class.java)

/**
 * One of two temperature views in this layout, the other being led_temperature_view of type
 * Luna4PlusLedTemperatureView. Each has its own id and getter, so code that updates one reaches
 * nothing of the other.
 */
internal val View.common_temperature_view: CommonTemperatureView
  get() = KaceViewUtils.findViewById(this, R.id.common_temperature_view, CommonTemperatureView::class.java)

internal val View.ll_led_temperature_view: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_led_temperature_view, LinearLayout::class.java)

internal val View.led_temperature_view: Luna4PlusLedTemperatureView
  get() = KaceViewUtils.findViewById(this, R.id.led_temperature_view, Luna4PlusLedTemperatureView::class.java)

internal val View.view_shadow_line: View
  get() = KaceViewUtils.findViewById(this, R.id.view_shadow_line, View::class.java)

internal val View.bottom_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.bottom_layout, ConstraintLayout::class.java)

internal val View.mirror_button: TextView
  get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)

internal val View.stereo_view: StereoView
  get() = KaceViewUtils.findViewById(this, R.id.stereo_view, StereoView::class.java)

/**
 * This container and the gentle, regular and deep start images, with the two split views between
 * them, are six independent lookups. Changing the visibility of one returned view does nothing to
 * the others unless the layout nests them.
 */
internal val View.ll_gentle_deep_start_layout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_gentle_deep_start_layout, LinearLayout::class.java)

internal val View.iv_gentle_start: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_gentle_start, ImageView::class.java)

internal val View.view_split_one: View
  get() = KaceViewUtils.findViewById(this, R.id.view_split_one, View::class.java)

internal val View.iv_regular_start: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_regular_start, ImageView::class.java)

internal val View.view_split_two: View
  get() = KaceViewUtils.findViewById(this, R.id.view_split_two, View::class.java)

internal val View.iv_deep_start: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_deep_start, ImageView::class.java)

/**
 * The glow boost views follow the same pattern as every other property here. Their LinearLayout
 * and ConstraintLayout types only decide which members the caller sees.
 */
internal val View.ll_glow_boost: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_glow_boost, LinearLayout::class.java)

internal val View.iv_glow_boost_start: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_glow_boost_start, ImageView::class.java)

internal val View.view_split_glow_boost: View
  get() = KaceViewUtils.findViewById(this, R.id.view_split_glow_boost, View::class.java)

internal val View.cl_glow_boost: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_glow_boost, ConstraintLayout::class.java)

internal val View.iv_glow_boost: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_glow_boost, ImageView::class.java)

internal val View.tv_glow_boost: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_glow_boost, TextView::class.java)

/**
 * Typed as AppCompatButton rather than the TextView used for start_button in the message layout,
 * so the class argument passed to the lookup differs as well.
 */
internal val View.cleansing_button: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.cleansing_button, AppCompatButton::class.java)
