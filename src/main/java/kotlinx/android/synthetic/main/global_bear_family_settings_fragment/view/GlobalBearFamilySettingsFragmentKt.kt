/*
 * Exposes views of a family settings layout as nullable extension properties on any View. Each
 * property looks up an id from the common resource R class through KaceViewUtils.findViewById and
 * passes the class it expects back. The receiver is the view that is searched, so these properties
 * are read from an inflated root or from a parent that holds these ids. Because every property
 * type is nullable, each caller must handle a null result.
 */
package kotlinx.android.synthetic.main.global_bear_family_settings_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The same R.id.toolbar id is typed non-null in the treatment file, but here the result is
 * nullable and must be checked before use.
 */
val View.toolbar: GlobalToolbar?
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.view_txt_bear_treatments_describe: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.view_txt_bear_treatments_describe, AppCompatTextView::class.java)

val View.image_bear_device: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.image_bear_device, ImageView::class.java)

val View.view_divider_line_hor_first: View?
    get() = KaceViewUtils.findViewById(this, R.id.view_divider_line_hor_first, View::class.java)

val View.view_text_intensity: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.view_text_intensity, TextView::class.java)

val View.view_text_min_level: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.view_text_min_level, AppCompatTextView::class.java)

/**
 * This is the platform SeekBar, and the min and max level text views around it are separate
 * lookups. Nothing here ties their text to the bar's range.
 */
val View.view_action_seek_bar: SeekBar?
    get() = KaceViewUtils.findViewById(this, R.id.view_action_seek_bar, SeekBar::class.java)

val View.view_text_max_level: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.view_text_max_level, AppCompatTextView::class.java)

val View.view_text_current_level: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.view_text_current_level, AppCompatTextView::class.java)

val View.view_divider_line_hor_second: View?
    get() = KaceViewUtils.findViewById(this, R.id.view_divider_line_hor_second, View::class.java)

val View.view_text_t_sonic: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.view_text_t_sonic, AppCompatTextView::class.java)

/**
 * radio_button_on and radio_button_off below are each resolved from the same receiver, not from
 * this group.
 */
val View.radio_group_pulsation: RadioGroup?
    get() = KaceViewUtils.findViewById(this, R.id.radio_group_pulsation, RadioGroup::class.java)

val View.radio_button_on: DynamicColorRadioButton?
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_on, DynamicColorRadioButton::class.java)

val View.radio_button_off: DynamicColorRadioButton?
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_off, DynamicColorRadioButton::class.java)

/**
 * This is typed as TextView rather than Button, so only TextView members are available without a
 * cast.
 */
val View.button_start: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.button_start, TextView::class.java)
