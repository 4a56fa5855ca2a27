/*
 * Gives Activities and Fragments typed, read-only access to the views of a settings screen by
 * resource id, so callers write `toolbar` instead of an explicit view lookup. Each view has three
 * properties: a private inline one on AndroidExtensionsBase that calls findViewByIdCached with the
 * id and expected class, plus public Activity and Fragment properties that cast their receiver to
 * AndroidExtensionsBase and delegate to it. None of the properties has a backing field, so every
 * read runs the lookup again. The receiver must implement AndroidExtensionsBase before any
 * property is read.
 */
package kotlinx.android.synthetic.main.global_kiwi_family_offline_settings_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both public toolbar properties route through this one getter, so the id and the expected class
 * are set in a single place. Because the property is private and inline, its body is copied into
 * those two call sites rather than called.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast is not checked at compile time. Reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException at the moment of the read.
 */
public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * This follows the same rule as the Activity variant. The Fragment itself, not its host Activity,
 * must implement AndroidExtensionsBase, or the cast fails when the property is read.
 */
public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * The class passed here sets the declared type the caller receives. If the layout element for this
 * id changes type, this class and the three property types must change with it.
 */
private inline val AndroidExtensionsBase.view_txt_bear_settings_describe: AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

public val Activity.view_txt_bear_settings_describe: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_txt_bear_settings_describe

public val Fragment.view_txt_bear_settings_describe: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_txt_bear_settings_describe

private inline val AndroidExtensionsBase.iv_icon_tsonic: ImageView
  get() = findViewByIdCached(this, R.id.iv_icon_tsonic, ImageView::class.java)

public val Activity.iv_icon_tsonic: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon_tsonic

public val Fragment.iv_icon_tsonic: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon_tsonic

private inline val AndroidExtensionsBase.tv_tsonic_or_blue: TextView
  get() = findViewByIdCached(this, R.id.tv_tsonic_or_blue, TextView::class.java)

public val Activity.tv_tsonic_or_blue: TextView
  get() = (this as AndroidExtensionsBase).tv_tsonic_or_blue

public val Fragment.tv_tsonic_or_blue: TextView
  get() = (this as AndroidExtensionsBase).tv_tsonic_or_blue

private inline val AndroidExtensionsBase.tv_try_now_motor: TextView
  get() = findViewByIdCached(this, R.id.tv_try_now_motor, TextView::class.java)

public val Activity.tv_try_now_motor: TextView
  get() = (this as AndroidExtensionsBase).tv_try_now_motor

public val Fragment.tv_try_now_motor: TextView
  get() = (this as AndroidExtensionsBase).tv_try_now_motor

private inline val AndroidExtensionsBase.tv_text_set: TextView
  get() = findViewByIdCached(this, R.id.tv_text_set, TextView::class.java)

public val Activity.tv_text_set: TextView
  get() = (this as AndroidExtensionsBase).tv_text_set

public val Fragment.tv_text_set: TextView
  get() = (this as AndroidExtensionsBase).tv_text_set

/**
 * The group and each radio button are resolved separately by their own ids. Holding the RadioGroup
 * gives no typed access to the DynamicColorRadioButton properties below; callers use those
 * properties directly.
 */
private inline val AndroidExtensionsBase.radio_group_intensity_mode: RadioGroup
  get() = findViewByIdCached(this, R.id.radio_group_intensity_mode, RadioGroup::class.java)

public val Activity.radio_group_intensity_mode: RadioGroup
  get() = (this as AndroidExtensionsBase).radio_group_intensity_mode

public val Fragment.radio_group_intensity_mode: RadioGroup
  get() = (this as AndroidExtensionsBase).radio_group_intensity_mode

/**
 * This returns the custom DynamicColorRadioButton rather than a plain RadioButton, so callers can
 * use that class's own members without casting.
 */
private inline val AndroidExtensionsBase.radio_intensity_mode_0: DynamicColorRadioButton
  get() = findViewByIdCached(this, R.id.radio_intensity_mode_0, DynamicColorRadioButton::class.java)

public val Activity.radio_intensity_mode_0: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_intensity_mode_0

public val Fragment.radio_intensity_mode_0: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_intensity_mode_0

private inline val AndroidExtensionsBase.radio_intensity_mode_1: DynamicColorRadioButton
  get() = findViewByIdCached(this, R.id.radio_intensity_mode_1, DynamicColorRadioButton::class.java)

public val Activity.radio_intensity_mode_1: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_intensity_mode_1

public val Fragment.radio_intensity_mode_1: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_intensity_mode_1

/**
 * This is exposed as ConstraintLayout rather than View, so callers can use
 * ConstraintLayout-specific API on the container without a cast.
 */
private inline val AndroidExtensionsBase.fl_tsonic_or_blue_controller: ConstraintLayout
  get() = findViewByIdCached(this, R.id.fl_tsonic_or_blue_controller, ConstraintLayout::class.java)

public val Activity.fl_tsonic_or_blue_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).fl_tsonic_or_blue_controller

public val Fragment.fl_tsonic_or_blue_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).fl_tsonic_or_blue_controller

/**
 * This is typed as BigMinusValuePlusView, but the sibling view_blue_intensity is only a View. Code
 * that treats both intensity controls alike gets the custom API from this one alone.
 */
private inline val AndroidExtensionsBase.view_tsonic_intensity: BigMinusValuePlusView
  get() = findViewByIdCached(this, R.id.view_tsonic_intensity, BigMinusValuePlusView::class.java)

public val Activity.view_tsonic_intensity: BigMinusValuePlusView
  get() = (this as AndroidExtensionsBase).view_tsonic_intensity

public val Fragment.view_tsonic_intensity: BigMinusValuePlusView
  get() = (this as AndroidExtensionsBase).view_tsonic_intensity

/**
 * This is declared as plain View, so callers get only View members. Anything more specific needs
 * an explicit cast, which fails at runtime if the inflated view is not of that type.
 */
private inline val AndroidExtensionsBase.view_blue_intensity: View
  get() = findViewByIdCached(this, R.id.view_blue_intensity, View::class.java)

public val Activity.view_blue_intensity: View
  get() = (this as AndroidExtensionsBase).view_blue_intensity

public val Fragment.view_blue_intensity: View
  get() = (this as AndroidExtensionsBase).view_blue_intensity

private inline val AndroidExtensionsBase.tv_text_default_set_hint: TextView
  get() = findViewByIdCached(this, R.id.tv_text_default_set_hint, TextView::class.java)

public val Activity.tv_text_default_set_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_text_default_set_hint

public val Fragment.tv_text_default_set_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_text_default_set_hint

private inline val AndroidExtensionsBase.tv_text_pulse: TextView
  get() = findViewByIdCached(this, R.id.tv_text_pulse, TextView::class.java)

public val Activity.tv_text_pulse: TextView
  get() = (this as AndroidExtensionsBase).tv_text_pulse

public val Fragment.tv_text_pulse: TextView
  get() = (this as AndroidExtensionsBase).tv_text_pulse

/**
 * This is also typed as plain View. Visibility, enabled state and click listeners are available,
 * but no widget-specific methods are.
 */
private inline val AndroidExtensionsBase.view_pulse_mode: View
  get() = findViewByIdCached(this, R.id.view_pulse_mode, View::class.java)

public val Activity.view_pulse_mode: View
  get() = (this as AndroidExtensionsBase).view_pulse_mode

public val Fragment.view_pulse_mode: View
  get() = (this as AndroidExtensionsBase).view_pulse_mode

private inline val AndroidExtensionsBase.view_divider_line: View
  get() = findViewByIdCached(this, R.id.view_divider_line, View::class.java)

public val Activity.view_divider_line: View
  get() = (this as AndroidExtensionsBase).view_divider_line

public val Fragment.view_divider_line: View
  get() = (this as AndroidExtensionsBase).view_divider_line

private inline val AndroidExtensionsBase.iv_icon_auto: ImageView
  get() = findViewByIdCached(this, R.id.iv_icon_auto, ImageView::class.java)

public val Activity.iv_icon_auto: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon_auto

public val Fragment.iv_icon_auto: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon_auto

private inline val AndroidExtensionsBase.tv_auto: TextView
  get() = findViewByIdCached(this, R.id.tv_auto, TextView::class.java)

public val Activity.tv_auto: TextView
  get() = (this as AndroidExtensionsBase).tv_auto

public val Fragment.tv_auto: TextView
  get() = (this as AndroidExtensionsBase).tv_auto

/**
 * The current, min and max level texts are three separate AppCompatTextView lookups. Updating one
 * does not touch the others, so a range change must set each of them.
 */
private inline val AndroidExtensionsBase.view_text_current_level: AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_text_current_level, AppCompatTextView::class.java)

public val Activity.view_text_current_level: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_current_level

public val Fragment.view_text_current_level: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_current_level

/**
 * This is the standard android.widget.SeekBar. Its progress range and listeners are whatever the
 * caller configures on the returned instance, since these properties only locate the view.
 */
private inline val AndroidExtensionsBase.view_action_seek_bar: SeekBar
  get() = findViewByIdCached(this, R.id.view_action_seek_bar, SeekBar::class.java)

public val Activity.view_action_seek_bar: SeekBar
  get() = (this as AndroidExtensionsBase).view_action_seek_bar

public val Fragment.view_action_seek_bar: SeekBar
  get() = (this as AndroidExtensionsBase).view_action_seek_bar

private inline val AndroidExtensionsBase.view_text_min_level: AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_text_min_level, AppCompatTextView::class.java)

public val Activity.view_text_min_level: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_min_level

public val Fragment.view_text_min_level: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_min_level

private inline val AndroidExtensionsBase.view_text_max_level: AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_text_max_level, AppCompatTextView::class.java)

public val Activity.view_text_max_level: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_max_level

public val Fragment.view_text_max_level: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_max_level

/**
 * This is typed as TextView. An android.widget.Button in the layout still satisfies that type
 * because Button extends TextView. Callers can set text and click listeners, but they cannot rely
 * on Button-only behaviour without a cast.
 */
private inline val AndroidExtensionsBase.button_save: TextView
  get() = findViewByIdCached(this, R.id.button_save, TextView::class.java)

public val Activity.button_save: TextView
  get() = (this as AndroidExtensionsBase).button_save

/**
 * This is the final Fragment accessor. Like every other property here, it repeats the lookup on
 * each read, so callers that use a view many times may keep the returned reference.
 */
public val Fragment.button_save: TextView
  get() = (this as AndroidExtensionsBase).button_save
