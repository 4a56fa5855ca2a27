/*
 * Exposes radio_group_basic_treatment and two DynamicColorRadioButton children as properties on
 * Activity and Fragment. Each goes through a private inline getter on AndroidExtensionsBase, which
 * the public getters reach by casting their receiver.
 */
package kotlinx.android.synthetic.main.layout_radio_group_two_child

import android.app.Activity
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Holds the only reference to R.id.radio_group_basic_treatment in this file, and both public
 * getters inline this findViewByIdCached call.
 */
private inline val AndroidExtensionsBase.radio_group_basic_treatment: RadioGroup
	get() = findViewByIdCached(this, R.id.radio_group_basic_treatment, RadioGroup::class.java)

public val Activity.radio_group_basic_treatment: RadioGroup
	get() = (this as AndroidExtensionsBase).radio_group_basic_treatment

public val Fragment.radio_group_basic_treatment: RadioGroup
	get() = (this as AndroidExtensionsBase).radio_group_basic_treatment

/**
 * Uses the same R.id.radio_button_0 as the three-child package, so both property sets look up the
 * same id.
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

/**
 * Fragment receivers must implement AndroidExtensionsBase, or the cast throws when this property
 * is read.
 */
public val Fragment.radio_button_1: DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_button_1
