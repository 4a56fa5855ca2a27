/*
 * Exposes the views of one layout as typed properties on Activity and Fragment, so callers can
 * write tv_step_name instead of looking a view up by id. Each view id gets three extension
 * properties: a private one on AndroidExtensionsBase and public ones on Activity and Fragment. The
 * public getters cast their receiver to AndroidExtensionsBase. They then pass it, the id from the
 * shared resource module's R and the expected view class to findViewByIdCached, and return its
 * result as the declared type. No state lives here, and every read calls findViewByIdCached again,
 * so this code does not depend on the order of reads.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_only_one_expanded

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This does the same lookup as the Activity and Fragment forms below, but its receiver is already
 * typed, so it needs no cast. Being private, it can only be reached from inside this file.
 */
private val AndroidExtensionsBase.const_step_expanded: androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)

/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * makes this getter throw ClassCastException when it is read, so only activities built on that
 * base may use these properties. Inside run, this is the cast receiver, and that is what
 * findViewByIdCached receives as its first argument.
 */
val Activity.const_step_expanded: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java) }

/**
 * Fragments have the same precondition. The Fragment itself, not its host Activity, must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
val Fragment.const_step_expanded: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java) }

/**
 * Typed as a plain View, so callers get only View members such as visibility and background unless
 * they cast further.
 */
private val AndroidExtensionsBase.view_dash_line_top: View get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

val Activity.view_dash_line_top: View get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_dash_line_top, View::class.java) }

val Fragment.view_dash_line_top: View get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_dash_line_top, View::class.java) }

/**
 * These accessors are top-level extensions, so the package import picks which layout's iv_icon a
 * caller binds to. Importing the same name from another layout's synthetic package as well would
 * make the names conflict.
 */
private val AndroidExtensionsBase.iv_icon: ImageView get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

val Activity.iv_icon: ImageView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_icon, ImageView::class.java) }

val Fragment.iv_icon: ImageView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_icon, ImageView::class.java) }

/**
 * Each id repeats its view type in three declared types and three class literals. If the widget
 * changes type in the layout, all six must be changed together so the declared types and class
 * arguments keep matching.
 */
private val AndroidExtensionsBase.tv_phase: TextView get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

val Activity.tv_phase: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_phase, TextView::class.java) }

val Fragment.tv_phase: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_phase, TextView::class.java) }

private val AndroidExtensionsBase.tv_step_name: TextView get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

val Activity.tv_step_name: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_step_name, TextView::class.java) }

val Fragment.tv_step_name: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_step_name, TextView::class.java) }

private val AndroidExtensionsBase.tv_step_time: TextView get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

val Activity.tv_step_time: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_step_time, TextView::class.java) }

val Fragment.tv_step_time: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_step_time, TextView::class.java) }

private val AndroidExtensionsBase.view_dash_line: View get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

val Activity.view_dash_line: View get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_dash_line, View::class.java) }

val Fragment.view_dash_line: View get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_dash_line, View::class.java) }

private val AndroidExtensionsBase.tv_current_phase: TextView get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

val Activity.tv_current_phase: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java) }

val Fragment.tv_current_phase: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java) }

private val AndroidExtensionsBase.layout_controller: androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

val Activity.layout_controller: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java) }

val Fragment.layout_controller: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java) }

/**
 * Typed as the ShadowLayout class from the imported shadowlayoutlib, so callers can use that
 * library's own members on the result without casting.
 */
private val AndroidExtensionsBase.layout_shadow: com.flyjingfish.shadowlayoutlib.ShadowLayout get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

val Activity.layout_shadow: com.flyjingfish.shadowlayoutlib.ShadowLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java) }

val Fragment.layout_shadow: com.flyjingfish.shadowlayoutlib.ShadowLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java) }

/**
 * const_content and the two background ids after it are separate lookups. Reading one does not
 * fetch or affect the others.
 */
private val AndroidExtensionsBase.const_content: androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

val Activity.const_content: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java) }

val Fragment.const_content: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.view_bg_1: View get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

val Activity.view_bg_1: View get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_bg_1, View::class.java) }

val Fragment.view_bg_1: View get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_bg_1, View::class.java) }

/**
 * Despite the view_ prefix, this id is read as a ConstraintLayout, while view_bg_1 above is a
 * plain View. Code that handles both must not assume they share a type.
 */
private val AndroidExtensionsBase.view_bg_2: androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.view_bg_2, ConstraintLayout::class.java)

val Activity.view_bg_2: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_bg_2, ConstraintLayout::class.java) }

val Fragment.view_bg_2: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_bg_2, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.tv_tsonic_title: TextView get() = findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java)

val Activity.tv_tsonic_title: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java) }

val Fragment.tv_tsonic_title: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java) }

/**
 * tv_intensity_value and tv_intensity further down are different ids, so setting text on one
 * leaves the other unchanged.
 */
private val AndroidExtensionsBase.tv_intensity_value: TextView get() = findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)

val Activity.tv_intensity_value: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java) }

val Fragment.tv_intensity_value: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java) }

/**
 * Typed as ImageButton, so callers can set images on the returned button directly. duration_plus
 * below follows the same pattern with its own id.
 */
private val AndroidExtensionsBase.duration_minus: ImageButton get() = findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java)

val Activity.duration_minus: ImageButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java) }

val Fragment.duration_minus: ImageButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java) }

private val AndroidExtensionsBase.duration_plus: ImageButton get() = findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java)

val Activity.duration_plus: ImageButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java) }

val Fragment.duration_plus: ImageButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java) }

private val AndroidExtensionsBase.tv_intensity: TextView get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

val Activity.tv_intensity: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_intensity, TextView::class.java) }

val Fragment.tv_intensity: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_intensity, TextView::class.java) }

/**
 * Each read of a property in this file calls findViewByIdCached again. A caller that touches
 * cl_pattern_select several times in a row makes that many calls, so storing the result in a local
 * keeps it to one.
 */
private val AndroidExtensionsBase.cl_pattern_select: androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

val Activity.cl_pattern_select: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java) }

val Fragment.cl_pattern_select: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.iv_pattern_value: ImageView get() = findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)

val Activity.iv_pattern_value: ImageView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java) }

val Fragment.iv_pattern_value: ImageView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java) }

/**
 * iv_pattern_arrow and iv_pattern_value above are both ImageView lookups with different ids.
 * Swapping the ids would compile without error but would return the wrong view.
 */
private val AndroidExtensionsBase.iv_pattern_arrow: ImageView get() = findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java)

val Activity.iv_pattern_arrow: ImageView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java) }

val Fragment.iv_pattern_arrow: ImageView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java) }

private val AndroidExtensionsBase.tv_pattern: TextView get() = findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)

/**
 * tv_pattern is the last id in this file. Adding a view to the layout here takes its own set of
 * three properties in the same shape, with the id, class literal and declared type all agreeing.
 */
val Activity.tv_pattern: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_pattern, TextView::class.java) }

val Fragment.tv_pattern: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_pattern, TextView::class.java) }
