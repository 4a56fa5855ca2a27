/*
 * Offers the same LED colour dialog views as extension properties on a View, for code that holds
 * the inflated layout rather than an Activity or Fragment. Each getter asks
 * KaceViewUtils.findViewById for its id and class on every access, and nothing is cached in this
 * file.
 */
package kotlinx.android.synthetic.main.faq_fqa202_control_led_color_dialog_layout.view

import android.view.View
import android.widget.RadioGroup

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * This package differs from the Activity and Fragment version only by the .view suffix, so both
 * can be imported and the receiver type selects which getter applies.
 */
val View.led_radio_group: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.led_radio_group, RadioGroup::class.java)

/**
 * The Class argument fixes the returned type, so buttons 0 to 6 all come back as
 * FaqColorRadioButton.
 */
val View.radio_button_0: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_0, FaqColorRadioButton::class.java)

val View.radio_button_1: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_1, FaqColorRadioButton::class.java)

val View.radio_button_2: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_2, FaqColorRadioButton::class.java)

val View.radio_button_3: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_3, FaqColorRadioButton::class.java)

val View.radio_button_4: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_4, FaqColorRadioButton::class.java)

val View.radio_button_5: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_5, FaqColorRadioButton::class.java)

val View.radio_button_6: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_6, FaqColorRadioButton::class.java)
