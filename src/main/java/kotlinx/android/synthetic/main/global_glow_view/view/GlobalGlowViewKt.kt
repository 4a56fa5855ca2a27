/*
 * Gives any View typed properties for the glow layout's intensity label, radio group and three
 * radio buttons. Each is resolved through KaceViewUtils.findViewById with the receiver as the
 * lookup root instead of an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.global_glow_view.view

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.KaceViewUtils

public val View.intensity_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.intensity_text, TextView::class.java)

public val View.radio_group_intensity: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radio_group_intensity, RadioGroup::class.java)

/**
 * This getter, like the others here, calls KaceViewUtils.findViewById on every read, so keep the
 * result in a local when it is used repeatedly.
 */
public val View.radio_button_low: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_low, DynamicColorRadioButton::class.java)

public val View.radio_button_medium: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_medium, DynamicColorRadioButton::class.java)

public val View.radio_button_high: DynamicColorRadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_button_high, DynamicColorRadioButton::class.java)
