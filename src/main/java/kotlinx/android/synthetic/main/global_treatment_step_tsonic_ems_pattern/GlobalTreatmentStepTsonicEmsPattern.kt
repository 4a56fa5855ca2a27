/*
 * Exposes the children of the pattern treatment-step layout as extension properties on Activity
 * and Fragment. Each view id has one private getter on AndroidExtensionsBase and two public
 * getters. The private getter calls findViewByIdCached with the owner, an id from the common
 * resource module's R and the expected class. The public getters cast their receiver to
 * AndroidExtensionsBase and delegate to that private getter. Any per-owner state belongs to the
 * AndroidExtensionsBase implementation, so the Activity or Fragment itself must be that
 * implementation. Keeping the base getters private means callers can only reach them through these
 * two receiver types.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_ems_pattern

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches the lookups.
private val AndroidExtensionsBase.const_step get() = findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)
/**
 * The as cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase compiles, then throws ClassCastException on the first read of any property
 * in this file.
 */
val Activity.const_step get() = (this as AndroidExtensionsBase).const_step
/**
 * The Fragment getter mirrors the Activity getter and reaches the same private getter. For a given
 * id, the only difference between the two is which owner is passed along.
 */
val Fragment.const_step get() = (this as AndroidExtensionsBase).const_step
private val AndroidExtensionsBase.view_dash_line_top get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)
val Activity.view_dash_line_top get() = (this as AndroidExtensionsBase).view_dash_line_top
val Fragment.view_dash_line_top get() = (this as AndroidExtensionsBase).view_dash_line_top
private val AndroidExtensionsBase.iv_icon get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)
val Activity.iv_icon get() = (this as AndroidExtensionsBase).iv_icon
val Fragment.iv_icon get() = (this as AndroidExtensionsBase).iv_icon
private val AndroidExtensionsBase.tv_phase get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)
val Activity.tv_phase get() = (this as AndroidExtensionsBase).tv_phase
val Fragment.tv_phase get() = (this as AndroidExtensionsBase).tv_phase
private val AndroidExtensionsBase.tv_step_name get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)
val Activity.tv_step_name get() = (this as AndroidExtensionsBase).tv_step_name
val Fragment.tv_step_name get() = (this as AndroidExtensionsBase).tv_step_name
private val AndroidExtensionsBase.tv_step_time get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)
val Activity.tv_step_time get() = (this as AndroidExtensionsBase).tv_step_time
val Fragment.tv_step_time get() = (this as AndroidExtensionsBase).tv_step_time
private val AndroidExtensionsBase.view_dash_line get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)
val Activity.view_dash_line get() = (this as AndroidExtensionsBase).view_dash_line
val Fragment.view_dash_line get() = (this as AndroidExtensionsBase).view_dash_line
private val AndroidExtensionsBase.tv_current_phase get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)
val Activity.tv_current_phase get() = (this as AndroidExtensionsBase).tv_current_phase
val Fragment.tv_current_phase get() = (this as AndroidExtensionsBase).tv_current_phase
private val AndroidExtensionsBase.layout_controller get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)
val Activity.layout_controller get() = (this as AndroidExtensionsBase).layout_controller
val Fragment.layout_controller get() = (this as AndroidExtensionsBase).layout_controller
private val AndroidExtensionsBase.layout_shadow get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)
val Activity.layout_shadow get() = (this as AndroidExtensionsBase).layout_shadow
val Fragment.layout_shadow get() = (this as AndroidExtensionsBase).layout_shadow
private val AndroidExtensionsBase.const_content get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)
val Activity.const_content get() = (this as AndroidExtensionsBase).const_content
val Fragment.const_content get() = (this as AndroidExtensionsBase).const_content
private val AndroidExtensionsBase.view_bg_1 get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)
val Activity.view_bg_1 get() = (this as AndroidExtensionsBase).view_bg_1
val Fragment.view_bg_1 get() = (this as AndroidExtensionsBase).view_bg_1
private val AndroidExtensionsBase.view_bg_2 get() = findViewByIdCached(this, R.id.view_bg_2, View::class.java)
val Activity.view_bg_2 get() = (this as AndroidExtensionsBase).view_bg_2
val Fragment.view_bg_2 get() = (this as AndroidExtensionsBase).view_bg_2
/**
 * Here fl_tsonic_ems is requested as FrameLayout. SwapChildLinearLayout is requested for
 * ll_un_expand instead, which is the reverse of the expanded View set, where fl_tsonic_ems carries
 * that type.
 */
private val AndroidExtensionsBase.fl_tsonic_ems get() = findViewByIdCached(this, R.id.fl_tsonic_ems, FrameLayout::class.java)
val Activity.fl_tsonic_ems get() = (this as AndroidExtensionsBase).fl_tsonic_ems
val Fragment.fl_tsonic_ems get() = (this as AndroidExtensionsBase).fl_tsonic_ems
/**
 * ll_un_expand appears only in this pattern set. The expanded View accessors have no property of
 * this name.
 */
private val AndroidExtensionsBase.ll_un_expand get() = findViewByIdCached(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)
val Activity.ll_un_expand get() = (this as AndroidExtensionsBase).ll_un_expand
val Fragment.ll_un_expand get() = (this as AndroidExtensionsBase).ll_un_expand
private val AndroidExtensionsBase.const_tsonic get() = findViewByIdCached(this, R.id.const_tsonic, View::class.java)
val Activity.const_tsonic get() = (this as AndroidExtensionsBase).const_tsonic
val Fragment.const_tsonic get() = (this as AndroidExtensionsBase).const_tsonic
/**
 * const_ems has the same name as View.const_ems in the expanded package. Because the two live in
 * different packages, the import at the call site decides which layout's lookup runs.
 */
private val AndroidExtensionsBase.const_ems get() = findViewByIdCached(this, R.id.const_ems, View::class.java)
val Activity.const_ems get() = (this as AndroidExtensionsBase).const_ems
val Fragment.const_ems get() = (this as AndroidExtensionsBase).const_ems
