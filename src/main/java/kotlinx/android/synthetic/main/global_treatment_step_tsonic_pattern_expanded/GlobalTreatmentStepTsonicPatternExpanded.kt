/*
 * Lets an Activity or Fragment reach one layout's child views by property name. Each lookup goes
 * through findViewByIdCached on AndroidExtensionsBase, with the host as the owner argument, the id
 * from the commonresourcelib R class and the expected class. Every id comes in three forms: a
 * public inline getter on Activity, one on Fragment, and a private getter on AndroidExtensionsBase
 * itself. The public getters cast the host to AndroidExtensionsBase, so only hosts that implement
 * it can use them.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_pattern_expanded

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because the getter is inline, its cast and call are copied into every caller, so a change to
 * this body only reaches callers once they are recompiled.
 */
val Activity.const_step_expanded: ConstraintLayout
    /**
     * An Activity that does not implement AndroidExtensionsBase makes this as-cast throw
     * ClassCastException before any lookup runs.
     */
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)

/**
 * Same body on a Fragment receiver; the Fragment itself, not its Activity, is passed as owner to
 * findViewByIdCached.
 */
val Fragment.const_step_expanded: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)

/**
 * Private to this file and not inline, this form needs no cast because the receiver already is
 * AndroidExtensionsBase. It repeats the id and class of the two public forms above, so all three
 * must be edited together.
 */
private val AndroidExtensionsBase.const_step_expanded: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)

val Activity.view_dash_line_top: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

val Fragment.view_dash_line_top: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

private val AndroidExtensionsBase.view_dash_line_top: View
    get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

/**
 * Worked path: activity.iv_icon casts the activity, then calls findViewByIdCached(activity,
 * R.id.iv_icon, ImageView::class.java) and returns the ImageView it gives back.
 */
val Activity.iv_icon: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

val Fragment.iv_icon: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

private val AndroidExtensionsBase.iv_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

/**
 * tv_phase, tv_step_name, tv_step_time and tv_current_phase all pass TextView::class.java, so each
 * returns a TextView for its own id.
 */
val Activity.tv_phase: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

val Fragment.tv_phase: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

private val AndroidExtensionsBase.tv_phase: TextView
    get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

val Activity.tv_step_name: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

val Fragment.tv_step_name: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

private val AndroidExtensionsBase.tv_step_name: TextView
    get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

val Activity.tv_step_time: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

val Fragment.tv_step_time: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

private val AndroidExtensionsBase.tv_step_time: TextView
    get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

val Activity.view_dash_line: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_dash_line, View::class.java)

val Fragment.view_dash_line: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_dash_line, View::class.java)

private val AndroidExtensionsBase.view_dash_line: View
    get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

val Activity.tv_current_phase: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

val Fragment.tv_current_phase: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

private val AndroidExtensionsBase.tv_current_phase: TextView
    get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

/**
 * layout_controller, const_step_expanded and const_content share the ConstraintLayout type, and
 * for each the class passed matches the declared result.
 */
val Activity.layout_controller: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

val Fragment.layout_controller: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

private val AndroidExtensionsBase.layout_controller: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

/**
 * ShadowLayout is the imported shadowlayoutlib view, so both the class passed and the result type
 * belong to that library.
 */
val Activity.layout_shadow: ShadowLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

val Fragment.layout_shadow: ShadowLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

private val AndroidExtensionsBase.layout_shadow: ShadowLayout
    get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

val Activity.const_content: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

val Fragment.const_content: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

private val AndroidExtensionsBase.const_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

val Activity.view_bg_1: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_1, View::class.java)

val Fragment.view_bg_1: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_1, View::class.java)

private val AndroidExtensionsBase.view_bg_1: View
    get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

val Activity.view_bg_2: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_2, View::class.java)

val Fragment.view_bg_2: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_2, View::class.java)

private val AndroidExtensionsBase.view_bg_2: View
    get() = findViewByIdCached(this, R.id.view_bg_2, View::class.java)

/**
 * The class passed is the project's SwapChildLinearLayout, matching the declared type, so callers
 * can use its own members without casting.
 */
val Activity.fl_tsonic_ems: SwapChildLinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

val Fragment.fl_tsonic_ems: SwapChildLinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

private val AndroidExtensionsBase.fl_tsonic_ems: SwapChildLinearLayout
    get() = findViewByIdCached(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

/**
 * const_tsonic and const_tsonic_pattern are plain View even though other const_ ids are
 * ConstraintLayout, so callers get only View methods from these two.
 */
val Activity.const_tsonic: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_tsonic, View::class.java)

val Fragment.const_tsonic: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_tsonic, View::class.java)

private val AndroidExtensionsBase.const_tsonic: View
    get() = findViewByIdCached(this, R.id.const_tsonic, View::class.java)

val Activity.const_tsonic_pattern: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_tsonic_pattern, View::class.java)

val Fragment.const_tsonic_pattern: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_tsonic_pattern, View::class.java)

/**
 * The last id follows the same three-form pattern. Adding an id means adding an Activity form, a
 * Fragment form and a private form, all with the same id and class.
 */
private val AndroidExtensionsBase.const_tsonic_pattern: View
    get() = findViewByIdCached(this, R.id.const_tsonic_pattern, View::class.java)
