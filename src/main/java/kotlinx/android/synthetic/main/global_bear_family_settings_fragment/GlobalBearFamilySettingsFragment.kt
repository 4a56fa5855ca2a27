/*
 * Gives Activity and Fragment code named access to the views of one settings layout. Each view has
 * three properties. The first is a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, a commonresourcelib R id and the expected class. The other
 * two are public Activity and Fragment getters that cast their receiver to AndroidExtensionsBase
 * and delegate to that getter. The cast is not checked at compile time, so reading any property
 * from an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.global_bear_family_settings_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so it can only be used in this file and its body is copied into both public
 * getters below. The host object itself is the first argument to findViewByIdCached, so every
 * lookup goes through that receiver.
 */
private inline val AndroidExtensionsBase.`toolbar`: GlobalToolbar
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.toolbar, GlobalToolbar::class.java)

/**
 * This public getter is not inline. Kotlin forbids a public inline function from calling a private
 * one, so the private inline body is folded into each non-inline wrapper instead.
 */
public val Activity.`toolbar`: GlobalToolbar
  get() = (this as AndroidExtensionsBase).`toolbar`

/**
 * The same unchecked cast applies here: the Fragment subclass must implement
 * AndroidExtensionsBase, or the read fails with ClassCastException.
 */
public val Fragment.`toolbar`: GlobalToolbar
  get() = (this as AndroidExtensionsBase).`toolbar`

private inline val AndroidExtensionsBase.`view_txt_bear_treatments_describe`: AppCompatTextView
  get() =
      findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_txt_bear_treatments_describe, AppCompatTextView::class.java)

public val Activity.`view_txt_bear_treatments_describe`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_txt_bear_treatments_describe`

public val Fragment.`view_txt_bear_treatments_describe`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_txt_bear_treatments_describe`

private inline val AndroidExtensionsBase.`image_bear_device`: ImageView
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.image_bear_device, ImageView::class.java)

public val Activity.`image_bear_device`: ImageView
  get() = (this as AndroidExtensionsBase).`image_bear_device`

public val Fragment.`image_bear_device`: ImageView
  get() = (this as AndroidExtensionsBase).`image_bear_device`

private inline val AndroidExtensionsBase.`view_divider_line_hor_first`: View
  get() =
      findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_divider_line_hor_first, View::class.java)

public val Activity.`view_divider_line_hor_first`: View
  get() = (this as AndroidExtensionsBase).`view_divider_line_hor_first`

public val Fragment.`view_divider_line_hor_first`: View
  get() = (this as AndroidExtensionsBase).`view_divider_line_hor_first`

/**
 * Typed as TextView, unlike the AppCompatTextView level labels that follow.
 */
private inline val AndroidExtensionsBase.`view_text_intensity`: TextView
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_intensity, TextView::class.java)

public val Activity.`view_text_intensity`: TextView
  get() = (this as AndroidExtensionsBase).`view_text_intensity`

public val Fragment.`view_text_intensity`: TextView
  get() = (this as AndroidExtensionsBase).`view_text_intensity`

private inline val AndroidExtensionsBase.`view_text_min_level`: AppCompatTextView
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_min_level, AppCompatTextView::class.java)

public val Activity.`view_text_min_level`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_min_level`

public val Fragment.`view_text_min_level`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_min_level`

/**
 * Requested as plain SeekBar. The view-based accessors for the offline layout ask for the same id
 * as AppCompatSeekBar, but here the class token is the broader SeekBar.
 */
private inline val AndroidExtensionsBase.`view_action_seek_bar`: SeekBar
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_action_seek_bar, SeekBar::class.java)

public val Activity.`view_action_seek_bar`: SeekBar
  get() = (this as AndroidExtensionsBase).`view_action_seek_bar`

public val Fragment.`view_action_seek_bar`: SeekBar
  get() = (this as AndroidExtensionsBase).`view_action_seek_bar`

private inline val AndroidExtensionsBase.`view_text_max_level`: AppCompatTextView
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_max_level, AppCompatTextView::class.java)

public val Activity.`view_text_max_level`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_max_level`

public val Fragment.`view_text_max_level`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_max_level`

private inline val AndroidExtensionsBase.`view_text_current_level`: AppCompatTextView
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_current_level, AppCompatTextView::class.java)

public val Activity.`view_text_current_level`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_current_level`

public val Fragment.`view_text_current_level`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_current_level`

private inline val AndroidExtensionsBase.`view_divider_line_hor_second`: View
  get() =
      findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_divider_line_hor_second, View::class.java)

public val Activity.`view_divider_line_hor_second`: View
  get() = (this as AndroidExtensionsBase).`view_divider_line_hor_second`

public val Fragment.`view_divider_line_hor_second`: View
  get() = (this as AndroidExtensionsBase).`view_divider_line_hor_second`

private inline val AndroidExtensionsBase.`view_text_t_sonic`: AppCompatTextView
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_t_sonic, AppCompatTextView::class.java)

public val Activity.`view_text_t_sonic`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_t_sonic`

public val Fragment.`view_text_t_sonic`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_t_sonic`

/**
 * The pulsation radio group and its on and off buttons below are each looked up independently by
 * id through the same host. None of these getters asks the group for its children.
 */
private inline val AndroidExtensionsBase.`radio_group_pulsation`: RadioGroup
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.radio_group_pulsation, RadioGroup::class.java)

public val Activity.`radio_group_pulsation`: RadioGroup
  get() = (this as AndroidExtensionsBase).`radio_group_pulsation`

public val Fragment.`radio_group_pulsation`: RadioGroup
  get() = (this as AndroidExtensionsBase).`radio_group_pulsation`

/**
 * Only the id and the DynamicColorRadioButton class token pass through here. Any colour behaviour
 * belongs to that class, not to this accessor.
 */
private inline val AndroidExtensionsBase.`radio_button_on`: DynamicColorRadioButton
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.radio_button_on, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_on`: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).`radio_button_on`

public val Fragment.`radio_button_on`: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).`radio_button_on`

private inline val AndroidExtensionsBase.`radio_button_off`: DynamicColorRadioButton
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.radio_button_off, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_off`: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).`radio_button_off`

public val Fragment.`radio_button_off`: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).`radio_button_off`

/**
 * The start control is exposed as a TextView, so callers attach click handling through the
 * TextView API.
 */
private inline val AndroidExtensionsBase.`button_start`: TextView
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.button_start, TextView::class.java)

public val Activity.`button_start`: TextView
  get() = (this as AndroidExtensionsBase).`button_start`

/**
 * This is the last of the view triples. Adding a view to this layout means adding the private
 * lookup and both public wrappers in the same shape.
 */
public val Fragment.`button_start`: TextView
  get() = (this as AndroidExtensionsBase).`button_start`
