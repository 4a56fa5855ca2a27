/*
 * Gives typed access to the views of one settings screen, such as a toolbar, descriptive texts,
 * icon rows, an intensity radio group, a seek bar with level labels and a save button, from any
 * Activity or Fragment that hosts that layout. Each view id gets three properties: a private
 * inline getter on AndroidExtensionsBase that passes the owner, the id and the expected view class
 * to findViewByIdCached, and two public getters for Activity and Fragment that cast their receiver
 * and delegate to it. The properties keep no state of their own, and every read calls
 * findViewByIdCached again. The ids come from the imported commonresourcelib `R`, not from the app
 * module's own resources.
 */
package kotlinx.android.synthetic.main.global_bear_2_family_offline_settings_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the owner's cache; Activity and Fragment owners must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar get() =
    findViewByIdCached(this, `R`.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast is checked only at run time: an Activity that does not implement AndroidExtensionsBase
 * compiles fine and then throws ClassCastException on the first read of this or any other property
 * in this file.
 */
public val Activity.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar

/**
 * The Fragment itself, not its host Activity, is passed on as the owner, so the Fragment must
 * implement AndroidExtensionsBase even when its Activity already does.
 */
public val Fragment.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar

/**
 * Each private getter passes the same class it declares as its return type, here
 * AppCompatTextView; if the widget type in the layout changes, update both the declared type and
 * the class argument together.
 */
private inline val AndroidExtensionsBase.view_txt_bear_settings_describe: AppCompatTextView get() =
    findViewByIdCached(this, `R`.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

public val Activity.view_txt_bear_settings_describe: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_txt_bear_settings_describe

public val Fragment.view_txt_bear_settings_describe: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_txt_bear_settings_describe

/**
 * This row is exposed only as a plain View, so callers can toggle visibility or set click
 * listeners on it but cannot reach its children through it; those are looked up by their own ids
 * below.
 */
private inline val AndroidExtensionsBase.layout_t_sonic: View get() =
    findViewByIdCached(this, `R`.id.layout_t_sonic, View::class.java)

public val Activity.layout_t_sonic: View get() = (this as AndroidExtensionsBase).layout_t_sonic

public val Fragment.layout_t_sonic: View get() = (this as AndroidExtensionsBase).layout_t_sonic

/**
 * The two divider lines are separate ids with separate properties, so hiding one section's divider
 * does not affect the other.
 */
private inline val AndroidExtensionsBase.view_divider_line: View get() =
    findViewByIdCached(this, `R`.id.view_divider_line, View::class.java)

public val Activity.view_divider_line: View get() = (this as AndroidExtensionsBase).view_divider_line

public val Fragment.view_divider_line: View get() = (this as AndroidExtensionsBase).view_divider_line

private inline val AndroidExtensionsBase.iv_icon_tsonic: ImageView get() =
    findViewByIdCached(this, `R`.id.iv_icon_tsonic, ImageView::class.java)

public val Activity.iv_icon_tsonic: ImageView get() = (this as AndroidExtensionsBase).iv_icon_tsonic

public val Fragment.iv_icon_tsonic: ImageView get() = (this as AndroidExtensionsBase).iv_icon_tsonic

private inline val AndroidExtensionsBase.tv_tsonic: TextView get() =
    findViewByIdCached(this, `R`.id.tv_tsonic, TextView::class.java)

public val Activity.tv_tsonic: TextView get() = (this as AndroidExtensionsBase).tv_tsonic

public val Fragment.tv_tsonic: TextView get() = (this as AndroidExtensionsBase).tv_tsonic

private inline val AndroidExtensionsBase.tv_try_now_ems: TextView get() =
    findViewByIdCached(this, `R`.id.tv_try_now_ems, TextView::class.java)

public val Activity.tv_try_now_ems: TextView get() = (this as AndroidExtensionsBase).tv_try_now_ems

public val Fragment.tv_try_now_ems: TextView get() = (this as AndroidExtensionsBase).tv_try_now_ems

private inline val AndroidExtensionsBase.tv_text_ems: TextView get() =
    findViewByIdCached(this, `R`.id.tv_text_ems, TextView::class.java)

public val Activity.tv_text_ems: TextView get() = (this as AndroidExtensionsBase).tv_text_ems

public val Fragment.tv_text_ems: TextView get() = (this as AndroidExtensionsBase).tv_text_ems

/**
 * The group and its two buttons are independent lookups, so reading the checked id goes through
 * this property while styling a single option goes through the button properties.
 */
private inline val AndroidExtensionsBase.radio_group_intensity: RadioGroup get() =
    findViewByIdCached(this, `R`.id.radio_group_intensity, RadioGroup::class.java)

public val Activity.radio_group_intensity: RadioGroup get() = (this as AndroidExtensionsBase).radio_group_intensity

public val Fragment.radio_group_intensity: RadioGroup get() =
    (this as AndroidExtensionsBase).radio_group_intensity

/**
 * This getter is typed as DynamicColorRadioButton, a custom view from the resource library, so the
 * view with this id in the layout must be that class for the typed result to hold.
 */
private inline val AndroidExtensionsBase.radio_button_basic: DynamicColorRadioButton get() =
    findViewByIdCached(this, `R`.id.radio_button_basic, DynamicColorRadioButton::class.java)

public val Activity.radio_button_basic: DynamicColorRadioButton get() =
    (this as AndroidExtensionsBase).radio_button_basic

public val Fragment.radio_button_basic: DynamicColorRadioButton get() =
    (this as AndroidExtensionsBase).radio_button_basic

/**
 * Like the basic option, this returns the custom DynamicColorRadioButton; both buttons are
 * resolved by id, not by their position inside the group.
 */
private inline val AndroidExtensionsBase.radio_button_pro: DynamicColorRadioButton get() =
    findViewByIdCached(this, `R`.id.radio_button_pro, DynamicColorRadioButton::class.java)

public val Activity.radio_button_pro: DynamicColorRadioButton get() =
    (this as AndroidExtensionsBase).radio_button_pro

public val Fragment.radio_button_pro: DynamicColorRadioButton get() =
    (this as AndroidExtensionsBase).radio_button_pro

/**
 * This text view sits next to the pro option but is a separate view, so a click handler set on it
 * does not change the radio group's selection.
 */
private inline val AndroidExtensionsBase.view_action_pro_is_what: AppCompatTextView get() =
    findViewByIdCached(this, `R`.id.view_action_pro_is_what, AppCompatTextView::class.java)

public val Activity.view_action_pro_is_what: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_action_pro_is_what

public val Fragment.view_action_pro_is_what: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_action_pro_is_what

private inline val AndroidExtensionsBase.view_divider_line_second: View get() =
    findViewByIdCached(this, `R`.id.view_divider_line_second, View::class.java)

public val Activity.view_divider_line_second: View get() = (this as AndroidExtensionsBase).view_divider_line_second

public val Fragment.view_divider_line_second: View get() = (this as AndroidExtensionsBase).view_divider_line_second

private inline val AndroidExtensionsBase.iv_icon_auto: ImageView get() =
    findViewByIdCached(this, `R`.id.iv_icon_auto, ImageView::class.java)

public val Activity.iv_icon_auto: ImageView get() = (this as AndroidExtensionsBase).iv_icon_auto

public val Fragment.iv_icon_auto: ImageView get() = (this as AndroidExtensionsBase).iv_icon_auto

private inline val AndroidExtensionsBase.tv_auto: TextView get() =
    findViewByIdCached(this, `R`.id.tv_auto, TextView::class.java)

public val Activity.tv_auto: TextView get() = (this as AndroidExtensionsBase).tv_auto

public val Fragment.tv_auto: TextView get() = (this as AndroidExtensionsBase).tv_auto

/**
 * The current, min and max level labels are separate text views, and nothing here ties their text
 * to the seek bar's range; callers must keep them in step.
 */
private inline val AndroidExtensionsBase.view_text_current_level: AppCompatTextView get() =
    findViewByIdCached(this, `R`.id.view_text_current_level, AppCompatTextView::class.java)

public val Activity.view_text_current_level: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_text_current_level

public val Fragment.view_text_current_level: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_text_current_level

/**
 * Only the SeekBar itself is exposed here; its range and listener are set by the code that reads
 * this property.
 */
private inline val AndroidExtensionsBase.view_action_seek_bar: SeekBar get() =
    findViewByIdCached(this, `R`.id.view_action_seek_bar, SeekBar::class.java)

public val Activity.view_action_seek_bar: SeekBar get() = (this as AndroidExtensionsBase).view_action_seek_bar

public val Fragment.view_action_seek_bar: SeekBar get() = (this as AndroidExtensionsBase).view_action_seek_bar

private inline val AndroidExtensionsBase.view_text_min_level: AppCompatTextView get() =
    findViewByIdCached(this, `R`.id.view_text_min_level, AppCompatTextView::class.java)

public val Activity.view_text_min_level: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_text_min_level

public val Fragment.view_text_min_level: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_text_min_level

private inline val AndroidExtensionsBase.view_text_max_level: AppCompatTextView get() =
    findViewByIdCached(this, `R`.id.view_text_max_level, AppCompatTextView::class.java)

public val Activity.view_text_max_level: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_text_max_level

public val Fragment.view_text_max_level: AppCompatTextView get() =
    (this as AndroidExtensionsBase).view_text_max_level

/**
 * The save control is requested as a TextView, so it is returned only as a TextView and callers
 * can use only TextView members on it.
 */
private inline val AndroidExtensionsBase.button_save: TextView get() =
    findViewByIdCached(this, `R`.id.button_save, TextView::class.java)

public val Activity.button_save: TextView get() = (this as AndroidExtensionsBase).button_save

public val Fragment.button_save: TextView get() = (this as AndroidExtensionsBase).button_save
