/*
 * Exposes each view of the personalized routine popup layout as a typed property on both Activity
 * and Fragment. Every public getter casts its receiver to AndroidExtensionsBase and calls one
 * private inline helper. That helper passes the receiver, an id from the commonresourcelib R class
 * and the expected Java class to findViewByIdCached. So the Activity and Fragment versions of a
 * property share one lookup path. Because of the cast, a receiver that does not implement
 * AndroidExtensionsBase fails with ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.global_personalized_routine_popup_fragment

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so this body is copied into both public getters below. The class argument
 * fixes the type that findViewByIdCached returns, here TextView.
 */
private inline fun AndroidExtensionsBase.getTitle_text_view(): TextView = findViewByIdCached(
    this,
    R.id.title_text_view,
    TextView::class.java
)

/**
 * For an Activity receiver the cast succeeds only when the concrete activity class implements
 * AndroidExtensionsBase; otherwise reading this property throws ClassCastException.
 */
val Activity.`title_text_view`: TextView
    get() = (this as AndroidExtensionsBase).getTitle_text_view()

/**
 * The Fragment receiver follows the same cast rule and reaches the same helper. A change to the id
 * or class in that helper therefore changes both properties at once.
 */
val Fragment.`title_text_view`: TextView
    get() = (this as AndroidExtensionsBase).getTitle_text_view()

private inline fun AndroidExtensionsBase.getMeasure_value_text_view(): TextView =
    findViewByIdCached(this, R.id.measure_value_text_view, TextView::class.java)

val Activity.`measure_value_text_view`: TextView
    get() = (this as AndroidExtensionsBase).getMeasure_value_text_view()

val Fragment.`measure_value_text_view`: TextView
    get() = (this as AndroidExtensionsBase).getMeasure_value_text_view()

private inline fun AndroidExtensionsBase.getRecommendation_title_text_view(): TextView =
    findViewByIdCached(this, R.id.recommendation_title_text_view, TextView::class.java)

val Activity.`recommendation_title_text_view`: TextView
    get() = (this as AndroidExtensionsBase).getRecommendation_title_text_view()

val Fragment.`recommendation_title_text_view`: TextView
    get() = (this as AndroidExtensionsBase).getRecommendation_title_text_view()

/**
 * Requested as LinearLayout rather than TextView, so callers get LinearLayout members without a
 * further cast.
 */
private inline fun AndroidExtensionsBase.getPulsation_view(): LinearLayout = findViewByIdCached(
    this,
    R.id.pulsation_view,
    LinearLayout::class.java
)

val Activity.`pulsation_view`: LinearLayout
    get() = (this as AndroidExtensionsBase).getPulsation_view()

val Fragment.`pulsation_view`: LinearLayout
    get() = (this as AndroidExtensionsBase).getPulsation_view()

private inline fun AndroidExtensionsBase.getPulsation_text_value(): TextView =
    findViewByIdCached(this, R.id.pulsation_text_value, TextView::class.java)

val Activity.`pulsation_text_value`: TextView
    get() = (this as AndroidExtensionsBase).getPulsation_text_value()

val Fragment.`pulsation_text_value`: TextView
    get() = (this as AndroidExtensionsBase).getPulsation_text_value()

/**
 * Requested as plain View, so only View members are available on pulsation_line without casting.
 */
private inline fun AndroidExtensionsBase.getPulsation_line(): View = findViewByIdCached(
    this,
    R.id.pulsation_line,
    View::class.java
)

val Activity.`pulsation_line`: View
    get() = (this as AndroidExtensionsBase).getPulsation_line()

val Fragment.`pulsation_line`: View
    get() = (this as AndroidExtensionsBase).getPulsation_line()

/**
 * The second LinearLayout lookup. Like every id here it is read from the imported
 * commonresourcelib R class, not from an app-module R.
 */
private inline fun AndroidExtensionsBase.getDuration_view(): LinearLayout = findViewByIdCached(
    this,
    R.id.duration_view,
    LinearLayout::class.java
)

val Activity.`duration_view`: LinearLayout
    get() = (this as AndroidExtensionsBase).getDuration_view()

val Fragment.`duration_view`: LinearLayout
    get() = (this as AndroidExtensionsBase).getDuration_view()

private inline fun AndroidExtensionsBase.getDuration_image(): TextView =
    findViewByIdCached(this, R.id.duration_image, TextView::class.java)

val Activity.`duration_image`: TextView
    get() = (this as AndroidExtensionsBase).getDuration_image()

val Fragment.`duration_image`: TextView
    get() = (this as AndroidExtensionsBase).getDuration_image()

private inline fun AndroidExtensionsBase.getDuration_text_value(): TextView =
    findViewByIdCached(this, R.id.duration_text_value, TextView::class.java)

val Activity.`duration_text_value`: TextView
    get() = (this as AndroidExtensionsBase).getDuration_text_value()

val Fragment.`duration_text_value`: TextView
    get() = (this as AndroidExtensionsBase).getDuration_text_value()

private inline fun AndroidExtensionsBase.getQuestion_text_view(): TextView = findViewByIdCached(
    this,
    R.id.question_text_view,
    TextView::class.java
)

val Activity.`question_text_view`: TextView
    get() = (this as AndroidExtensionsBase).getQuestion_text_view()

val Fragment.`question_text_view`: TextView
    get() = (this as AndroidExtensionsBase).getQuestion_text_view()

/**
 * Both buttons pass AppCompatButton as the requested class, so the returned value is typed as that
 * class for callers.
 */
private inline fun AndroidExtensionsBase.getApply_button(): AppCompatButton = findViewByIdCached(
    this,
    R.id.apply_button,
    AppCompatButton::class.java
)

val Activity.`apply_button`: AppCompatButton
    get() = (this as AndroidExtensionsBase).getApply_button()

val Fragment.`apply_button`: AppCompatButton
    get() = (this as AndroidExtensionsBase).getApply_button()

private inline fun AndroidExtensionsBase.getCancel_button(): AppCompatButton = findViewByIdCached(
    this,
    R.id.cancel_button,
    AppCompatButton::class.java
)

val Activity.`cancel_button`: AppCompatButton
    get() = (this as AndroidExtensionsBase).getCancel_button()

val Fragment.`cancel_button`: AppCompatButton
    get() = (this as AndroidExtensionsBase).getCancel_button()
