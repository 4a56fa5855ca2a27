/*
 * Provides typed, id-named shortcuts to the views of the bear family offline settings layout, so
 * callers can write, say, fragment.button_save instead of looking the view up by hand. Every view
 * id gets three extension properties, on AndroidExtensionsBase, Activity and Fragment, and each
 * one delegates to AndroidExtensionsBase.findViewByIdCached with the receiver, the R.id constant
 * and the expected widget class. The Activity and Fragment forms first cast their receiver to
 * AndroidExtensionsBase, so they only work on hosts that implement that interface. The properties
 * have no backing fields, so the file holds no state of its own.
 */
package kotlinx.android.synthetic.main.global_bear_family_offline_settings_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private to this file, and unlike the public forms it needs no cast because the receiver already
 * is an AndroidExtensionsBase. The receiver is passed as the first argument and the R.id and class
 * as the others, the same pattern every private property below follows.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The unchecked cast with as throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so this getter may only be used on activities that do; the cast happens
 * again on each access, because nothing is stored.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Same cast rule as the Activity form; a Fragment that does not implement AndroidExtensionsBase
 * fails here with ClassCastException. The fragment itself, not its activity, is passed as the
 * first argument to findViewByIdCached.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The class literal handed to findViewByIdCached matches the declared property type; if the widget
 * for this id changes in the layout, both the type and the class argument have to change together
 * in all three variants.
 */
private val AndroidExtensionsBase.view_txt_bear_settings_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

public val Activity.view_txt_bear_settings_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

public val Fragment.view_txt_bear_settings_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

/**
 * Typed as ImageView, so callers can set images directly without a cast.
 */
private val AndroidExtensionsBase.img_device: ImageView
    get() = findViewByIdCached(this, R.id.img_device, ImageView::class.java)

public val Activity.img_device: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_device, ImageView::class.java)

public val Fragment.img_device: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_device, ImageView::class.java)

/**
 * Divider lines are typed as plain View, which leaves callers only the base View API, such as
 * visibility or background, without a cast.
 */
private val AndroidExtensionsBase.view_divider_line: View
    get() = findViewByIdCached(this, R.id.view_divider_line, View::class.java)

public val Activity.view_divider_line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line, View::class.java)

public val Fragment.view_divider_line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line, View::class.java)

/**
 * Typed as the framework TextView, not AppCompatTextView like the other text labels in this file,
 * so the class argument here must stay TextView to match.
 */
private val AndroidExtensionsBase.text_microcurrent_intensity: TextView
    get() = findViewByIdCached(this, R.id.text_microcurrent_intensity, TextView::class.java)

public val Activity.text_microcurrent_intensity: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_microcurrent_intensity, TextView::class.java)

public val Fragment.text_microcurrent_intensity: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_microcurrent_intensity, TextView::class.java)

/**
 * Returned as a RadioGroup, so listeners for checked changes are attached through the standard
 * RadioGroup API on this property.
 */
private val AndroidExtensionsBase.radio_group_intensity: RadioGroup
    get() = findViewByIdCached(this, R.id.radio_group_intensity, RadioGroup::class.java)

public val Activity.radio_group_intensity: RadioGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radio_group_intensity, RadioGroup::class.java)

public val Fragment.radio_group_intensity: RadioGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radio_group_intensity, RadioGroup::class.java)

/**
 * DynamicColorRadioButton comes from the common resource library, as does the R class used for
 * every id here, so ids resolve against that library's resources.
 */
private val AndroidExtensionsBase.radio_button_basic: DynamicColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_basic, DynamicColorRadioButton::class.java)

public val Activity.radio_button_basic: DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radio_button_basic, DynamicColorRadioButton::class.java)

public val Fragment.radio_button_basic: DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radio_button_basic, DynamicColorRadioButton::class.java)

/**
 * Shares the DynamicColorRadioButton type with radio_button_basic; each of the two has its own id
 * and its own three accessors.
 */
private val AndroidExtensionsBase.radio_button_pro: DynamicColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_pro, DynamicColorRadioButton::class.java)

public val Activity.radio_button_pro: DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radio_button_pro, DynamicColorRadioButton::class.java)

public val Fragment.radio_button_pro: DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radio_button_pro, DynamicColorRadioButton::class.java)

/**
 * Typed as AppCompatTextView even though its name suggests an action, so it is driven through text
 * and click APIs rather than a button type.
 */
private val AndroidExtensionsBase.view_action_pro_is_what: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_pro_is_what, AppCompatTextView::class.java)

public val Activity.view_action_pro_is_what: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_action_pro_is_what, AppCompatTextView::class.java)

public val Fragment.view_action_pro_is_what: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_action_pro_is_what, AppCompatTextView::class.java)

private val AndroidExtensionsBase.view_divider_line_second: View
    get() = findViewByIdCached(this, R.id.view_divider_line_second, View::class.java)

public val Activity.view_divider_line_second: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line_second, View::class.java)

public val Fragment.view_divider_line_second: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line_second, View::class.java)

/**
 * A text label typed as AppCompatTextView, looked up the same way as the other labels.
 */
private val AndroidExtensionsBase.view_text_t_sonic: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_t_sonic, AppCompatTextView::class.java)

public val Activity.view_text_t_sonic: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_t_sonic, AppCompatTextView::class.java)

public val Fragment.view_text_t_sonic: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_t_sonic, AppCompatTextView::class.java)

/**
 * BigMinusValuePlusView is a custom view from the common resource library; its value API is
 * reached through this property without a cast.
 */
private val AndroidExtensionsBase.view_action_t_sonic_controller: BigMinusValuePlusView
    get() = findViewByIdCached(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

public val Activity.view_action_t_sonic_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

public val Fragment.view_action_t_sonic_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

private val AndroidExtensionsBase.view_divider_line_third: View
    get() = findViewByIdCached(this, R.id.view_divider_line_third, View::class.java)

public val Activity.view_divider_line_third: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line_third, View::class.java)

public val Fragment.view_divider_line_third: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_line_third, View::class.java)

/**
 * Another AppCompatTextView label looked up through its own id.
 */
private val AndroidExtensionsBase.view_text_auto_off_time: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_auto_off_time, AppCompatTextView::class.java)

public val Activity.view_text_auto_off_time: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_auto_off_time, AppCompatTextView::class.java)

public val Fragment.view_text_auto_off_time: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_auto_off_time, AppCompatTextView::class.java)

/**
 * Typed as AppCompatTextView, like view_text_max_level and view_text_current_level.
 */
private val AndroidExtensionsBase.view_text_min_level: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_min_level, AppCompatTextView::class.java)

public val Activity.view_text_min_level: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_min_level, AppCompatTextView::class.java)

public val Fragment.view_text_min_level: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_min_level, AppCompatTextView::class.java)

/**
 * Typed as AppCompatSeekBar, so progress and seek bar listeners are available directly on the
 * returned view.
 */
private val AndroidExtensionsBase.view_action_seek_bar: AppCompatSeekBar
    get() = findViewByIdCached(this, R.id.view_action_seek_bar, AppCompatSeekBar::class.java)

public val Activity.view_action_seek_bar: AppCompatSeekBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_action_seek_bar, AppCompatSeekBar::class.java)

public val Fragment.view_action_seek_bar: AppCompatSeekBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_action_seek_bar, AppCompatSeekBar::class.java)

/**
 * Uses the same AppCompatTextView type and lookup pattern as view_text_min_level.
 */
private val AndroidExtensionsBase.view_text_max_level: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_max_level, AppCompatTextView::class.java)

public val Activity.view_text_max_level: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_max_level, AppCompatTextView::class.java)

public val Fragment.view_text_max_level: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_max_level, AppCompatTextView::class.java)

/**
 * Looked up by its own id, separate from the min and max level labels.
 */
private val AndroidExtensionsBase.view_text_current_level: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_current_level, AppCompatTextView::class.java)

public val Activity.view_text_current_level: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_current_level, AppCompatTextView::class.java)

public val Fragment.view_text_current_level: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_text_current_level, AppCompatTextView::class.java)

/**
 * Group is the ConstraintLayout helper, so setting visibility on it changes the visibility of
 * every view the Group references in the layout.
 */
private val AndroidExtensionsBase.group_new_bear_version: Group
    get() = findViewByIdCached(this, R.id.group_new_bear_version, Group::class.java)

public val Activity.group_new_bear_version: Group
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_new_bear_version, Group::class.java)

public val Fragment.group_new_bear_version: Group
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_new_bear_version, Group::class.java)

/**
 * Declared as TextView despite the button name, so callers use View click handling and TextView
 * text methods; the class argument must stay TextView to match the declared type.
 */
private val AndroidExtensionsBase.button_save: TextView
    get() = findViewByIdCached(this, R.id.button_save, TextView::class.java)

public val Activity.button_save: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_save, TextView::class.java)

public val Fragment.button_save: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_save, TextView::class.java)
