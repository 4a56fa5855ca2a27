/*
 * Maps the fourteen views of the skin score layout to typed extension properties on Activity and
 * Fragment. For each id there is one private getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the id and class. There are also two public properties that cast the
 * Activity or Fragment receiver and delegate to that getter. No state is kept in this file; any
 * reuse of found views lies behind findViewByIdCached. Reading any property from a receiver that
 * does not implement AndroidExtensionsBase fails at the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.global_skin_score_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * main_layout is typed CardView, the androidx card widget, so callers can use card methods such as
 * the radius and elevation setters without casting.
 */
private fun AndroidExtensionsBase.getMain_layout(): CardView = findViewByIdCached(this, R.id.main_layout,
    CardView::class.java)
/**
 * The Activity and Fragment variants share one getter, so both always pass through the same cast
 * and lookup.
 */
val Activity.main_layout: CardView
    get() = (this as AndroidExtensionsBase).getMain_layout()
val Fragment.main_layout: CardView
    get() = (this as AndroidExtensionsBase).getMain_layout()
/**
 * This ConstraintLayout and recommended_routine_layout below each have their own getter and id, so
 * the two containers are looked up independently.
 */
private fun AndroidExtensionsBase.getFull_face_measuring_layout(): ConstraintLayout
    = findViewByIdCached(this, R.id.full_face_measuring_layout, ConstraintLayout::class.java)
val Activity.full_face_measuring_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getFull_face_measuring_layout()
val Fragment.full_face_measuring_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getFull_face_measuring_layout()
/**
 * Several TextViews follow in a row, each with its own id. Swapping two of those ids would still
 * compile because the views share a type, so the ids are the only thing keeping each property on
 * the right view.
 */
private fun AndroidExtensionsBase.getText_title(): TextView = findViewByIdCached(this, R.id.text_title,
    TextView::class.java)
val Activity.text_title: TextView
    get() = (this as AndroidExtensionsBase).getText_title()
val Fragment.text_title: TextView
    get() = (this as AndroidExtensionsBase).getText_title()
private fun AndroidExtensionsBase.getText_result(): TextView = findViewByIdCached(this, R.id.text_result,
    TextView::class.java)
val Activity.text_result: TextView
    get() = (this as AndroidExtensionsBase).getText_result()
val Fragment.text_result: TextView
    get() = (this as AndroidExtensionsBase).getText_result()
private fun AndroidExtensionsBase.getText_timer(): TextView = findViewByIdCached(this, R.id.text_timer,
    TextView::class.java)
val Activity.text_timer: TextView
    get() = (this as AndroidExtensionsBase).getText_timer()
val Fragment.text_timer: TextView
    get() = (this as AndroidExtensionsBase).getText_timer()
private fun AndroidExtensionsBase.getText_result_string(): TextView
    = findViewByIdCached(this, R.id.text_result_string, TextView::class.java)
val Activity.text_result_string: TextView
    get() = (this as AndroidExtensionsBase).getText_result_string()
val Fragment.text_result_string: TextView
    get() = (this as AndroidExtensionsBase).getText_result_string()
private fun AndroidExtensionsBase.getText_phase_name(): TextView
    = findViewByIdCached(this, R.id.text_phase_name, TextView::class.java)
val Activity.text_phase_name: TextView
    get() = (this as AndroidExtensionsBase).getText_phase_name()
val Fragment.text_phase_name: TextView
    get() = (this as AndroidExtensionsBase).getText_phase_name()
/**
 * GradientProgressView is the custom view from the shared semi_circle_progress package. The
 * property returns that concrete type, so its own API is reachable without a cast.
 */
private fun AndroidExtensionsBase.getMeasure_progress_view(): GradientProgressView
    = findViewByIdCached(this, R.id.measure_progress_view, GradientProgressView::class.java)
val Activity.measure_progress_view: GradientProgressView
    get() = (this as AndroidExtensionsBase).getMeasure_progress_view()
val Fragment.measure_progress_view: GradientProgressView
    get() = (this as AndroidExtensionsBase).getMeasure_progress_view()
private fun AndroidExtensionsBase.getRecommended_routine_layout(): ConstraintLayout
    = findViewByIdCached(this, R.id.recommended_routine_layout, ConstraintLayout::class.java)
val Activity.recommended_routine_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getRecommended_routine_layout()
val Fragment.recommended_routine_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getRecommended_routine_layout()
/**
 * image_clock and text_duration, like image_intensity and text_intensity, are separate ids, so
 * each icon and label is fetched and typed on its own.
 */
private fun AndroidExtensionsBase.getImage_clock(): ImageView = findViewByIdCached(this, R.id.image_clock,
    ImageView::class.java)
val Activity.image_clock: ImageView
    get() = (this as AndroidExtensionsBase).getImage_clock()
val Fragment.image_clock: ImageView
    get() = (this as AndroidExtensionsBase).getImage_clock()
private fun AndroidExtensionsBase.getText_duration(): TextView = findViewByIdCached(this, R.id.text_duration,
    TextView::class.java)
val Activity.text_duration: TextView
    get() = (this as AndroidExtensionsBase).getText_duration()
val Fragment.text_duration: TextView
    get() = (this as AndroidExtensionsBase).getText_duration()
private fun AndroidExtensionsBase.getImage_intensity(): ImageView
    = findViewByIdCached(this, R.id.image_intensity, ImageView::class.java)
val Activity.image_intensity: ImageView
    get() = (this as AndroidExtensionsBase).getImage_intensity()
val Fragment.image_intensity: ImageView
    get() = (this as AndroidExtensionsBase).getImage_intensity()
private fun AndroidExtensionsBase.getText_intensity(): TextView = findViewByIdCached(this, R.id.text_intensity,
    TextView::class.java)
val Activity.text_intensity: TextView
    get() = (this as AndroidExtensionsBase).getText_intensity()
val Fragment.text_intensity: TextView
    get() = (this as AndroidExtensionsBase).getText_intensity()
/**
 * Guideline is a ConstraintLayout positioning helper. It is still a View, so it resolves through
 * the same lookup and comes back typed as Guideline.
 */
private fun AndroidExtensionsBase.getGuideline_middle(): Guideline = findViewByIdCached(this, R.id.guideline_middle,
    Guideline::class.java)
val Activity.guideline_middle: Guideline
    get() = (this as AndroidExtensionsBase).getGuideline_middle()
val Fragment.guideline_middle: Guideline
    get() = (this as AndroidExtensionsBase).getGuideline_middle()
