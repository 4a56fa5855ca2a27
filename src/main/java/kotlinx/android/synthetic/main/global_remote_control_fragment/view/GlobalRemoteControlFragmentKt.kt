/*
 * Gives any View typed, nullable properties that find child views of the remote control layout by
 * resource id. Each getter passes the receiver, an id from the commonresourcelib R class and the
 * expected class to KaceViewUtils.findViewById. The properties are inline and have no backing
 * field, so every read repeats the lookup; keep the result in a local when it is used several
 * times. The JvmName annotation sets the name of the JVM facade class that holds these getters.
 */
@file:JvmName("GlobalRemoteControlFragmentKt")

package kotlinx.android.synthetic.main.global_remote_control_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ColorPicker
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Call this on the view to search from. The type is nullable, so callers must handle a null
 * result, for example with ?. before setting a title.
 */
inline val View.toolbar: GlobalToolbar?
	get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

inline val View.tv_light_title: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.tv_light_title, TextView::class.java)

inline val View.light_ll: LinearLayout?
	get() = KaceViewUtils.findViewById(this, R.id.light_ll, LinearLayout::class.java)

inline val View.redText: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.redText, TextView::class.java)

/**
 * Each colour channel has its own SeekBar and TextView pair: seekBarRed with redText, and likewise
 * green and blue. Each is fetched by a separate call, so one of a pair can resolve to null while
 * the other does not.
 */
inline val View.seekBarRed: SeekBar?
	get() = KaceViewUtils.findViewById(this, R.id.seekBarRed, SeekBar::class.java)

inline val View.greenText: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.greenText, TextView::class.java)

inline val View.seekBarGreen: SeekBar?
	get() = KaceViewUtils.findViewById(this, R.id.seekBarGreen, SeekBar::class.java)

inline val View.blueText: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.blueText, TextView::class.java)

inline val View.seekBarBlue: SeekBar?
	get() = KaceViewUtils.findViewById(this, R.id.seekBarBlue, SeekBar::class.java)

/**
 * Despite the _ll suffix, the requested class is ConstraintLayout, as it is for segmented_rl.
 * Callers therefore get a ConstraintLayout? rather than a LinearLayout?.
 */
inline val View.colorPicker_ll: ConstraintLayout?
	get() = KaceViewUtils.findViewById(this, R.id.colorPicker_ll, ConstraintLayout::class.java)

inline val View.lightText: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.lightText, TextView::class.java)

inline val View.colorPickerUFO2: ColorPicker?
	get() = KaceViewUtils.findViewById(this, R.id.colorPickerUFO2, ColorPicker::class.java)

inline val View.pulsation_intensity_hint: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.pulsation_intensity_hint, TextView::class.java)

/**
 * BigMinusValuePlusView is a project custom view. This property only locates it; any value
 * handling stays with that class.
 */
inline val View.view_action_t_sonic_controller: BigMinusValuePlusView?
	get() = KaceViewUtils.findViewById(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

inline val View.temperature_ll: LinearLayout?
	get() = KaceViewUtils.findViewById(this, R.id.temperature_ll, LinearLayout::class.java)

inline val View.tvTemperature: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.tvTemperature, TextView::class.java)

inline val View.temp_tv: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.temp_tv, TextView::class.java)

inline val View.temp_tv_suffix: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.temp_tv_suffix, TextView::class.java)

inline val View.segmented_rl: ConstraintLayout?
	get() = KaceViewUtils.findViewById(this, R.id.segmented_rl, ConstraintLayout::class.java)

/**
 * The group is typed as a plain RadioGroup, while the three buttons below are typed as
 * DynamicColorRadioButton. Custom button members are reachable through those properties without a
 * cast, but not through the group's children.
 */
inline val View.radio_group_temperature: RadioGroup?
	get() = KaceViewUtils.findViewById(this, R.id.radio_group_temperature, RadioGroup::class.java)

/**
 * button_heat, button_cool and button_off are each found by their own lookup, independent of
 * radio_group_temperature.
 */
inline val View.button_heat: DynamicColorRadioButton?
	get() = KaceViewUtils.findViewById(this, R.id.button_heat, DynamicColorRadioButton::class.java)

inline val View.button_cool: DynamicColorRadioButton?
	get() = KaceViewUtils.findViewById(this, R.id.button_cool, DynamicColorRadioButton::class.java)

inline val View.button_off: DynamicColorRadioButton?
	get() = KaceViewUtils.findViewById(this, R.id.button_off, DynamicColorRadioButton::class.java)
