/*
 * Gives any View, such as the inflated root of this layout, properties for led_radio_group and
 * radio_button_0 to radio_button_6. Each property is resolved by KaceViewUtils.findViewById, with
 * that View as the starting point. No cast and no AndroidExtensionsBase are involved, and nothing
 * here stores the result, so every read calls KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.faq_fqa202_control_led_color_layout.view

import android.view.View
import android.widget.RadioGroup
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.Faq202ColorRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * This getter is the one to use inside a dialog or a detached view, where no Activity or Fragment
 * getter applies.
 */
public val View.led_radio_group: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.led_radio_group, RadioGroup::class.java)

public val View.radio_button_0: Faq202ColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_0, Faq202ColorRadioButton::class.java)

public val View.radio_button_1: Faq202ColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_1, Faq202ColorRadioButton::class.java)

public val View.radio_button_2: Faq202ColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_2, Faq202ColorRadioButton::class.java)

public val View.radio_button_3: Faq202ColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_3, Faq202ColorRadioButton::class.java)

public val View.radio_button_4: Faq202ColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_4, Faq202ColorRadioButton::class.java)

public val View.radio_button_5: Faq202ColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_5, Faq202ColorRadioButton::class.java)

/**
 * The button set ends at radio_button_6, matching this layout's Activity and Fragment accessors.
 */
public val View.radio_button_6: Faq202ColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_6, Faq202ColorRadioButton::class.java)
