/*
 * Gives activities and fragments typed access to the LED colour dialog's radio group and its seven
 * colour buttons, numbered 0 to 6. Each view has three getters with the same name: a private one
 * on AndroidExtensionsBase and public ones on Activity and Fragment. The public ones cast their
 * receiver to AndroidExtensionsBase and make the same findViewByIdCached call with the matching
 * R.id and class. All of these getters are inline, so their bodies are copied into every caller,
 * and a change here only takes effect once callers are recompiled.
 */
package kotlinx.android.synthetic.main.faq_fqa202_control_led_color_dialog_layout

import android.app.Activity
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private form is for code whose receiver is already AndroidExtensionsBase. A public inline
 * getter may not call a private declaration, so the Activity and Fragment getters repeat this call
 * instead of delegating to it.
 */
private val AndroidExtensionsBase.led_radio_group: RadioGroup
inline get() = findViewByIdCached(this, R.id.led_radio_group, RadioGroup::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.led_radio_group: RadioGroup
/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase. Inside run, this refers to the cast object, which is passed as the first
 * argument of the lookup.
 */
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.led_radio_group, RadioGroup::class.java) }

val Fragment.led_radio_group: RadioGroup
/**
 * This is the same lookup for a Fragment. The fragment itself, not its host activity, is the cast
 * target, so the fragment class must implement AndroidExtensionsBase too.
 */
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.led_radio_group, RadioGroup::class.java) }

/**
 * Every radio button repeats the group's three-getter pattern, and a new button id needs all three
 * forms to be reachable from the base type, activities and fragments alike.
 */
private val AndroidExtensionsBase.radio_button_0: FaqColorRadioButton
inline get() = findViewByIdCached(this, R.id.radio_button_0, FaqColorRadioButton::class.java)

val Activity.radio_button_0: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_0, FaqColorRadioButton::class.java) }

val Fragment.radio_button_0: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_0, FaqColorRadioButton::class.java) }

private val AndroidExtensionsBase.radio_button_1: FaqColorRadioButton
inline get() = findViewByIdCached(this, R.id.radio_button_1, FaqColorRadioButton::class.java)

val Activity.radio_button_1: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_1, FaqColorRadioButton::class.java) }

val Fragment.radio_button_1: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_1, FaqColorRadioButton::class.java) }

private val AndroidExtensionsBase.radio_button_2: FaqColorRadioButton
inline get() = findViewByIdCached(this, R.id.radio_button_2, FaqColorRadioButton::class.java)

val Activity.radio_button_2: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_2, FaqColorRadioButton::class.java) }

val Fragment.radio_button_2: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_2, FaqColorRadioButton::class.java) }

private val AndroidExtensionsBase.radio_button_3: FaqColorRadioButton
inline get() = findViewByIdCached(this, R.id.radio_button_3, FaqColorRadioButton::class.java)

val Activity.radio_button_3: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_3, FaqColorRadioButton::class.java) }

val Fragment.radio_button_3: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_3, FaqColorRadioButton::class.java) }

private val AndroidExtensionsBase.radio_button_4: FaqColorRadioButton
inline get() = findViewByIdCached(this, R.id.radio_button_4, FaqColorRadioButton::class.java)

val Activity.radio_button_4: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_4, FaqColorRadioButton::class.java) }

val Fragment.radio_button_4: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_4, FaqColorRadioButton::class.java) }

private val AndroidExtensionsBase.radio_button_5: FaqColorRadioButton
inline get() = findViewByIdCached(this, R.id.radio_button_5, FaqColorRadioButton::class.java)

val Activity.radio_button_5: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_5, FaqColorRadioButton::class.java) }

val Fragment.radio_button_5: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_5, FaqColorRadioButton::class.java) }

/**
 * radio_button_6 closes the range from 0 to 6, and all seven buttons share FaqColorRadioButton as
 * their declared type.
 */
private val AndroidExtensionsBase.radio_button_6: FaqColorRadioButton
inline get() = findViewByIdCached(this, R.id.radio_button_6, FaqColorRadioButton::class.java)

val Activity.radio_button_6: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_6, FaqColorRadioButton::class.java) }

val Fragment.radio_button_6: FaqColorRadioButton
inline get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.radio_button_6, FaqColorRadioButton::class.java) }
