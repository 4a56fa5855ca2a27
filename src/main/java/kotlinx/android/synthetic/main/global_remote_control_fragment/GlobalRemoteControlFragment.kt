/*
 * Exposes views from the shared resource module's layout as typed properties on any Activity or
 * Fragment, each keyed by an id from that module's R class. Every view id gets three properties:
 * one private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, the id and the expected view class, and two public getters, for Activity and for
 * Fragment, that cast their receiver and delegate to it. None of the properties has a backing
 * field, so each read runs the lookup call again. For example, reading seekBarRed on a fragment
 * casts the fragment, then calls findViewByIdCached(fragment, R.id.seekBarRed,
 * SeekBar::class.java).
 */
package kotlinx.android.synthetic.main.global_remote_control_fragment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ColorPicker
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches view lookups.
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
/**
 * The cast changes the receiver's static type to AndroidExtensionsBase, so the name toolbar
 * resolves to the private getter above rather than back to this Activity extension. If the
 * activity does not implement AndroidExtensionsBase, the cast throws ClassCastException on every
 * access.
 */
val Activity.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar
/**
 * Fragment counterpart of the Activity getter. The cast throws ClassCastException at the moment of
 * access if the fragment does not implement AndroidExtensionsBase.
 */
val Fragment.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar
/**
 * The private inline getters are folded into the public Activity and Fragment getters at each call
 * site, and private keeps the AndroidExtensionsBase-receiver form from being used outside this
 * file. The class argument passed to findViewByIdCached must match the property's declared type;
 * changing one without the other makes the two disagree.
 */
private inline val AndroidExtensionsBase.tv_light_title: TextView get() = findViewByIdCached(this, R.id.tv_light_title, TextView::class.java)
val Activity.tv_light_title: TextView get() = (this as AndroidExtensionsBase).tv_light_title
val Fragment.tv_light_title: TextView get() = (this as AndroidExtensionsBase).tv_light_title
private inline val AndroidExtensionsBase.light_ll: LinearLayout get() = findViewByIdCached(this, R.id.light_ll, LinearLayout::class.java)
val Activity.light_ll: LinearLayout get() = (this as AndroidExtensionsBase).light_ll
val Fragment.light_ll: LinearLayout get() = (this as AndroidExtensionsBase).light_ll
private inline val AndroidExtensionsBase.redText: TextView get() = findViewByIdCached(this, R.id.redText, TextView::class.java)
val Activity.redText: TextView get() = (this as AndroidExtensionsBase).redText
val Fragment.redText: TextView get() = (this as AndroidExtensionsBase).redText
/**
 * Red, green and blue each pair a TextView with a SeekBar under its own id. Renaming an id in the
 * layout means renaming all three matching properties here, because R.id is referenced by the same
 * name.
 */
private inline val AndroidExtensionsBase.seekBarRed: SeekBar get() = findViewByIdCached(this, R.id.seekBarRed, SeekBar::class.java)
val Activity.seekBarRed: SeekBar get() = (this as AndroidExtensionsBase).seekBarRed
val Fragment.seekBarRed: SeekBar get() = (this as AndroidExtensionsBase).seekBarRed
private inline val AndroidExtensionsBase.greenText: TextView get() = findViewByIdCached(this, R.id.greenText, TextView::class.java)
val Activity.greenText: TextView get() = (this as AndroidExtensionsBase).greenText
val Fragment.greenText: TextView get() = (this as AndroidExtensionsBase).greenText
private inline val AndroidExtensionsBase.seekBarGreen: SeekBar get() = findViewByIdCached(this, R.id.seekBarGreen, SeekBar::class.java)
val Activity.seekBarGreen: SeekBar get() = (this as AndroidExtensionsBase).seekBarGreen
val Fragment.seekBarGreen: SeekBar get() = (this as AndroidExtensionsBase).seekBarGreen
private inline val AndroidExtensionsBase.blueText: TextView get() = findViewByIdCached(this, R.id.blueText, TextView::class.java)
val Activity.blueText: TextView get() = (this as AndroidExtensionsBase).blueText
val Fragment.blueText: TextView get() = (this as AndroidExtensionsBase).blueText
private inline val AndroidExtensionsBase.seekBarBlue: SeekBar get() = findViewByIdCached(this, R.id.seekBarBlue, SeekBar::class.java)
val Activity.seekBarBlue: SeekBar get() = (this as AndroidExtensionsBase).seekBarBlue
val Fragment.seekBarBlue: SeekBar get() = (this as AndroidExtensionsBase).seekBarBlue
/**
 * colorPicker_ll is typed as ConstraintLayout even though its name ends in _ll like the
 * LinearLayout properties. The declared type and the class passed to the lookup are what count,
 * not the suffix.
 */
private inline val AndroidExtensionsBase.colorPicker_ll: ConstraintLayout get() = findViewByIdCached(this, R.id.colorPicker_ll, ConstraintLayout::class.java)
val Activity.colorPicker_ll: ConstraintLayout get() = (this as AndroidExtensionsBase).colorPicker_ll
val Fragment.colorPicker_ll: ConstraintLayout get() = (this as AndroidExtensionsBase).colorPicker_ll
private inline val AndroidExtensionsBase.lightText: TextView get() = findViewByIdCached(this, R.id.lightText, TextView::class.java)
val Activity.lightText: TextView get() = (this as AndroidExtensionsBase).lightText
val Fragment.lightText: TextView get() = (this as AndroidExtensionsBase).lightText
/**
 * ColorPicker is a custom view from the shared resource module, so this accessor depends on that
 * class being on the classpath of any module that reads colorPickerUFO2.
 */
private inline val AndroidExtensionsBase.colorPickerUFO2: ColorPicker get() = findViewByIdCached(this, R.id.colorPickerUFO2, ColorPicker::class.java)
val Activity.colorPickerUFO2: ColorPicker get() = (this as AndroidExtensionsBase).colorPickerUFO2
val Fragment.colorPickerUFO2: ColorPicker get() = (this as AndroidExtensionsBase).colorPickerUFO2
private inline val AndroidExtensionsBase.pulsation_intensity_hint: TextView get() = findViewByIdCached(this, R.id.pulsation_intensity_hint, TextView::class.java)
val Activity.pulsation_intensity_hint: TextView get() = (this as AndroidExtensionsBase).pulsation_intensity_hint
val Fragment.pulsation_intensity_hint: TextView get() = (this as AndroidExtensionsBase).pulsation_intensity_hint
/**
 * Typed as the custom BigMinusValuePlusView, so callers get that view's own API directly, with no
 * cast at the call site.
 */
private inline val AndroidExtensionsBase.view_action_t_sonic_controller: BigMinusValuePlusView get() = findViewByIdCached(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)
val Activity.view_action_t_sonic_controller: BigMinusValuePlusView get() = (this as AndroidExtensionsBase).view_action_t_sonic_controller
val Fragment.view_action_t_sonic_controller: BigMinusValuePlusView get() = (this as AndroidExtensionsBase).view_action_t_sonic_controller
/**
 * The temperature properties cover a LinearLayout container, three TextViews and a
 * ConstraintLayout named segmented_rl. Any of them can be read on its own, and each lookup is
 * independent of the others.
 */
private inline val AndroidExtensionsBase.temperature_ll: LinearLayout get() = findViewByIdCached(this, R.id.temperature_ll, LinearLayout::class.java)
val Activity.temperature_ll: LinearLayout get() = (this as AndroidExtensionsBase).temperature_ll
val Fragment.temperature_ll: LinearLayout get() = (this as AndroidExtensionsBase).temperature_ll
private inline val AndroidExtensionsBase.tvTemperature: TextView get() = findViewByIdCached(this, R.id.tvTemperature, TextView::class.java)
val Activity.tvTemperature: TextView get() = (this as AndroidExtensionsBase).tvTemperature
val Fragment.tvTemperature: TextView get() = (this as AndroidExtensionsBase).tvTemperature
private inline val AndroidExtensionsBase.temp_tv: TextView get() = findViewByIdCached(this, R.id.temp_tv, TextView::class.java)
val Activity.temp_tv: TextView get() = (this as AndroidExtensionsBase).temp_tv
val Fragment.temp_tv: TextView get() = (this as AndroidExtensionsBase).temp_tv
private inline val AndroidExtensionsBase.temp_tv_suffix: TextView get() = findViewByIdCached(this, R.id.temp_tv_suffix, TextView::class.java)
val Activity.temp_tv_suffix: TextView get() = (this as AndroidExtensionsBase).temp_tv_suffix
val Fragment.temp_tv_suffix: TextView get() = (this as AndroidExtensionsBase).temp_tv_suffix
private inline val AndroidExtensionsBase.segmented_rl: ConstraintLayout get() = findViewByIdCached(this, R.id.segmented_rl, ConstraintLayout::class.java)
val Activity.segmented_rl: ConstraintLayout get() = (this as AndroidExtensionsBase).segmented_rl
val Fragment.segmented_rl: ConstraintLayout get() = (this as AndroidExtensionsBase).segmented_rl
/**
 * The RadioGroup and the three DynamicColorRadioButton properties after it are looked up by
 * separate ids, so reading the group does not give typed access to its buttons. Each button needs
 * its own property.
 */
private inline val AndroidExtensionsBase.radio_group_temperature: RadioGroup get() = findViewByIdCached(this, R.id.radio_group_temperature, RadioGroup::class.java)
val Activity.radio_group_temperature: RadioGroup get() = (this as AndroidExtensionsBase).radio_group_temperature
val Fragment.radio_group_temperature: RadioGroup get() = (this as AndroidExtensionsBase).radio_group_temperature
/**
 * Typed as DynamicColorRadioButton, not the platform RadioButton, so the custom class must match
 * the view declared in the layout under R.id.button_heat.
 */
private inline val AndroidExtensionsBase.button_heat: DynamicColorRadioButton get() = findViewByIdCached(this, R.id.button_heat, DynamicColorRadioButton::class.java)
val Activity.button_heat: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).button_heat
val Fragment.button_heat: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).button_heat
private inline val AndroidExtensionsBase.button_cool: DynamicColorRadioButton get() = findViewByIdCached(this, R.id.button_cool, DynamicColorRadioButton::class.java)
val Activity.button_cool: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).button_cool
val Fragment.button_cool: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).button_cool
/**
 * Last of the three buttons. Adding another button follows the same three-line pattern: a private
 * inline AndroidExtensionsBase getter, then the Activity and Fragment getters that cast and
 * delegate.
 */
private inline val AndroidExtensionsBase.button_off: DynamicColorRadioButton get() = findViewByIdCached(this, R.id.button_off, DynamicColorRadioButton::class.java)
val Activity.button_off: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).button_off
val Fragment.button_off: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).button_off
