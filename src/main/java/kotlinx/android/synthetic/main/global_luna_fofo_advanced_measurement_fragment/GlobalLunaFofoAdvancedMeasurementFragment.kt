/*
 * Exposes each view of the advanced measurement layout as a property on Activity and on Fragment,
 * with a private twin on AndroidExtensionsBase. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, an id from the common
 * resource library's R class and the expected view class. The private twins make the same call
 * without a cast. An Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read of any public property, so the host must implement it
 * before these are used.
 */
package kotlinx.android.synthetic.main.global_luna_fofo_advanced_measurement_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.CircularSkinMeasuringView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The unchecked `as` cast is where a non-implementing Activity fails. The fully qualified return
 * type is the same GlobalToolbar that is imported above.
 */
val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The Fragment variant uses the same id and class as the Activity one; it differs only in the
 * receiver passed as the first argument.
 */
val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The receiver is already AndroidExtensionsBase, so the call needs no cast and cannot throw
 * ClassCastException from a cast.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * measuring_layout returns the custom CircularSkinMeasuringView, so its own methods are reachable
 * without a further cast.
 */
val Activity.measuring_layout: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.CircularSkinMeasuringView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.measuring_layout, CircularSkinMeasuringView::class.java)

val Fragment.measuring_layout: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.CircularSkinMeasuringView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.measuring_layout, CircularSkinMeasuringView::class.java)

private val AndroidExtensionsBase.measuring_layout: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.CircularSkinMeasuringView
    get() = findViewByIdCached(this, R.id.measuring_layout, CircularSkinMeasuringView::class.java)

/**
 * score_result_layout is a ConstraintLayout container, looked up by its own id apart from the
 * score and advice text views.
 */
val Activity.score_result_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.score_result_layout, ConstraintLayout::class.java)

val Fragment.score_result_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.score_result_layout, ConstraintLayout::class.java)

private val AndroidExtensionsBase.score_result_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.score_result_layout, ConstraintLayout::class.java)

/**
 * text_advice_title and text_advice are two distinct ids, so setting one does not affect the
 * other.
 */
val Activity.text_advice_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_advice_title, TextView::class.java)

val Fragment.text_advice_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_advice_title, TextView::class.java)

private val AndroidExtensionsBase.text_advice_title: android.widget.TextView
    get() = findViewByIdCached(this, R.id.text_advice_title, TextView::class.java)

val Activity.text_advice: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_advice, TextView::class.java)

val Fragment.text_advice: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_advice, TextView::class.java)

private val AndroidExtensionsBase.text_advice: android.widget.TextView
    get() = findViewByIdCached(this, R.id.text_advice, TextView::class.java)

/**
 * text_skin_score, text_skin_score_result and text_skin_score_value are three separate TextView
 * lookups. A mismatched id or class for one would show the wrong text or fail without touching the
 * others.
 */
val Activity.text_skin_score: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_skin_score, TextView::class.java)

val Fragment.text_skin_score: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_skin_score, TextView::class.java)

private val AndroidExtensionsBase.text_skin_score: android.widget.TextView
    get() = findViewByIdCached(this, R.id.text_skin_score, TextView::class.java)

val Activity.text_skin_score_result: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_skin_score_result, TextView::class.java)

val Fragment.text_skin_score_result: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_skin_score_result, TextView::class.java)

private val AndroidExtensionsBase.text_skin_score_result: android.widget.TextView
    get() = findViewByIdCached(this, R.id.text_skin_score_result, TextView::class.java)

val Activity.text_skin_score_value: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_skin_score_value, TextView::class.java)

val Fragment.text_skin_score_value: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_skin_score_value, TextView::class.java)

private val AndroidExtensionsBase.text_skin_score_value: android.widget.TextView
    get() = findViewByIdCached(this, R.id.text_skin_score_value, TextView::class.java)

/**
 * instruction_layout is a LinearLayout container, while image_fofo and text_instruction are found
 * by their own ids, not through this container.
 */
val Activity.instruction_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.instruction_layout, LinearLayout::class.java)

val Fragment.instruction_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.instruction_layout, LinearLayout::class.java)

private val AndroidExtensionsBase.instruction_layout: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.instruction_layout, LinearLayout::class.java)

/**
 * image_fofo is returned as an ImageView, so the layout element must be an ImageView or a subclass
 * for the typed result to fit.
 */
val Activity.image_fofo: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_fofo, ImageView::class.java)

val Fragment.image_fofo: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_fofo, ImageView::class.java)

private val AndroidExtensionsBase.image_fofo: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.image_fofo, ImageView::class.java)

val Activity.text_instruction: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_instruction, TextView::class.java)

val Fragment.text_instruction: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_instruction, TextView::class.java)

private val AndroidExtensionsBase.text_instruction: android.widget.TextView
    get() = findViewByIdCached(this, R.id.text_instruction, TextView::class.java)

/**
 * button_personalized_routine is declared as a TextView, not a Button, so callers handle it as
 * clickable text.
 */
val Activity.button_personalized_routine: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_personalized_routine, TextView::class.java)

val Fragment.button_personalized_routine: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_personalized_routine, TextView::class.java)

/**
 * This is the last private twin. Like the others, it passes the same id and class as its public
 * Activity and Fragment counterparts, so a change to one should be made to all three.
 */
private val AndroidExtensionsBase.button_personalized_routine: android.widget.TextView
    get() = findViewByIdCached(this, R.id.button_personalized_routine, TextView::class.java)
