/*
 * Exposes child views of any View as typed extension properties: each getter passes the receiver,
 * a resource id and the expected class to KaceViewUtils.findViewById, so callers write
 * view.radio_button_3 instead of a manual lookup and cast. The group and the eight buttons share
 * their ids with the Activity and Fragment properties in the other package, but these act on a
 * View receiver.
 */
@file:JvmName("FaqFqaControlLedColorDialogLayoutKt")

package kotlinx.android.synthetic.main.faq_fqa_control_led_color_dialog_layout.view

import android.view.View
import android.widget.RadioGroup

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * No result is kept in this file: each read of a property runs the lookup again on the receiver
 * view.
 */
val View.led_radio_group: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.led_radio_group, RadioGroup::class.java)

/**
 * Buttons 0 to 7 differ only in their id, and each is requested as FaqColorRadioButton rather than
 * a plain RadioButton.
 */
val View.radio_button_0: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_0, 
      FaqColorRadioButton::class.java)

val View.radio_button_1: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_1, 
      FaqColorRadioButton::class.java)

val View.radio_button_2: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_2, 
      FaqColorRadioButton::class.java)

val View.radio_button_3: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_3, 
      FaqColorRadioButton::class.java)

val View.radio_button_4: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_4, 
      FaqColorRadioButton::class.java)

val View.radio_button_5: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_5, 
      FaqColorRadioButton::class.java)

val View.radio_button_6: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_6, 
      FaqColorRadioButton::class.java)

val View.radio_button_7: FaqColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_7, 
      FaqColorRadioButton::class.java)
