/*
 * Exposes views of the LED colour settings layout as extension properties on any View, so callers
 * can write view.radio_button_3 instead of a manual lookup. Each getter calls
 * KaceViewUtils.findViewById with the receiver, a resource id and the expected class. No state is
 * held here, so every access repeats the lookup.
 */
package kotlinx.android.synthetic.main.faq_fqa_setting_control_led_color_layout.view

import android.view.View
import android.widget.RadioGroup
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * Typed as a plain RadioGroup, with no nullable marker, so callers treat the result as present.
 */
public val View.led_radio_group: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.led_radio_group, RadioGroup::class.java)

/**
 * This and the seven getters after it differ only in the id suffix, 0 through 7, and each returns
 * FaqColorRadioButton.
 */
public val View.radio_button_0: FaqColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_0, FaqColorRadioButton::class.java)

public val View.radio_button_1: FaqColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_1, FaqColorRadioButton::class.java)

public val View.radio_button_2: FaqColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_2, FaqColorRadioButton::class.java)

public val View.radio_button_3: FaqColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_3, FaqColorRadioButton::class.java)

public val View.radio_button_4: FaqColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_4, FaqColorRadioButton::class.java)

public val View.radio_button_5: FaqColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_5, FaqColorRadioButton::class.java)

public val View.radio_button_6: FaqColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_6, FaqColorRadioButton::class.java)

public val View.radio_button_7: FaqColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_7, FaqColorRadioButton::class.java)
