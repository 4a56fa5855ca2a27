/*
 * Exposes the views of one layout as read-only extension properties on View, so code holding an
 * inflated root can write root.button_save instead of looking the view up by hand. Each getter
 * passes three things to KaceViewUtils.findViewById: the receiver, a resource ID from the
 * commonresourcelib R class and the expected Java class. The properties have no backing field, so
 * every read runs the lookup again and nothing is kept between reads. The properties are
 * independent and need no call order, but they can only find a view when the receiver's hierarchy
 * contains a view with that ID.
 */
package kotlinx.android.synthetic.main.global_bear_2_family_offline_settings_fragment.view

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
 * The smart-control package also declares a toolbar property, on Activity and Fragment, with the
 * same name. The receiver type and the import decide which one a caller gets.
 */
val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.view_txt_bear_settings_describe: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

val View.layout_t_sonic: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_t_sonic, View::class.java)

val View.view_divider_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_divider_line, View::class.java)

val View.iv_icon_tsonic: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon_tsonic, ImageView::class.java)

val View.tv_tsonic: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic, TextView::class.java)

val View.tv_try_now_ems: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_try_now_ems, TextView::class.java)

val View.tv_text_ems: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_text_ems, TextView::class.java)

val View.radio_group_intensity: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radio_group_intensity, RadioGroup::class.java)

/**
 * The class argument makes the result a DynamicColorRadioButton, so callers can use that custom
 * view's members without a cast. radio_button_pro below uses the same lookup with a different ID.
 */
val View.radio_button_basic: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_basic, DynamicColorRadioButton::class.java)

val View.radio_button_pro: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_pro, DynamicColorRadioButton::class.java)

val View.view_action_pro_is_what: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_pro_is_what, AppCompatTextView::class.java)

val View.view_divider_line_second: View
    get() = KaceViewUtils.findViewById(this, R.id.view_divider_line_second, View::class.java)

val View.iv_icon_auto: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon_auto, ImageView::class.java)

val View.tv_auto: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_auto, TextView::class.java)

val View.view_text_current_level: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_current_level, AppCompatTextView::class.java)

/**
 * Typed as SeekBar, so callers read range and progress from the widget itself. This getter only
 * finds the view and sets no bounds or listener.
 */
val View.view_action_seek_bar: SeekBar
    get() = KaceViewUtils.findViewById(this, R.id.view_action_seek_bar, SeekBar::class.java)

val View.view_text_min_level: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_min_level, AppCompatTextView::class.java)

val View.view_text_max_level: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_max_level, AppCompatTextView::class.java)

/**
 * Typed as TextView rather than a button class, so callers see only TextView members. Click
 * handling has to be attached by whoever reads it.
 */
val View.button_save: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_save, TextView::class.java)
