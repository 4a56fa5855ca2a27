/*
 * Gives Activity and Fragment typed properties for the views of the measure screen layout, each
 * backed by a cached lookup. Every view id has three declarations. The first is a private property
 * on AndroidExtensionsBase that calls findViewByIdCached with the id and the expected class. The
 * other two are public Activity and Fragment properties that cast their receiver to
 * AndroidExtensionsBase and read that private property. Both public paths therefore share one
 * lookup routine per id. A host Activity or Fragment must implement AndroidExtensionsBase, or the
 * cast throws ClassCastException when the property is first read.
 */
package kotlinx.android.synthetic.main.global_luna_fofo_measure_fragment

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This stays private so callers reach the cached lookup only through the Activity and Fragment
 * properties. findViewByIdCached takes the receiver, the id from the common resource library's R
 * class, and the class the result is typed as.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
        get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

/**
 * The cast is checked only at runtime. Any Activity compiles here, but one that does not implement
 * AndroidExtensionsBase throws ClassCastException on read.
 */
val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
        get() = (this as AndroidExtensionsBase).toolbar

/**
 * The same cast rule applies as in the Activity version. Because this property is declared on
 * Fragment, it resolves against the fragment itself rather than a View passed in by the caller.
 */
val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
        get() = (this as AndroidExtensionsBase).toolbar

/**
 * The general name image is bound to R.id.image. The layout element with that id must be an
 * ImageView or a subclass for the typed result to hold.
 */
private val AndroidExtensionsBase.image: android.widget.ImageView
        get() = findViewByIdCached(this, R.id.image, android.widget.ImageView::class.java)

val Activity.image: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).image

val Fragment.image: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).image

/**
 * very_low_text_view and perfect_text_view have separate ids, so each one gets its own cached
 * lookup even though both are typed TextView.
 */
private val AndroidExtensionsBase.very_low_text_view: android.widget.TextView
        get() = findViewByIdCached(this, R.id.very_low_text_view, android.widget.TextView::class.java)

val Activity.very_low_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).very_low_text_view

val Fragment.very_low_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).very_low_text_view

private val AndroidExtensionsBase.perfect_text_view: android.widget.TextView
        get() = findViewByIdCached(this, R.id.perfect_text_view, android.widget.TextView::class.java)

val Activity.perfect_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).perfect_text_view

val Fragment.perfect_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).perfect_text_view

/**
 * This placeholder is typed as ImageView, so code that reads it gets ImageView methods without a
 * further cast.
 */
private val AndroidExtensionsBase.bg_round_shadow_placeholder_view: android.widget.ImageView
        get() = findViewByIdCached(this, R.id.bg_round_shadow_placeholder_view, android.widget.ImageView::class.java)

val Activity.bg_round_shadow_placeholder_view: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).bg_round_shadow_placeholder_view

val Fragment.bg_round_shadow_placeholder_view: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).bg_round_shadow_placeholder_view

/**
 * This is typed as GradientProgressView from the semi_circle_progress package, so the layout must
 * declare that class, or a subclass, for this id.
 */
private val AndroidExtensionsBase.measure_progress_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
        get() = findViewByIdCached(this, R.id.measure_progress_view, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView::class.java)

val Activity.measure_progress_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
        get() = (this as AndroidExtensionsBase).measure_progress_view

val Fragment.measure_progress_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
        get() = (this as AndroidExtensionsBase).measure_progress_view

private val AndroidExtensionsBase.skin_text_view: android.widget.TextView
        get() = findViewByIdCached(this, R.id.skin_text_view, android.widget.TextView::class.java)

val Activity.skin_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).skin_text_view

val Fragment.skin_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).skin_text_view

private val AndroidExtensionsBase.info_text_view: android.widget.TextView
        get() = findViewByIdCached(this, R.id.info_text_view, android.widget.TextView::class.java)

val Activity.info_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).info_text_view

val Fragment.info_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).info_text_view

/**
 * counter_view is the LinearLayout container, while counter_text_view below uses a separate id for
 * a TextView. The two are looked up and cached independently, so reading one does not resolve the
 * other.
 */
private val AndroidExtensionsBase.counter_view: android.widget.LinearLayout
        get() = findViewByIdCached(this, R.id.counter_view, android.widget.LinearLayout::class.java)

val Activity.counter_view: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).counter_view

val Fragment.counter_view: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).counter_view

private val AndroidExtensionsBase.counter_text_view: android.widget.TextView
        get() = findViewByIdCached(this, R.id.counter_text_view, android.widget.TextView::class.java)

val Activity.counter_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).counter_text_view

val Fragment.counter_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).counter_text_view

private val AndroidExtensionsBase.measure_result_text_view: android.widget.TextView
        get() = findViewByIdCached(this, R.id.measure_result_text_view, android.widget.TextView::class.java)

val Activity.measure_result_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).measure_result_text_view

val Fragment.measure_result_text_view: android.widget.TextView
        get() = (this as AndroidExtensionsBase).measure_result_text_view

/**
 * measuring_view and measuring_completed_view are distinct LinearLayout ids. Each is resolved on
 * its own, and reading one never returns the other.
 */
private val AndroidExtensionsBase.measuring_view: android.widget.LinearLayout
        get() = findViewByIdCached(this, R.id.measuring_view, android.widget.LinearLayout::class.java)

val Activity.measuring_view: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).measuring_view

val Fragment.measuring_view: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).measuring_view

private val AndroidExtensionsBase.device_image: android.widget.ImageView
        get() = findViewByIdCached(this, R.id.device_image, android.widget.ImageView::class.java)

val Activity.device_image: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).device_image

val Fragment.device_image: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).device_image

private val AndroidExtensionsBase.measuring_completed_view: android.widget.LinearLayout
        get() = findViewByIdCached(this, R.id.measuring_completed_view, android.widget.LinearLayout::class.java)

val Activity.measuring_completed_view: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).measuring_completed_view

val Fragment.measuring_completed_view: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).measuring_completed_view

private val AndroidExtensionsBase.advice_text_text: android.widget.TextView
        get() = findViewByIdCached(this, R.id.advice_text_text, android.widget.TextView::class.java)

val Activity.advice_text_text: android.widget.TextView
        get() = (this as AndroidExtensionsBase).advice_text_text

val Fragment.advice_text_text: android.widget.TextView
        get() = (this as AndroidExtensionsBase).advice_text_text

/**
 * personalized_routine_text is a TextView id of its own here. It is separate from the
 * button_personalized_routine property on View in the advanced measurement package.
 */
private val AndroidExtensionsBase.personalized_routine_text: android.widget.TextView
        get() = findViewByIdCached(this, R.id.personalized_routine_text, android.widget.TextView::class.java)

val Activity.personalized_routine_text: android.widget.TextView
        get() = (this as AndroidExtensionsBase).personalized_routine_text

val Fragment.personalized_routine_text: android.widget.TextView
        get() = (this as AndroidExtensionsBase).personalized_routine_text

/**
 * This is declared as a TextView even though its name says button. Any TextView subclass with this
 * id satisfies the declared type.
 */
private val AndroidExtensionsBase.button_remeasure: android.widget.TextView
        get() = findViewByIdCached(this, R.id.button_remeasure, android.widget.TextView::class.java)

val Activity.button_remeasure: android.widget.TextView
        get() = (this as AndroidExtensionsBase).button_remeasure

/**
 * To add a view, write all three declarations with the same id and class, so Activity and Fragment
 * access stay in step through the shared private lookup.
 */
val Fragment.button_remeasure: android.widget.TextView
        get() = (this as AndroidExtensionsBase).button_remeasure
