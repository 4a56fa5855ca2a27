/*
 * Gives activities and fragments typed property access to the views of the treatment-completed
 * screen, from the toolbar and Lottie animation down to the reminder button. Each view gets three
 * properties with one name: a private one on AndroidExtensionsBase that calls findViewByIdCached
 * with an id from the common resource R and the expected class, and public Activity and Fragment
 * versions that cast the receiver to AndroidExtensionsBase and delegate to it. Reading any public
 * property therefore requires the host to also be an AndroidExtensionsBase. No state is kept in
 * this file, so whether a view is reused between reads rests wholly on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_treatment_completed

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private keeps the raw lookup out of the public API, while the getters below still reach
 * it: their cast gives the expression the static type AndroidExtensionsBase, so Kotlin resolves
 * the call to this extension rather than to the Activity or Fragment one.
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * The as cast is unchecked at compile time, so an Activity that is not an AndroidExtensionsBase
 * compiles but throws ClassCastException on the first read.
 */
val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Fragments share the same private lookup as activities, so both hosts resolve R.id.rootView
 * through whatever their AndroidExtensionsBase side provides.
 */
val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.scrollview: NestedScrollView
    get() = findViewByIdCached(this, R.id.scrollview, NestedScrollView::class.java)

val Activity.scrollview: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollview

val Fragment.scrollview: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollview

private val AndroidExtensionsBase.llTopLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.llTopLayout, ConstraintLayout::class.java)

val Activity.llTopLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llTopLayout

val Fragment.llTopLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llTopLayout

/**
 * The class argument fixes the static type, so callers get LottieAnimationView methods for driving
 * the completion animation without casting.
 */
private val AndroidExtensionsBase.completed_animation: LottieAnimationView
    get() = findViewByIdCached(this, R.id.completed_animation, LottieAnimationView::class.java)

val Activity.completed_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).completed_animation

val Fragment.completed_animation: LottieAnimationView
    get() = (this as AndroidExtensionsBase).completed_animation

/**
 * Plain TextView type, so only the base text API is visible to callers.
 */
private val AndroidExtensionsBase.tvCongrats: TextView
    get() = findViewByIdCached(this, R.id.tvCongrats, TextView::class.java)

val Activity.tvCongrats: TextView
    get() = (this as AndroidExtensionsBase).tvCongrats

val Fragment.tvCongrats: TextView
    get() = (this as AndroidExtensionsBase).tvCongrats

private val AndroidExtensionsBase.tv_finish_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_finish_desc, TextView::class.java)

val Activity.tv_finish_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_finish_desc

val Fragment.tv_finish_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_finish_desc

private val AndroidExtensionsBase.stepView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.stepView, ConstraintLayout::class.java)

val Activity.stepView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).stepView

val Fragment.stepView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).stepView

/**
 * Only the view is returned; the adapter and layout manager are left to callers, and nothing in
 * this file configures the list.
 */
private val AndroidExtensionsBase.stepRecycleView: RecyclerView
    get() = findViewByIdCached(this, R.id.stepRecycleView, RecyclerView::class.java)

val Activity.stepRecycleView: RecyclerView
    get() = (this as AndroidExtensionsBase).stepRecycleView

val Fragment.stepRecycleView: RecyclerView
    get() = (this as AndroidExtensionsBase).stepRecycleView

private val AndroidExtensionsBase.card_info_bg: ConstraintLayout
    get() = findViewByIdCached(this, R.id.card_info_bg, ConstraintLayout::class.java)

val Activity.card_info_bg: ConstraintLayout
    get() = (this as AndroidExtensionsBase).card_info_bg

val Fragment.card_info_bg: ConstraintLayout
    get() = (this as AndroidExtensionsBase).card_info_bg

/**
 * Guideline is a ConstraintLayout helper, so this property is mainly useful for reading or moving
 * the guide's position in code.
 */
private val AndroidExtensionsBase.guide_line: Guideline
    get() = findViewByIdCached(this, R.id.guide_line, Guideline::class.java)

val Activity.guide_line: Guideline
    get() = (this as AndroidExtensionsBase).guide_line

val Fragment.guide_line: Guideline
    get() = (this as AndroidExtensionsBase).guide_line

private val AndroidExtensionsBase.iv_treatment_img: ImageView
    get() = findViewByIdCached(this, R.id.iv_treatment_img, ImageView::class.java)

val Activity.iv_treatment_img: ImageView
    get() = (this as AndroidExtensionsBase).iv_treatment_img

val Fragment.iv_treatment_img: ImageView
    get() = (this as AndroidExtensionsBase).iv_treatment_img

/**
 * Declared as AppCompatImageView while iv_treatment_img uses plain ImageView; each property's
 * class argument and declared type are kept identical, and changing one without the other would
 * not compile.
 */
private val AndroidExtensionsBase.view_sheet_mask_label: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_sheet_mask_label, AppCompatImageView::class.java)

val Activity.view_sheet_mask_label: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_sheet_mask_label

val Fragment.view_sheet_mask_label: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_sheet_mask_label

/**
 * Same three-property pattern as the others; only the id and class differ between entries.
 */
private val AndroidExtensionsBase.view_text_time_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_time_describe, AppCompatTextView::class.java)

val Activity.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_time_describe

val Fragment.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_time_describe

private val AndroidExtensionsBase.view_text_treatment_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_treatment_describe, AppCompatTextView::class.java)

val Activity.view_text_treatment_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_treatment_describe

val Fragment.view_text_treatment_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_treatment_describe

/**
 * The bottom section container, exposed separately so callers can show or hide it as one unit.
 */
private val AndroidExtensionsBase.llBottomLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.llBottomLayout, ConstraintLayout::class.java)

val Activity.llBottomLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llBottomLayout

val Fragment.llBottomLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llBottomLayout

private val AndroidExtensionsBase.tv_reminder_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_reminder_desc, TextView::class.java)

val Activity.tv_reminder_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_desc

val Fragment.tv_reminder_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_desc

/**
 * Typed as MaterialButton, so click listeners and button styling calls apply directly to the
 * returned view.
 */
private val AndroidExtensionsBase.tvSetUpReminder: MaterialButton
    get() = findViewByIdCached(this, R.id.tvSetUpReminder, MaterialButton::class.java)

val Activity.tvSetUpReminder: MaterialButton
    get() = (this as AndroidExtensionsBase).tvSetUpReminder

/**
 * A view added to this screen needs all three declarations in this same pattern to be reachable
 * from both activities and fragments.
 */
val Fragment.tvSetUpReminder: MaterialButton
    get() = (this as AndroidExtensionsBase).tvSetUpReminder
