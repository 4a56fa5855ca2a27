/*
 * Gives Activity and Fragment receivers properties for the LED color radio group and eight color
 * radio buttons, each resolved through findViewByIdCached on the receiver viewed as
 * AndroidExtensionsBase. Each id has three variants: a private one on AndroidExtensionsBase, and
 * public inline ones for Activity and Fragment that cast the receiver and then make the same call.
 * The receiver is passed both as the object whose method runs and as its first argument. Any
 * Activity or Fragment that reads these properties must also implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.faq_fqa_setting_control_led_color_layout

import android.app.Activity
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This one is private, so only code in this file can read it, and it needs no cast because the
 * receiver already has the AndroidExtensionsBase type.
 */
private val AndroidExtensionsBase.`led_radio_group`: RadioGroup
    inline get() = this.findViewByIdCached(this, R.id.led_radio_group, RadioGroup::class.java)
/**
 * This getter is public and inline, so the cast and the lookup are copied into each caller.
 */
inline val Activity.`led_radio_group`: RadioGroup
    get() {
        // The as cast throws ClassCastException when this Activity does not also implement
        // AndroidExtensionsBase, so such a host compiles but fails on the first read.
        val __activity = this as AndroidExtensionsBase
        return __activity.findViewByIdCached(__activity, R.id.led_radio_group, RadioGroup::class.java)
    }
inline val Fragment.`led_radio_group`: RadioGroup
    get() {
        // Fragment hosts need the same cast, and a Fragment that does not implement
        // AndroidExtensionsBase fails here with ClassCastException.
        val __fragment = this as AndroidExtensionsBase
        return __fragment.findViewByIdCached(__fragment, R.id.led_radio_group, RadioGroup::class.java)
    }

/**
 * radio_button_0 through radio_button_7 repeat the three-variant pattern above, changing only the
 * resource id and using FaqColorRadioButton as the result type.
 */
private val AndroidExtensionsBase.`radio_button_0`: FaqColorRadioButton
    inline get() = this.findViewByIdCached(this, R.id.radio_button_0, FaqColorRadioButton::class.java)
/**
 * The Activity variant for the first color button casts and looks up in the same way as the
 * led_radio_group getter.
 */
inline val Activity.`radio_button_0`: FaqColorRadioButton
    get() {
        val __activity = this as AndroidExtensionsBase
        return __activity.findViewByIdCached(__activity, R.id.radio_button_0, FaqColorRadioButton::class.java)
    }
inline val Fragment.`radio_button_0`: FaqColorRadioButton
    get() {
        val __fragment = this as AndroidExtensionsBase
        return __fragment.findViewByIdCached(__fragment, R.id.radio_button_0, FaqColorRadioButton::class.java)
    }

private val AndroidExtensionsBase.`radio_button_1`: FaqColorRadioButton
    inline get() = this.findViewByIdCached(this, R.id.radio_button_1, FaqColorRadioButton::class.java)
inline val Activity.`radio_button_1`: FaqColorRadioButton
    get() {
        val __activity = this as AndroidExtensionsBase
        return __activity.findViewByIdCached(__activity, R.id.radio_button_1, FaqColorRadioButton::class.java)
    }
inline val Fragment.`radio_button_1`: FaqColorRadioButton
    get() {
        val __fragment = this as AndroidExtensionsBase
        return __fragment.findViewByIdCached(__fragment, R.id.radio_button_1, FaqColorRadioButton::class.java)
    }

private val AndroidExtensionsBase.`radio_button_2`: FaqColorRadioButton
    inline get() = this.findViewByIdCached(this, R.id.radio_button_2, FaqColorRadioButton::class.java)
inline val Activity.`radio_button_2`: FaqColorRadioButton
    get() {
        val __activity = this as AndroidExtensionsBase
        return __activity.findViewByIdCached(__activity, R.id.radio_button_2, FaqColorRadioButton::class.java)
    }
inline val Fragment.`radio_button_2`: FaqColorRadioButton
    get() {
        val __fragment = this as AndroidExtensionsBase
        return __fragment.findViewByIdCached(__fragment, R.id.radio_button_2, FaqColorRadioButton::class.java)
    }

private val AndroidExtensionsBase.`radio_button_3`: FaqColorRadioButton
    inline get() = this.findViewByIdCached(this, R.id.radio_button_3, FaqColorRadioButton::class.java)
inline val Activity.`radio_button_3`: FaqColorRadioButton
    get() {
        val __activity = this as AndroidExtensionsBase
        return __activity.findViewByIdCached(__activity, R.id.radio_button_3, FaqColorRadioButton::class.java)
    }
inline val Fragment.`radio_button_3`: FaqColorRadioButton
    get() {
        val __fragment = this as AndroidExtensionsBase
        return __fragment.findViewByIdCached(__fragment, R.id.radio_button_3, FaqColorRadioButton::class.java)
    }

private val AndroidExtensionsBase.`radio_button_4`: FaqColorRadioButton
    inline get() = this.findViewByIdCached(this, R.id.radio_button_4, FaqColorRadioButton::class.java)
inline val Activity.`radio_button_4`: FaqColorRadioButton
    get() {
        val __activity = this as AndroidExtensionsBase
        return __activity.findViewByIdCached(__activity, R.id.radio_button_4, FaqColorRadioButton::class.java)
    }
inline val Fragment.`radio_button_4`: FaqColorRadioButton
    get() {
        val __fragment = this as AndroidExtensionsBase
        return __fragment.findViewByIdCached(__fragment, R.id.radio_button_4, FaqColorRadioButton::class.java)
    }

private val AndroidExtensionsBase.`radio_button_5`: FaqColorRadioButton
    inline get() = this.findViewByIdCached(this, R.id.radio_button_5, FaqColorRadioButton::class.java)
inline val Activity.`radio_button_5`: FaqColorRadioButton
    get() {
        val __activity = this as AndroidExtensionsBase
        return __activity.findViewByIdCached(__activity, R.id.radio_button_5, FaqColorRadioButton::class.java)
    }
inline val Fragment.`radio_button_5`: FaqColorRadioButton
    get() {
        val __fragment = this as AndroidExtensionsBase
        return __fragment.findViewByIdCached(__fragment, R.id.radio_button_5, FaqColorRadioButton::class.java)
    }

private val AndroidExtensionsBase.`radio_button_6`: FaqColorRadioButton
    inline get() = this.findViewByIdCached(this, R.id.radio_button_6, FaqColorRadioButton::class.java)
inline val Activity.`radio_button_6`: FaqColorRadioButton
    get() {
        val __activity = this as AndroidExtensionsBase
        return __activity.findViewByIdCached(__activity, R.id.radio_button_6, FaqColorRadioButton::class.java)
    }
inline val Fragment.`radio_button_6`: FaqColorRadioButton
    get() {
        val __fragment = this as AndroidExtensionsBase
        return __fragment.findViewByIdCached(__fragment, R.id.radio_button_6, FaqColorRadioButton::class.java)
    }

private val AndroidExtensionsBase.`radio_button_7`: FaqColorRadioButton
    inline get() = this.findViewByIdCached(this, R.id.radio_button_7, FaqColorRadioButton::class.java)
inline val Activity.`radio_button_7`: FaqColorRadioButton
    get() {
        // As in every Activity getter here, the cast comes before the lookup, so a host without
        // AndroidExtensionsBase throws before any view search starts.
        val __activity = this as AndroidExtensionsBase
        return __activity.findViewByIdCached(__activity, R.id.radio_button_7, FaqColorRadioButton::class.java)
    }
inline val Fragment.`radio_button_7`: FaqColorRadioButton
    get() {
        val __fragment = this as AndroidExtensionsBase
        // Both arguments are the same Fragment object, as in every other getter in this file.
        return __fragment.findViewByIdCached(__fragment, R.id.radio_button_7, FaqColorRadioButton::class.java)
    }
