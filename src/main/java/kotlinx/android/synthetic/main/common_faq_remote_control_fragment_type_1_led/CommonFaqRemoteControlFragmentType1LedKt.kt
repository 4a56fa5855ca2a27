/*
 * Lets an Activity or Fragment reach nine widgets of the LED layout as typed properties named
 * after their resource ids. Each id is declared three times: as a private getter on
 * AndroidExtensionsBase and as public getters on Activity and on Fragment. The public getters cast
 * their receiver to AndroidExtensionsBase. They then call findViewByIdCached with that same object
 * as the owner, along with the widget class. This means the host class has to implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_1_led

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private form is for receivers already typed as AndroidExtensionsBase, so no cast is needed.
 * Outside this file, only the Activity and Fragment forms are visible.
 */
private val AndroidExtensionsBase.rl_switch_led: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_switch_led, RelativeLayout::class.java)

/**
 * The Activity is cast and passed as both the receiver and the owner argument. If the Activity
 * does not implement AndroidExtensionsBase, the cast throws ClassCastException on every access
 * rather than failing at compile time.
 */
val Activity.rl_switch_led: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.rl_switch_led, RelativeLayout::class.java)

/**
 * This works like the Activity form, except that the owner passed on is the Fragment object itself
 * rather than its activity. The lookup is therefore tied to the Fragment.
 */
val Fragment.rl_switch_led: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.rl_switch_led, RelativeLayout::class.java)

private val AndroidExtensionsBase.icon_title_type_1: ImageView
    get() = findViewByIdCached(this, R.id.icon_title_type_1, ImageView::class.java)

val Activity.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.icon_title_type_1, ImageView::class.java)

val Fragment.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.icon_title_type_1, ImageView::class.java)

private val AndroidExtensionsBase.tv_type_title_1: TextView
    get() = findViewByIdCached(this, R.id.tv_type_title_1, TextView::class.java)

val Activity.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.tv_type_title_1, TextView::class.java)

val Fragment.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.tv_type_title_1, TextView::class.java)

private val AndroidExtensionsBase.icon_type_1: ImageView
    get() = findViewByIdCached(this, R.id.icon_type_1, ImageView::class.java)

val Activity.icon_type_1: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.icon_type_1, ImageView::class.java)

val Fragment.icon_type_1: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.icon_type_1, ImageView::class.java)

/**
 * Declared as CheckBox, so callers can read or change the checked state of the returned widget
 * without another cast.
 */
private val AndroidExtensionsBase.switch_led: CheckBox
    get() = findViewByIdCached(this, R.id.switch_led, CheckBox::class.java)

val Activity.switch_led: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.switch_led, CheckBox::class.java)

val Fragment.switch_led: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.switch_led, CheckBox::class.java)

private val AndroidExtensionsBase.ll_led: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_led, LinearLayout::class.java)

val Activity.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.ll_led, LinearLayout::class.java)

val Fragment.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.ll_led, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_led_desc_subtitle: TextView
    get() = findViewByIdCached(this, R.id.tv_led_desc_subtitle, TextView::class.java)

val Activity.tv_led_desc_subtitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.tv_led_desc_subtitle, TextView::class.java)

val Fragment.tv_led_desc_subtitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.tv_led_desc_subtitle, TextView::class.java)

/**
 * Returns the BubbleView custom shape class. Here and in every getter of this file, the class
 * token handed to findViewByIdCached equals the declared property type.
 */
private val AndroidExtensionsBase.shapeView: BubbleView
    get() = findViewByIdCached(this, R.id.shapeView, BubbleView::class.java)

val Activity.shapeView: BubbleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.shapeView, BubbleView::class.java)

val Fragment.shapeView: BubbleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.shapeView, BubbleView::class.java)

/**
 * Typed as RichTextView from the app resource library rather than as a plain TextView. Its id
 * still comes from the common resource R, like all the others.
 */
private val AndroidExtensionsBase.ledColorDesc: RichTextView
    get() = findViewByIdCached(this, R.id.ledColorDesc, RichTextView::class.java)

val Activity.ledColorDesc: RichTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.ledColorDesc, RichTextView::class.java)

val Fragment.ledColorDesc: RichTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this as AndroidExtensionsBase, R.id.ledColorDesc, RichTextView::class.java)
