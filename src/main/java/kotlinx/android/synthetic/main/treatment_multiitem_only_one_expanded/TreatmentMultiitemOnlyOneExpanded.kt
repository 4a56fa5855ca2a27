/*
 * Exposes the views of one layout as typed, read-only extension properties on Activity and
 * Fragment. For each view id, a private property on AndroidExtensionsBase resolves the view
 * through findViewByIdCached, passing the id from the shared resource module's R and the expected
 * view class. The public Activity and Fragment properties cast the receiver to
 * AndroidExtensionsBase and delegate to that private property. Nothing is stored here: every read
 * goes back through findViewByIdCached, so adding a view means adding all three properties in the
 * same pattern.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_only_one_expanded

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
 * The private base-typed property keeps the single lookup call in one place, and the Activity and
 * Fragment variants reuse it instead of repeating the id and class pair.
 */
private val AndroidExtensionsBase.const_step_expanded: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)
/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on first access, so only activities built on that base can use these
 * properties.
 */
val Activity.const_step_expanded: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step_expanded
/**
 * The same cast rule applies to fragments: any Fragment that reads this property must implement
 * AndroidExtensionsBase, or the read throws ClassCastException.
 */
val Fragment.const_step_expanded: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step_expanded
/**
 * view_dash_line_top and view_dash_line further down are separate ids, so each resolves on its own
 * even though both are plain View.
 */
private val AndroidExtensionsBase.view_dash_line_top: View
    get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)
val Activity.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top
val Fragment.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top
/**
 * The class argument and the declared property type must agree, so changing this view's type in
 * the layout means updating both here.
 */
private val AndroidExtensionsBase.iv_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)
val Activity.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon
val Fragment.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon
private val AndroidExtensionsBase.tv_phase: TextView
    get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)
val Activity.tv_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_phase
val Fragment.tv_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_phase
private val AndroidExtensionsBase.tv_step_name: TextView
    get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)
val Activity.tv_step_name: TextView
    get() = (this as AndroidExtensionsBase).tv_step_name
val Fragment.tv_step_name: TextView
    get() = (this as AndroidExtensionsBase).tv_step_name
private val AndroidExtensionsBase.tv_step_time: TextView
    get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)
val Activity.tv_step_time: TextView
    get() = (this as AndroidExtensionsBase).tv_step_time
val Fragment.tv_step_time: TextView
    get() = (this as AndroidExtensionsBase).tv_step_time
private val AndroidExtensionsBase.view_dash_line: View
    get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)
val Activity.view_dash_line: View
    get() = (this as AndroidExtensionsBase).view_dash_line
val Fragment.view_dash_line: View
    get() = (this as AndroidExtensionsBase).view_dash_line
private val AndroidExtensionsBase.tv_current_phase: TextView
    get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)
val Activity.tv_current_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_current_phase
val Fragment.tv_current_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_current_phase
/**
 * layout_controller and const_content are typed ConstraintLayout, so callers can use
 * ConstraintLayout-specific members without casting.
 */
private val AndroidExtensionsBase.layout_controller: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)
val Activity.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller
val Fragment.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller
/**
 * ShadowLayout comes from the shadowlayoutlib library, so this accessor ties the module to that
 * dependency. Its class is passed the same way as the platform widgets.
 */
private val AndroidExtensionsBase.layout_shadow: ShadowLayout
    get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)
val Activity.layout_shadow: ShadowLayout
    get() = (this as AndroidExtensionsBase).layout_shadow
val Fragment.layout_shadow: ShadowLayout
    get() = (this as AndroidExtensionsBase).layout_shadow
private val AndroidExtensionsBase.const_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)
val Activity.const_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_content
val Fragment.const_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_content
private val AndroidExtensionsBase.view_bg_1: View
    get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)
val Activity.view_bg_1: View
    get() = (this as AndroidExtensionsBase).view_bg_1
val Fragment.view_bg_1: View
    get() = (this as AndroidExtensionsBase).view_bg_1
/**
 * Despite the view_ prefix, view_bg_2 is declared as ConstraintLayout rather than View, unlike
 * view_bg_1, so the layout must keep this id on a ConstraintLayout.
 */
private val AndroidExtensionsBase.view_bg_2: ConstraintLayout
    get() = findViewByIdCached(this, R.id.view_bg_2, ConstraintLayout::class.java)
val Activity.view_bg_2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_bg_2
val Fragment.view_bg_2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_bg_2
private val AndroidExtensionsBase.tv_tsonic_title: TextView
    get() = findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java)
val Activity.tv_tsonic_title: TextView
    get() = (this as AndroidExtensionsBase).tv_tsonic_title
val Fragment.tv_tsonic_title: TextView
    get() = (this as AndroidExtensionsBase).tv_tsonic_title
/**
 * tv_intensity_value and tv_intensity are two distinct ids resolved separately, and their names
 * differ only by a suffix, so check which one a caller needs.
 */
private val AndroidExtensionsBase.tv_intensity_value: TextView
    get() = findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)
val Activity.tv_intensity_value: TextView
    get() = (this as AndroidExtensionsBase).tv_intensity_value
val Fragment.tv_intensity_value: TextView
    get() = (this as AndroidExtensionsBase).tv_intensity_value
/**
 * duration_minus and duration_plus are declared as ImageButton, so callers get the button type
 * directly. No listeners are set here; these accessors only return the views.
 */
private val AndroidExtensionsBase.duration_minus: ImageButton
    get() = findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java)
val Activity.duration_minus: ImageButton
    get() = (this as AndroidExtensionsBase).duration_minus
val Fragment.duration_minus: ImageButton
    get() = (this as AndroidExtensionsBase).duration_minus
private val AndroidExtensionsBase.duration_plus: ImageButton
    get() = findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java)
val Activity.duration_plus: ImageButton
    get() = (this as AndroidExtensionsBase).duration_plus
val Fragment.duration_plus: ImageButton
    get() = (this as AndroidExtensionsBase).duration_plus
private val AndroidExtensionsBase.tv_intensity: TextView
    get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)
val Activity.tv_intensity: TextView
    get() = (this as AndroidExtensionsBase).tv_intensity
val Fragment.tv_intensity: TextView
    get() = (this as AndroidExtensionsBase).tv_intensity
/**
 * iv_pattern_value and iv_pattern_arrow below are looked up from the same receiver by their own
 * ids, not searched inside cl_pattern_select.
 */
private val AndroidExtensionsBase.cl_pattern_select: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java)
val Activity.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_pattern_select
val Fragment.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_pattern_select
private val AndroidExtensionsBase.iv_pattern_value: ImageView
    get() = findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)
val Activity.iv_pattern_value: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_value
val Fragment.iv_pattern_value: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_value
private val AndroidExtensionsBase.iv_pattern_arrow: ImageView
    get() = findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java)
val Activity.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_arrow
val Fragment.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_arrow
/**
 * Every accessor in this file is a val with only a getter, so assigning to any of these names does
 * not compile.
 */
private val AndroidExtensionsBase.tv_pattern: TextView
    get() = findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)
val Activity.tv_pattern: TextView
    get() = (this as AndroidExtensionsBase).tv_pattern
val Fragment.tv_pattern: TextView
    get() = (this as AndroidExtensionsBase).tv_pattern
