/*
 * Gives Activity and Fragment receivers typed access to a RadioGroup and eight FaqColorRadioButton
 * views by id. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * extension of the same name. That extension calls findViewByIdCached on the base with the id and
 * the expected class. Any lookup state sits behind findViewByIdCached on the receiver, and this
 * file holds none.
 */
@file:JvmName("FaqFqaControlLedColorLayoutKt")

package kotlinx.android.synthetic.main.faq_fqa_control_led_color_layout

import android.app.Activity
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so callers only reach it through the Activity or Fragment wrappers; it passes
 * itself both as the receiver and as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.led_radio_group: RadioGroup
    get() = this.findViewByIdCached(this, R.id.led_radio_group, RadioGroup::class.java)

// Activities and fragments using these properties are expected to implement AndroidExtensionsBase.
val Activity.led_radio_group: RadioGroup
    get() = (this as AndroidExtensionsBase).led_radio_group

/**
 * After the cast, the static type is AndroidExtensionsBase, so the call resolves to the private
 * extension and not back to this Fragment property. A fragment that does not implement the
 * interface fails the cast with ClassCastException on its first read.
 */
val Fragment.led_radio_group: RadioGroup
    get() = (this as AndroidExtensionsBase).led_radio_group

private val AndroidExtensionsBase.radio_button_0: FaqColorRadioButton
    get() = this.findViewByIdCached(this, R.id.radio_button_0, FaqColorRadioButton::class.java)

/**
 * This follows the same pattern as led_radio_group: cast, then delegate to the private
 * radio_button_0 lookup.
 */
val Activity.radio_button_0: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_0

val Fragment.radio_button_0: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_0

private val AndroidExtensionsBase.radio_button_1: FaqColorRadioButton
    get() = this.findViewByIdCached(this, R.id.radio_button_1, FaqColorRadioButton::class.java)

val Activity.radio_button_1: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_1

val Fragment.radio_button_1: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_1

private val AndroidExtensionsBase.radio_button_2: FaqColorRadioButton
    get() = this.findViewByIdCached(this, R.id.radio_button_2, FaqColorRadioButton::class.java)

val Activity.radio_button_2: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_2

val Fragment.radio_button_2: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_2

private val AndroidExtensionsBase.radio_button_3: FaqColorRadioButton
    get() = this.findViewByIdCached(this, R.id.radio_button_3, FaqColorRadioButton::class.java)

val Activity.radio_button_3: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_3

val Fragment.radio_button_3: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_3

private val AndroidExtensionsBase.radio_button_4: FaqColorRadioButton
    get() = this.findViewByIdCached(this, R.id.radio_button_4, FaqColorRadioButton::class.java)

val Activity.radio_button_4: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_4

val Fragment.radio_button_4: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_4

private val AndroidExtensionsBase.radio_button_5: FaqColorRadioButton
    get() = this.findViewByIdCached(this, R.id.radio_button_5, FaqColorRadioButton::class.java)

val Activity.radio_button_5: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_5

val Fragment.radio_button_5: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_5

private val AndroidExtensionsBase.radio_button_6: FaqColorRadioButton
    get() = this.findViewByIdCached(this, R.id.radio_button_6, FaqColorRadioButton::class.java)

val Activity.radio_button_6: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_6

val Fragment.radio_button_6: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_6

/**
 * The eight buttons repeat one shape, differing only in their R.id value and property name. Adding
 * a ninth button needs all three declarations: the private base lookup, the Activity wrapper and
 * the Fragment wrapper.
 */
private val AndroidExtensionsBase.radio_button_7: FaqColorRadioButton
    get() = this.findViewByIdCached(this, R.id.radio_button_7, FaqColorRadioButton::class.java)

val Activity.radio_button_7: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_7

/**
 * Like every getter here, this one reads the view each time it is accessed instead of storing it
 * in a field.
 */
val Fragment.radio_button_7: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_7
