/*
 * Adds read-only properties to any View that look up the LED color radio group and its eight color
 * radio buttons by resource id under that view. Each property is typed to the widget class it
 * expects. Every getter is inline, so each read repeats the lookup at the call site, and this file
 * keeps no state between reads.
 */
package kotlinx.android.synthetic.main.faq_fqa_control_led_color_layout.view

import android.view.View
import android.widget.RadioGroup
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver View is where the search starts, so the property gives a result only when called on
 * a view whose layout contains this id.
 */
val View.led_radio_group: RadioGroup
    inline get() = KaceViewUtils.findViewById(this, R.id.led_radio_group, RadioGroup::class.java)
/**
 * radio_button_0 through radio_button_7 follow the same pattern and differ only in the resource id
 * they pass.
 */
val View.radio_button_0: FaqColorRadioButton
    inline get() = KaceViewUtils.findViewById(this, R.id.radio_button_0, FaqColorRadioButton::class.java)
val View.radio_button_1: FaqColorRadioButton
    inline get() = KaceViewUtils.findViewById(this, R.id.radio_button_1, FaqColorRadioButton::class.java)
val View.radio_button_2: FaqColorRadioButton
    inline get() = KaceViewUtils.findViewById(this, R.id.radio_button_2, FaqColorRadioButton::class.java)
val View.radio_button_3: FaqColorRadioButton
    inline get() = KaceViewUtils.findViewById(this, R.id.radio_button_3, FaqColorRadioButton::class.java)
val View.radio_button_4: FaqColorRadioButton
    inline get() = KaceViewUtils.findViewById(this, R.id.radio_button_4, FaqColorRadioButton::class.java)
val View.radio_button_5: FaqColorRadioButton
    inline get() = KaceViewUtils.findViewById(this, R.id.radio_button_5, FaqColorRadioButton::class.java)
val View.radio_button_6: FaqColorRadioButton
    inline get() = KaceViewUtils.findViewById(this, R.id.radio_button_6, FaqColorRadioButton::class.java)
val View.radio_button_7: FaqColorRadioButton
    inline get() = KaceViewUtils.findViewById(this, R.id.radio_button_7, FaqColorRadioButton::class.java)
