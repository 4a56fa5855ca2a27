/*
 * Exposes the dialog layout's led_radio_group RadioGroup and eight FaqColorRadioButton views,
 * radio_button_0 to radio_button_7, as properties on any Activity or Fragment. Each view gets a
 * private inline AndroidExtensionsBase getter that asks findViewByIdCached for its R.id and class.
 * Each view also gets two public getters that cast their receiver to AndroidExtensionsBase and
 * forward to that getter. The property names and R.id values match the other layout's set, so the
 * package a caller imports decides which view type it gets. Importing both packages into one file
 * makes these names ambiguous.
 */
package kotlinx.android.synthetic.main.faq_fqa_control_led_color_dialog_layout

import android.app.Activity
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the same R.id.led_radio_group the other layout's set uses, so the id alone does not tell
 * the two layouts apart; only the imported package does.
 */
private inline val AndroidExtensionsBase.led_radio_group: RadioGroup
    get() = findViewByIdCached(this, R.id.led_radio_group, RadioGroup::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase fails this cast with
 * ClassCastException.
 */
public val Activity.led_radio_group: RadioGroup
    get() = (this as AndroidExtensionsBase).led_radio_group

/**
 * A Fragment reaches the lookup only through the AndroidExtensionsBase cast, so it must implement
 * that type as well.
 */
public val Fragment.led_radio_group: RadioGroup
    get() = (this as AndroidExtensionsBase).led_radio_group

/**
 * Each button in this set is declared FaqColorRadioButton, and that class is passed to
 * findViewByIdCached for the lookup.
 */
private inline val AndroidExtensionsBase.radio_button_0: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_0, FaqColorRadioButton::class.java)

public val Activity.radio_button_0: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_0

public val Fragment.radio_button_0: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_0

private inline val AndroidExtensionsBase.radio_button_1: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_1, FaqColorRadioButton::class.java)

public val Activity.radio_button_1: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_1

public val Fragment.radio_button_1: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_1

private inline val AndroidExtensionsBase.radio_button_2: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_2, FaqColorRadioButton::class.java)

public val Activity.radio_button_2: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_2

public val Fragment.radio_button_2: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_2

private inline val AndroidExtensionsBase.radio_button_3: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_3, FaqColorRadioButton::class.java)

public val Activity.radio_button_3: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_3

public val Fragment.radio_button_3: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_3

private inline val AndroidExtensionsBase.radio_button_4: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_4, FaqColorRadioButton::class.java)

public val Activity.radio_button_4: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_4

public val Fragment.radio_button_4: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_4

private inline val AndroidExtensionsBase.radio_button_5: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_5, FaqColorRadioButton::class.java)

public val Activity.radio_button_5: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_5

public val Fragment.radio_button_5: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_5

private inline val AndroidExtensionsBase.radio_button_6: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_6, FaqColorRadioButton::class.java)

public val Activity.radio_button_6: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_6

public val Fragment.radio_button_6: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_6

/**
 * radio_button_7 exists only in this set, since the other layout stops at radio_button_6.
 */
private inline val AndroidExtensionsBase.radio_button_7: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_7, FaqColorRadioButton::class.java)

/**
 * Code written against this set that reads radio_button_7 has no matching property in the other
 * layout's package.
 */
public val Activity.radio_button_7: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_7

public val Fragment.radio_button_7: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_7
