/*
 * Exposes each view of the UFO easy-mode edit layout as a typed extension property on View, so
 * code can write root.tvConfirm instead of calling findViewById with R.id.tvConfirm. Every getter
 * passes the receiver, an id from the commonresourcelib R class and the expected class to
 * KaceViewUtils.findViewById. Nothing is stored in this file, so each read repeats that call. The
 * receiver must be a view whose hierarchy holds the id, normally the inflated root of this layout.
 */
package kotlinx.android.synthetic.main.global_view_ufo_easy_mode_edit_layout.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * Any View can call these getters. The id, not the receiver's type, chooses the child, so call
 * them on the root that actually contains this layout.
 */
val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(
        this, R.id.ivClose, ImageView::class.java)
val View.ivLedColor: ImageView
    get() = KaceViewUtils.findViewById(
        this, R.id.ivLedColor, ImageView::class.java)
val View.tvColorTitle: TextView
    get() = KaceViewUtils.findViewById(
        this, R.id.tvColorTitle, TextView::class.java)
val View.tvColorDesc: RichTextView
    get() = KaceViewUtils.findViewById(
        this, R.id.tvColorDesc, RichTextView::class.java)
val View.switch_led: CheckBox
    get() = KaceViewUtils.findViewById(
        this, R.id.switch_led, CheckBox::class.java)
val View.tvLedPattern: TextView
    get() = KaceViewUtils.findViewById(
        this, R.id.tvLedPattern, TextView::class.java)
val View.radio_group_patter: RadioGroup
    get() = KaceViewUtils.findViewById(
        this, R.id.radio_group_patter, RadioGroup::class.java)
/**
 * The class passed as the last argument is the type callers get back. It must agree with the view
 * the layout declares under that id.
 */
val View.radio_button_constant: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(
        this, R.id.radio_button_constant, DynamicColorRadioButton::class.java)
val View.radio_button_pulse: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(
        this, R.id.radio_button_pulse, DynamicColorRadioButton::class.java)
val View.tvTemperature: TextView
    get() = KaceViewUtils.findViewById(
        this, R.id.tvTemperature, TextView::class.java)
val View.radio_group_intensity: RadioGroup
    get() = KaceViewUtils.findViewById(
        this, R.id.radio_group_intensity, RadioGroup::class.java)
val View.radio_button_Heating: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(
        this, R.id.radio_button_Heating, DynamicColorRadioButton::class.java)
val View.radio_button_Cooling: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(
        this, R.id.radio_button_Cooling, DynamicColorRadioButton::class.java)
val View.radio_button_Off: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(
        this, R.id.radio_button_Off, DynamicColorRadioButton::class.java)
val View.tvTSonicIntensity: TextView
    get() = KaceViewUtils.findViewById(
        this, R.id.tvTSonicIntensity, TextView::class.java)
/**
 * Typed as BigMinusValuePlusView, so callers reach that view's own API without a cast.
 */
val View.view_action_t_sonic_controller: BigMinusValuePlusView
    get() = KaceViewUtils.findViewById(
        this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)
/**
 * Like every getter above, this does a fresh lookup on each read. Callers that use it often may
 * keep the result in a local.
 */
val View.tvConfirm: TextView
    get() = KaceViewUtils.findViewById(
        this, R.id.tvConfirm, TextView::class.java)
