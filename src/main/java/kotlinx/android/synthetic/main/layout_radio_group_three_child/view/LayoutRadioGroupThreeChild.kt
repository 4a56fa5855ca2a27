/*
 * Provides the same four properties on any View. Each one calls KaceViewUtils.findViewById with
 * this View as the search root and the expected class, so it works without casting to an
 * AndroidExtensionsBase owner.
 */
package kotlinx.android.synthetic.main.layout_radio_group_three_child.view

import android.view.View
import android.widget.RadioGroup
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.KaceViewUtils

public val View.radio_group_pulse: RadioGroup
	get() = KaceViewUtils.findViewById(this, R.id.radio_group_pulse, RadioGroup::class.java)

public val View.radio_button_0: DynamicColorRadioButton
	get() = KaceViewUtils.findViewById(this, R.id.radio_button_0, DynamicColorRadioButton::class.java)

public val View.radio_button_1: DynamicColorRadioButton
	get() = KaceViewUtils.findViewById(this, R.id.radio_button_1, DynamicColorRadioButton::class.java)

public val View.radio_button_2: DynamicColorRadioButton
	get() = KaceViewUtils.findViewById(this, R.id.radio_button_2, DynamicColorRadioButton::class.java)
