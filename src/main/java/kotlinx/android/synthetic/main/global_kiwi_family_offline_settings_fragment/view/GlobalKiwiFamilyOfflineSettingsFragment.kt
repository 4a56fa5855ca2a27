/*
 * Exposes the views of the global_kiwi_family_offline_settings_fragment layout as typed extension
 * properties on View. Each getter hands its R.id and target class to KaceViewUtils.findViewById.
 * The properties share no state, and every read repeats the lookup starting from whichever View it
 * is called on. A view is therefore only found under that receiver's hierarchy. Each property name
 * repeats its layout ID, which keeps callers and the layout matched.
 */
package kotlinx.android.synthetic.main.global_kiwi_family_offline_settings_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * View accessors for the global_kiwi_family_offline_settings_fragment layout.
 */

val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.view_txt_bear_settings_describe: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

val View.iv_icon_tsonic: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_icon_tsonic, ImageView::class.java)

val View.tv_tsonic_or_blue: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic_or_blue, TextView::class.java)

val View.tv_try_now_motor: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_try_now_motor, TextView::class.java)

val View.tv_text_set: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_text_set, TextView::class.java)

val View.radio_group_intensity_mode: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.radio_group_intensity_mode, RadioGroup::class.java)

/**
 * Both intensity radio buttons resolve to the library's DynamicColorRadioButton type, and reading
 * each property runs a separate lookup, so checking both costs two searches.
 */
val View.radio_intensity_mode_0: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_intensity_mode_0, DynamicColorRadioButton::class.java)

val View.radio_intensity_mode_1: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_intensity_mode_1, DynamicColorRadioButton::class.java)

val View.fl_tsonic_or_blue_controller: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_or_blue_controller, ConstraintLayout::class.java)

/**
 * Resolved as BigMinusValuePlusView, so callers reach its own members directly, unlike
 * view_blue_intensity below, which is typed only as View.
 */
val View.view_tsonic_intensity: BigMinusValuePlusView
  get() = KaceViewUtils.findViewById(this, R.id.view_tsonic_intensity, BigMinusValuePlusView::class.java)

/**
 * Only View members are reachable through this property, so anything more specific needs a cast by
 * the caller.
 */
val View.view_blue_intensity: View
  get() = KaceViewUtils.findViewById(this, R.id.view_blue_intensity, View::class.java)

val View.tv_text_default_set_hint: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_text_default_set_hint, TextView::class.java)

val View.tv_text_pulse: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_text_pulse, TextView::class.java)

val View.view_pulse_mode: View
  get() = KaceViewUtils.findViewById(this, R.id.view_pulse_mode, View::class.java)

val View.view_divider_line: View
  get() = KaceViewUtils.findViewById(this, R.id.view_divider_line, View::class.java)

val View.iv_icon_auto: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_icon_auto, ImageView::class.java)

val View.tv_auto: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_auto, TextView::class.java)

val View.view_text_current_level: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_current_level, AppCompatTextView::class.java)

/**
 * Returned as the platform SeekBar, so progress and listener calls use the standard widget
 * members. The current, minimum and maximum level texts around it are separate properties, each
 * looked up on its own.
 */
val View.view_action_seek_bar: SeekBar
  get() = KaceViewUtils.findViewById(this, R.id.view_action_seek_bar, SeekBar::class.java)

val View.view_text_min_level: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_min_level, AppCompatTextView::class.java)

val View.view_text_max_level: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_max_level, AppCompatTextView::class.java)

/**
 * Typed as TextView rather than a button class, but click handling through setOnClickListener
 * still applies because that method comes from View.
 */
val View.button_save: TextView
  get() = KaceViewUtils.findViewById(this, R.id.button_save, TextView::class.java)
