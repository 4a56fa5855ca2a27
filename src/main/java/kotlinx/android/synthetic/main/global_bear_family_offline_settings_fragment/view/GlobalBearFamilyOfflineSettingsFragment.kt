/*
 * Exposes the child views of one layout as read-only extension properties on View, so code holding
 * the inflated root (or an ancestor of these views) can reach each child by a property name
 * instead of by a findViewById call. Every getter is inline and passes three things to
 * KaceViewUtils.findViewById: the receiver, an id from the shared commonresourcelib R class and
 * the expected Java class. Nothing in this file stores a result, so each property read repeats the
 * lookup, and callers that read a view often can keep it in a local. The receiver only needs to be
 * a view tree that already holds these ids.
 */
package kotlinx.android.synthetic.main.global_bear_family_offline_settings_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Because the getter is inline, each use site compiles to a direct KaceViewUtils.findViewById call
 * with the toolbar id and the GlobalToolbar class token.
 */
public inline val View.`toolbar`: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.toolbar, GlobalToolbar::class.java)

public inline val View.`view_txt_bear_settings_describe`: AppCompatTextView
  get() =
      KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

public inline val View.`img_device`: ImageView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.img_device, ImageView::class.java)

public inline val View.`view_divider_line`: View
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_divider_line, View::class.java)

/**
 * Typed as plain TextView rather than AppCompatTextView like the neighbouring labels, so only
 * TextView members are reachable through this property.
 */
public inline val View.`text_microcurrent_intensity`: TextView
  get() =
      KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.text_microcurrent_intensity, TextView::class.java)

/**
 * The radio group and the two DynamicColorRadioButton properties below are resolved separately
 * from the same receiver. Reading a button does not go through the group.
 */
public inline val View.`radio_group_intensity`: RadioGroup
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.radio_group_intensity, RadioGroup::class.java)

public inline val View.`radio_button_basic`: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.radio_button_basic, DynamicColorRadioButton::class.java)

public inline val View.`radio_button_pro`: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.radio_button_pro, DynamicColorRadioButton::class.java)

public inline val View.`view_action_pro_is_what`: AppCompatTextView
  get() =
      KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_action_pro_is_what, AppCompatTextView::class.java)

public inline val View.`view_divider_line_second`: View
  get() =
      KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_divider_line_second, View::class.java)

public inline val View.`view_text_t_sonic`: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_t_sonic, AppCompatTextView::class.java)

public inline val View.`view_action_t_sonic_controller`: BigMinusValuePlusView
  get() =
      KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

public inline val View.`view_divider_line_third`: View
  get() =
      KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_divider_line_third, View::class.java)

public inline val View.`view_text_auto_off_time`: AppCompatTextView
  get() =
      KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_auto_off_time, AppCompatTextView::class.java)

public inline val View.`view_text_min_level`: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_min_level, AppCompatTextView::class.java)

/**
 * The class token passed here is AppCompatSeekBar, a SeekBar subclass, so callers get the
 * AppCompat type without a cast of their own.
 */
public inline val View.`view_action_seek_bar`: AppCompatSeekBar
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_action_seek_bar, AppCompatSeekBar::class.java)

public inline val View.`view_text_max_level`: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_max_level, AppCompatTextView::class.java)

public inline val View.`view_text_current_level`: AppCompatTextView
  get() =
      KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_text_current_level, AppCompatTextView::class.java)

/**
 * This is a ConstraintLayout Group. Changing its visibility applies to all the views it references
 * in the layout, not only to the Group itself.
 */
public inline val View.`group_new_bear_version`: Group
  get() =
      KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.group_new_bear_version, Group::class.java)

/**
 * The save control is typed as TextView, so click handling is attached through the TextView API
 * rather than a Button type.
 */
public inline val View.`button_save`: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.button_save, TextView::class.java)
