/*
 * Gives any View typed properties for the LED color layout: one radio group and seven color radio
 * buttons numbered 0 to 6. Each property has only a getter and no backing field, so every read
 * calls the imported findViewById helper again with the shared resource id and the expected class,
 * and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.faq_faq202_setting_control_led_color_layout.view

import android.view.View
import android.widget.RadioGroup
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorSettingRadioButton
import com.kanyun.kace.findViewById

/**
 * Passing RadioGroup::class.java with the id makes the property typed as RadioGroup, so callers
 * need no cast.
 */
public val View.led_radio_group: RadioGroup
    get() = findViewById(R.id.led_radio_group, RadioGroup::class.java)

public val View.radio_button_0: FaqColorSettingRadioButton
    get() = findViewById(R.id.radio_button_0, FaqColorSettingRadioButton::class.java)

public val View.radio_button_1: FaqColorSettingRadioButton
    get() = findViewById(R.id.radio_button_1, FaqColorSettingRadioButton::class.java)

public val View.radio_button_2: FaqColorSettingRadioButton
    get() = findViewById(R.id.radio_button_2, FaqColorSettingRadioButton::class.java)

public val View.radio_button_3: FaqColorSettingRadioButton
    get() = findViewById(R.id.radio_button_3, FaqColorSettingRadioButton::class.java)

public val View.radio_button_4: FaqColorSettingRadioButton
    get() = findViewById(R.id.radio_button_4, FaqColorSettingRadioButton::class.java)

public val View.radio_button_5: FaqColorSettingRadioButton
    get() = findViewById(R.id.radio_button_5, FaqColorSettingRadioButton::class.java)

public val View.radio_button_6: FaqColorSettingRadioButton
    get() = findViewById(R.id.radio_button_6, FaqColorSettingRadioButton::class.java)
