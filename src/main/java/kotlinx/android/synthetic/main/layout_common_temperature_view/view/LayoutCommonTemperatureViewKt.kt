/*
 * Gives any View typed, property-style access to the child views of the common temperature layout.
 * Each getter passes one commonresourcelib resource id and the expected class to
 * KaceViewUtils.findViewById, with the receiver view as the place to search. The getters share no
 * state, and every read calls the lookup again, so a caller that touches a view often can keep the
 * result in a local.
 */
package kotlinx.android.synthetic.main.layout_common_temperature_view.view

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * The getter hands ConstraintLayout::class.java to the lookup along with the id, so if the view
 * class behind this id changes in the layout, the declared type and class literal here must change
 * with it.
 */
public inline val View.cl_set_view: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.cl_set_view, ConstraintLayout::class.java) }

public inline val View.tv_set_view_title: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_set_view_title, TextView::class.java) }

public inline val View.sc: SwitchCompat
  get() {
    return KaceViewUtils.findViewById(this, R.id.sc, SwitchCompat::class.java) }

public inline val View.radio_group_intensity: RadioGroup
  get() {
    return KaceViewUtils.findViewById(this, R.id.radio_group_intensity, RadioGroup::class.java)
        }

/**
 * The three intensity buttons are DynamicColorRadioButton rather than plain RadioButton, so their
 * getters pass that class to the lookup.
 */
public inline val View.radio_button_low: DynamicColorRadioButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.radio_button_low, DynamicColorRadioButton::class.java)
        }

public inline val View.radio_button_medium: DynamicColorRadioButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.radio_button_medium, DynamicColorRadioButton::class.java)
        }

public inline val View.radio_button_high: DynamicColorRadioButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.radio_button_high, DynamicColorRadioButton::class.java)
        }

/**
 * The show group and its two TextViews are looked up the same way as the set group above, and none
 * of these getters checks which group is visible or attached.
 */
public inline val View.cl_show_view: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.cl_show_view, ConstraintLayout::class.java) }

public inline val View.tv_show_view_title: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_show_view_title, TextView::class.java) }

public inline val View.tv_show_intensity: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_show_intensity, TextView::class.java) }
