/*
 * Gives typed access to the children of a settings layout through extension properties on View.
 * Each property passes the receiver, an id from the shared R class and the expected class to
 * KaceViewUtils.findViewById, so the receiver should be the inflated layout or one of its parents.
 * The getters hold no state, and every read calls KaceViewUtils again. The views cover a try card,
 * three titles, and two radio groups, one for intensity and one for pattern.
 */
package kotlinx.android.synthetic.main.layout_luna4_glow_boost_settings_view.view

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.KaceViewUtils

val View.cl_set_view: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_set_view, ConstraintLayout::class.java)

/**
 * cv_try and tv_try also exist under the same names in the LED temperature package. The import
 * line decides which extension the compiler uses, though both read the same R.id values.
 */
val View.cv_try: CardView
  get() = KaceViewUtils.findViewById(this, R.id.cv_try, CardView::class.java)

val View.tv_try: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_try, TextView::class.java)

val View.tv_glow_boost_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_glow_boost_title, TextView::class.java)

val View.tv_glow_mode_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_glow_mode_title, TextView::class.java)

/**
 * The intensity buttons and the pattern buttons use DynamicColorRadioButton, so their getters
 * return that type rather than a plain RadioButton.
 */
val View.radio_group_intensity: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.radio_group_intensity, RadioGroup::class.java)

val View.radio_button_low: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_low, DynamicColorRadioButton::class.java)

val View.radio_button_medium: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_medium, DynamicColorRadioButton::class.java)

val View.radio_button_high: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_high, DynamicColorRadioButton::class.java)

val View.tv_pattern_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_pattern_title, TextView::class.java)

val View.radio_group_pattern: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.radio_group_pattern, RadioGroup::class.java)

val View.radio_button_constant: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_constant, DynamicColorRadioButton::class.java)

val View.radio_button_pulse: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_pulse, DynamicColorRadioButton::class.java)
