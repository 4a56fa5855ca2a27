/*
 * Exposes the views of a color-setting dialog as typed properties on Activity and Fragment,
 * including a RadioGroup and eight FaqColorRadioButton options. Each id has three declarations. A
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, the
 * id from the common resource library's R and the expected class. Public Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and forward to that getter. These
 * properties hold no fields of their own, and they work only on an Activity or Fragment that
 * implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.faq_dialog_faq_color_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private, this getter is reachable only through the Activity and Fragment wrappers below.
 * Being inline, its call to findViewByIdCached is placed directly inside each wrapper's getter.
 */
private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

/**
 * The `as` cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase, so reading iv_close from any other Activity fails at runtime, not at
 * compile time.
 */
public val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

/**
 * The cast is applied to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase on its own.
 */
public val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

/**
 * Every private getter in this file follows this shape. Adding a view means adding the private
 * getter plus both public wrappers, all with the same name and type.
 */
private inline val AndroidExtensionsBase.ll_top_content: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_top_content, LinearLayout::class.java)

public val Activity.ll_top_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_top_content

public val Fragment.ll_top_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_top_content

private inline val AndroidExtensionsBase.massage_name_text: TextView
    get() = findViewByIdCached(this, R.id.massage_name_text, TextView::class.java)

public val Activity.massage_name_text: TextView
    get() = (this as AndroidExtensionsBase).massage_name_text

public val Fragment.massage_name_text: TextView
    get() = (this as AndroidExtensionsBase).massage_name_text

private inline val AndroidExtensionsBase.tv_led_light: TextView
    get() = findViewByIdCached(this, R.id.tv_led_light, TextView::class.java)

public val Activity.tv_led_light: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light

public val Fragment.tv_led_light: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light

private inline val AndroidExtensionsBase.tv_led_light_end: TextView
    get() = findViewByIdCached(this, R.id.tv_led_light_end, TextView::class.java)

public val Activity.tv_led_light_end: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light_end

public val Fragment.tv_led_light_end: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light_end

private inline val AndroidExtensionsBase.ll_led: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_led, LinearLayout::class.java)

public val Activity.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led

public val Fragment.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led

private inline val AndroidExtensionsBase.tv_led_desc_subtitle: TextView
    get() = findViewByIdCached(this, R.id.tv_led_desc_subtitle, TextView::class.java)

public val Activity.tv_led_desc_subtitle: TextView
    get() = (this as AndroidExtensionsBase).tv_led_desc_subtitle

public val Fragment.tv_led_desc_subtitle: TextView
    get() = (this as AndroidExtensionsBase).tv_led_desc_subtitle

/**
 * Passing BubbleView::class.java sets the result type, so callers can use BubbleView members
 * directly without casting.
 */
private inline val AndroidExtensionsBase.shapeView: BubbleView
    get() = findViewByIdCached(this, R.id.shapeView, BubbleView::class.java)

public val Activity.shapeView: BubbleView
    get() = (this as AndroidExtensionsBase).shapeView

public val Fragment.shapeView: BubbleView
    get() = (this as AndroidExtensionsBase).shapeView

private inline val AndroidExtensionsBase.ledColorDesc: RichTextView
    get() = findViewByIdCached(this, R.id.ledColorDesc, RichTextView::class.java)

public val Activity.ledColorDesc: RichTextView
    get() = (this as AndroidExtensionsBase).ledColorDesc

public val Fragment.ledColorDesc: RichTextView
    get() = (this as AndroidExtensionsBase).ledColorDesc

private inline val AndroidExtensionsBase.massage_start_button: TextView
    get() = findViewByIdCached(this, R.id.massage_start_button, TextView::class.java)

public val Activity.massage_start_button: TextView
    get() = (this as AndroidExtensionsBase).massage_start_button

public val Fragment.massage_start_button: TextView
    get() = (this as AndroidExtensionsBase).massage_start_button

/**
 * From this id onward, the properties have no counterpart among the View properties of
 * faq_dialog_faq202_color_setting.view. The radio group and buttons are reached here through
 * Activity and Fragment receivers.
 */
private inline val AndroidExtensionsBase.led_radio_group: RadioGroup
    get() = findViewByIdCached(this, R.id.led_radio_group, RadioGroup::class.java)

public val Activity.led_radio_group: RadioGroup
    get() = (this as AndroidExtensionsBase).led_radio_group

public val Fragment.led_radio_group: RadioGroup
    get() = (this as AndroidExtensionsBase).led_radio_group

/**
 * radio_button_0 through radio_button_7 are eight separate ids, each with its own getter. There is
 * no indexed accessor, so code that walks the options must name each property.
 */
private inline val AndroidExtensionsBase.radio_button_0: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_0, FaqColorRadioButton::class.java)

public val Activity.radio_button_0: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_0

public val Fragment.radio_button_0: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_0

/**
 * Each button property is typed as FaqColorRadioButton rather than a platform RadioButton, so that
 * class's members are available without casting.
 */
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
 * This is the last of the eight button ids. A ninth option would need a new id in R plus a
 * matching private getter and Activity and Fragment wrappers.
 */
private inline val AndroidExtensionsBase.radio_button_7: FaqColorRadioButton
    get() = findViewByIdCached(this, R.id.radio_button_7, FaqColorRadioButton::class.java)

public val Activity.radio_button_7: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_7

/**
 * Like every public wrapper in this file, this getter is not inline. The cast and the forwarding
 * run inside one compiled function that all callers share.
 */
public val Fragment.radio_button_7: FaqColorRadioButton
    get() = (this as AndroidExtensionsBase).radio_button_7
