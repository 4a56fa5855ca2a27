/*
 * Exposes the intensity, duration and pattern controls of this layout as typed properties on both
 * Activity and Fragment. For each id, a private property on AndroidExtensionsBase does the lookup
 * through findViewByIdCached. The two public properties only cast their receiver to
 * AndroidExtensionsBase and read that private property. Because the lookup lives in a single
 * private getter, an id or view type is changed in one place per control.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_t_sonic_expanded

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private so that callers go through the Activity or Fragment forms; the class argument sets the
 * returned type and must agree with the view inflated for the id.
 */
private val AndroidExtensionsBase.tv_tsonic_title: TextView get() =
  findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java)

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase.
 * After the cast, the static type is AndroidExtensionsBase, so the read resolves to the private
 * property above rather than recursing into this one.
 */
val Activity.tv_tsonic_title: TextView get() = (this as AndroidExtensionsBase).tv_tsonic_title

/**
 * Same delegation for fragments, with the same cast requirement on the fragment instance.
 */
val Fragment.tv_tsonic_title: TextView get() = (this as AndroidExtensionsBase).tv_tsonic_title

private val AndroidExtensionsBase.tv_intensity_value: TextView get() =
  findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)

val Activity.tv_intensity_value: TextView get() = (this as AndroidExtensionsBase).tv_intensity_value

val Fragment.tv_intensity_value: TextView get() = (this as AndroidExtensionsBase).tv_intensity_value

/**
 * duration_minus and duration_plus are fetched as ImageButton, unlike the TextView and ImageView
 * controls around them.
 */
private val AndroidExtensionsBase.duration_minus: ImageButton get() =
  findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java)

val Activity.duration_minus: ImageButton get() = (this as AndroidExtensionsBase).duration_minus

val Fragment.duration_minus: ImageButton get() = (this as AndroidExtensionsBase).duration_minus

private val AndroidExtensionsBase.duration_plus: ImageButton get() =
  findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java)

val Activity.duration_plus: ImageButton get() = (this as AndroidExtensionsBase).duration_plus

val Fragment.duration_plus: ImageButton get() = (this as AndroidExtensionsBase).duration_plus

private val AndroidExtensionsBase.tv_intensity: TextView get() =
  findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

val Activity.tv_intensity: TextView get() = (this as AndroidExtensionsBase).tv_intensity

val Fragment.tv_intensity: TextView get() = (this as AndroidExtensionsBase).tv_intensity

private val AndroidExtensionsBase.cl_pattern_select: ConstraintLayout get() =
  findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

val Activity.cl_pattern_select: ConstraintLayout get() = (this as AndroidExtensionsBase).cl_pattern_select

val Fragment.cl_pattern_select: ConstraintLayout get() = (this as AndroidExtensionsBase).cl_pattern_select

private val AndroidExtensionsBase.iv_pattern_value: ImageView get() =
  findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)

val Activity.iv_pattern_value: ImageView get() = (this as AndroidExtensionsBase).iv_pattern_value

val Fragment.iv_pattern_value: ImageView get() = (this as AndroidExtensionsBase).iv_pattern_value

private val AndroidExtensionsBase.iv_pattern_arrow: ImageView get() =
  findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java)

val Activity.iv_pattern_arrow: ImageView get() = (this as AndroidExtensionsBase).iv_pattern_arrow

val Fragment.iv_pattern_arrow: ImageView get() = (this as AndroidExtensionsBase).iv_pattern_arrow

private val AndroidExtensionsBase.tv_pattern: TextView get() =
  findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)

val Activity.tv_pattern: TextView get() = (this as AndroidExtensionsBase).tv_pattern

val Fragment.tv_pattern: TextView get() = (this as AndroidExtensionsBase).tv_pattern
