/*
 * Exposes the custom-mode layout's widgets as typed extension properties on View. They cover the
 * intensity and temperature radio groups and their buttons, the colour bar, the sonic controller,
 * the temperature readout and the bottom save actions. Each getter passes the receiver, an id from
 * the common resource library's R and the expected class to KaceViewUtils.findViewById. The
 * getters store nothing, so reads are independent and need no order. Java reaches them as static
 * methods on GlobalUfoCustommodeFragmentKt, for example getRadio_group_intensity(view).
 */
@file:JvmName("GlobalUfoCustommodeFragmentKt")

package kotlinx.android.synthetic.main.global_ufo_custommode_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.iv_doubt: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_doubt, ImageView::class.java)

val View.ufo_light: TextView
  get() = KaceViewUtils.findViewById(this, R.id.ufo_light, TextView::class.java)

/**
 * The group and each of its buttons are separate lookups, so reading the group does not fetch the
 * buttons.
 */
val View.radio_group_intensity: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.radio_group_intensity, RadioGroup::class.java)

/**
 * This property is typed DynamicColorRadioButton rather than RadioButton, so that class's own
 * members need no cast. The four intensity buttons differ only in their id.
 */
val View.radio_botton_intensity1: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_botton_intensity1, DynamicColorRadioButton::class.java)

val View.radio_botton_intensity2: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_botton_intensity2, DynamicColorRadioButton::class.java)

val View.radio_botton_intensity3: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_botton_intensity3, DynamicColorRadioButton::class.java)

val View.radio_botton_intensity4: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_botton_intensity4, DynamicColorRadioButton::class.java)

/**
 * view_one, view_two and view_three return plain View, so only View members are available without
 * a cast.
 */
val View.view_one: View
  get() = KaceViewUtils.findViewById(this, R.id.view_one, View::class.java)

val View.pulsation_intensity_hint: TextView
  get() = KaceViewUtils.findViewById(this, R.id.pulsation_intensity_hint, TextView::class.java)

val View.fl_color_bar: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_color_bar, FrameLayout::class.java)

val View.iv_triangle: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_triangle, ImageView::class.java)

val View.tv_hint_select_color: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_hint_select_color, TextView::class.java)

val View.tv_color_pick: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_color_pick, TextView::class.java)

val View.tv_color_hint: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_color_hint, TextView::class.java)

val View.view_two: View
  get() = KaceViewUtils.findViewById(this, R.id.view_two, View::class.java)

val View.tv_action_t_sonic_controller_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_action_t_sonic_controller_title, TextView::class.java)

/**
 * Each read of this property does a fresh lookup, so hold the result in a local when a handler
 * touches it several times.
 */
val View.view_action_t_sonic_controller: BigMinusValuePlusView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

val View.view_three: View
  get() = KaceViewUtils.findViewById(this, R.id.view_three, View::class.java)

val View.tvTemperature: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTemperature, TextView::class.java)

/**
 * This property and the two text views after it have no required reading order.
 */
val View.ll_temperature_content: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_temperature_content, LinearLayout::class.java)

val View.temp_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.temp_tv, TextView::class.java)

val View.temp_tv_suffix: TextView
  get() = KaceViewUtils.findViewById(this, R.id.temp_tv_suffix, TextView::class.java)

/**
 * The temperature group has three button properties and the intensity group has four, and nothing
 * here indexes them, so code handling the buttons must list them per group.
 */
val View.radio_group_temperature: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.radio_group_temperature, RadioGroup::class.java)

val View.radio_botton_temperature1: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_botton_temperature1, DynamicColorRadioButton::class.java)

val View.radio_botton_temperature2: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_botton_temperature2, DynamicColorRadioButton::class.java)

val View.radio_botton_temperature3: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_botton_temperature3, DynamicColorRadioButton::class.java)

/**
 * The Class argument for each property must match the element type that the layout declares for
 * that id.
 */
val View.bottomSaveLayout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.bottomSaveLayout, LinearLayout::class.java)

val View.btn_save_changes: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_save_changes, TextView::class.java)

val View.start_treatment: TextView
  get() = KaceViewUtils.findViewById(this, R.id.start_treatment, TextView::class.java)
