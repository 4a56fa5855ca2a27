/*
 * Exposes radio_group_pulse and its three DynamicColorRadioButton children as properties on
 * Activity and Fragment. Each view's id and type are set in one private inline getter on
 * AndroidExtensionsBase, which the public getters reach by casting their receiver.
 */
package kotlinx.android.synthetic.main.layout_radio_group_three_child

import android.app.Activity
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Looks the group up through findViewByIdCached, with the receiver as owner. Changing the id or
 * class here changes both public getters at once.
 */
private inline val AndroidExtensionsBase.radio_group_pulse: RadioGroup
	get() = findViewByIdCached(this, R.id.radio_group_pulse, RadioGroup::class.java)

public val Activity.radio_group_pulse: RadioGroup
	get() = (this as AndroidExtensionsBase).radio_group_pulse

/**
 * A Fragment that does not implement AndroidExtensionsBase fails this cast with ClassCastException
 * when the property is read.
 */
public val Fragment.radio_group_pulse: RadioGroup
	get() = (this as AndroidExtensionsBase).radio_group_pulse

/**
 * The same names and ids appear in the two-child package. Importing both packages' properties into
 * one file makes these names ambiguous.
 */
private inline val AndroidExtensionsBase.radio_button_0: DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_button_0, DynamicColorRadioButton::class.java)

public val Activity.radio_button_0: DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_button_0

public val Fragment.radio_button_0: DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_button_0

private inline val AndroidExtensionsBase.radio_button_1: DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_button_1, DynamicColorRadioButton::class.java)

public val Activity.radio_button_1: DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_button_1

public val Fragment.radio_button_1: DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_button_1

private inline val AndroidExtensionsBase.radio_button_2: DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_button_2, DynamicColorRadioButton::class.java)

public val Activity.radio_button_2: DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_button_2

public val Fragment.radio_button_2: DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_button_2
