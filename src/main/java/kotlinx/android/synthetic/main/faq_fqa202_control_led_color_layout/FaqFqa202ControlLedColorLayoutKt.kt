/*
 * Exposes one layout's led_radio_group RadioGroup and seven Faq202ColorRadioButton views,
 * radio_button_0 to radio_button_6, as properties on any Activity or Fragment. Each view has one
 * private inline getter on AndroidExtensionsBase, which asks findViewByIdCached for that R.id and
 * class. Each view also has two public getters that cast the Activity or Fragment to
 * AndroidExtensionsBase and forward to that getter. So the public getters only work when the
 * receiver implements AndroidExtensionsBase and already holds this layout among its views.
 */
package kotlinx.android.synthetic.main.faq_fqa202_control_led_color_layout

import android.app.Activity
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.Faq202ColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, it is copied into the two public getters below, so
 * the id and class are written once per view. It calls findViewByIdCached with the receiver itself
 * as the host to search.
 */
private inline val AndroidExtensionsBase.led_radio_group: RadioGroup
    get() = findViewByIdCached(this, R.id.led_radio_group, RadioGroup::class.java)

/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of yielding null.
 */
public val Activity.led_radio_group: RadioGroup
    get() = (this as AndroidExtensionsBase).led_radio_group

/**
 * The Fragment getter forwards the same way, so the Fragment must implement AndroidExtensionsBase
 * as well.
 */
public val Fragment.led_radio_group: RadioGroup
    get() = (this as AndroidExtensionsBase).led_radio_group

/**
 * The class argument fixes the declared type. In this set the buttons are Faq202ColorRadioButton,
 * while the dialog layout's set reads the same R.id names as FaqColorRadioButton.
 */
private inline val AndroidExtensionsBase.radio_button_0: Faq202ColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_0, Faq202ColorRadioButton::class.java)

public val Activity.radio_button_0: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_0

public val Fragment.radio_button_0: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_0

private inline val AndroidExtensionsBase.radio_button_1: Faq202ColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_1, Faq202ColorRadioButton::class.java)

public val Activity.radio_button_1: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_1

public val Fragment.radio_button_1: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_1

private inline val AndroidExtensionsBase.radio_button_2: Faq202ColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_2, Faq202ColorRadioButton::class.java)

public val Activity.radio_button_2: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_2

public val Fragment.radio_button_2: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_2

private inline val AndroidExtensionsBase.radio_button_3: Faq202ColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_3, Faq202ColorRadioButton::class.java)

public val Activity.radio_button_3: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_3

public val Fragment.radio_button_3: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_3

private inline val AndroidExtensionsBase.radio_button_4: Faq202ColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_4, Faq202ColorRadioButton::class.java)

public val Activity.radio_button_4: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_4

public val Fragment.radio_button_4: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_4

private inline val AndroidExtensionsBase.radio_button_5: Faq202ColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_5, Faq202ColorRadioButton::class.java)

public val Activity.radio_button_5: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_5

public val Fragment.radio_button_5: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_5

/**
 * radio_button_6 is the last button in this layout, which has no radio_button_7, unlike the dialog
 * layout's set.
 */
private inline val AndroidExtensionsBase.radio_button_6: Faq202ColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_6, Faq202ColorRadioButton::class.java)

public val Activity.radio_button_6: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_6

public val Fragment.radio_button_6: Faq202ColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_6
