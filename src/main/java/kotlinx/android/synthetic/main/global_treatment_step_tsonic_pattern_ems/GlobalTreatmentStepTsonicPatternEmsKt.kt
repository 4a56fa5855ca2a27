/*
 * Exposes the ids of a step layout as typed properties on Activity and Fragment. Each id has three
 * declarations. The first is a private inline getter on AndroidExtensionsBase that passes the
 * receiver, the id and the expected class to findViewByIdCached. The other two are public Activity
 * and Fragment getters that cast their receiver to AndroidExtensionsBase and read that private
 * getter. The private getters are the only place a lookup is written, so changing how one id is
 * found touches one line. No property has a field, and they can be read in any order.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_pattern_ems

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

// Activities and fragments using these properties are expected to implement AndroidExtensionsBase.
private val AndroidExtensionsBase.const_step: ConstraintLayout inline get() = findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * The cast uses as, not as?. An Activity that does not implement AndroidExtensionsBase therefore
 * throws ClassCastException here instead of yielding null. The declared type is non-null, so
 * callers have no null path to handle.
 */
public val Activity.const_step: ConstraintLayout get() = (this as AndroidExtensionsBase).const_step
/**
 * The Fragment object itself is cast, not its view or its activity. This means the Fragment class
 * must implement AndroidExtensionsBase, and the Fragment is the receiver passed on to
 * findViewByIdCached.
 */
public val Fragment.const_step: ConstraintLayout get() = (this as AndroidExtensionsBase).const_step
/**
 * The private getter is inline, so its findViewByIdCached call is copied into both public getters
 * below. The public getters stay non-inline because a public inline body may not reference a
 * private declaration.
 */
private val AndroidExtensionsBase.view_dash_line_top: View inline get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public val Activity.view_dash_line_top: View get() = (this as AndroidExtensionsBase).view_dash_line_top
public val Fragment.view_dash_line_top: View get() = (this as AndroidExtensionsBase).view_dash_line_top
private val AndroidExtensionsBase.iv_icon: ImageView inline get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView get() = (this as AndroidExtensionsBase).iv_icon
public val Fragment.iv_icon: ImageView get() = (this as AndroidExtensionsBase).iv_icon
private val AndroidExtensionsBase.tv_phase: TextView inline get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public val Activity.tv_phase: TextView get() = (this as AndroidExtensionsBase).tv_phase
public val Fragment.tv_phase: TextView get() = (this as AndroidExtensionsBase).tv_phase
private val AndroidExtensionsBase.tv_step_name: TextView inline get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public val Activity.tv_step_name: TextView get() = (this as AndroidExtensionsBase).tv_step_name
public val Fragment.tv_step_name: TextView get() = (this as AndroidExtensionsBase).tv_step_name
/**
 * Every public pair below repeats the same shape: a cast to AndroidExtensionsBase, then a read of
 * the matching private getter. A new id needs all three lines, with the same id and class in each.
 */
private val AndroidExtensionsBase.tv_step_time: TextView inline get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public val Activity.tv_step_time: TextView get() = (this as AndroidExtensionsBase).tv_step_time
public val Fragment.tv_step_time: TextView get() = (this as AndroidExtensionsBase).tv_step_time
private val AndroidExtensionsBase.view_dash_line: View inline get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public val Activity.view_dash_line: View get() = (this as AndroidExtensionsBase).view_dash_line
public val Fragment.view_dash_line: View get() = (this as AndroidExtensionsBase).view_dash_line
private val AndroidExtensionsBase.tv_current_phase: TextView inline get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public val Activity.tv_current_phase: TextView get() = (this as AndroidExtensionsBase).tv_current_phase
public val Fragment.tv_current_phase: TextView get() = (this as AndroidExtensionsBase).tv_current_phase
private val AndroidExtensionsBase.layout_controller: ConstraintLayout inline get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout get() = (this as AndroidExtensionsBase).layout_controller
public val Fragment.layout_controller: ConstraintLayout get() = (this as AndroidExtensionsBase).layout_controller
/**
 * The class argument is ShadowLayout, so the Activity and Fragment getters return that library
 * type without a further cast.
 */
private val AndroidExtensionsBase.layout_shadow: ShadowLayout inline get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public val Activity.layout_shadow: ShadowLayout get() = (this as AndroidExtensionsBase).layout_shadow
public val Fragment.layout_shadow: ShadowLayout get() = (this as AndroidExtensionsBase).layout_shadow
private val AndroidExtensionsBase.const_content: ConstraintLayout inline get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public val Activity.const_content: ConstraintLayout get() = (this as AndroidExtensionsBase).const_content
public val Fragment.const_content: ConstraintLayout get() = (this as AndroidExtensionsBase).const_content
private val AndroidExtensionsBase.view_bg_1: View inline get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

public val Activity.view_bg_1: View get() = (this as AndroidExtensionsBase).view_bg_1
public val Fragment.view_bg_1: View get() = (this as AndroidExtensionsBase).view_bg_1
private val AndroidExtensionsBase.view_bg_2: View inline get() = findViewByIdCached(this, R.id.view_bg_2, View::class.java)

public val Activity.view_bg_2: View get() = (this as AndroidExtensionsBase).view_bg_2
public val Fragment.view_bg_2: View get() = (this as AndroidExtensionsBase).view_bg_2
private val AndroidExtensionsBase.fl_tsonic_ems: FrameLayout inline get() = findViewByIdCached(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

public val Activity.fl_tsonic_ems: FrameLayout get() = (this as AndroidExtensionsBase).fl_tsonic_ems
public val Fragment.fl_tsonic_ems: FrameLayout get() = (this as AndroidExtensionsBase).fl_tsonic_ems
/**
 * Typed as the project's SwapChildLinearLayout, so callers reach its own members directly from an
 * Activity or Fragment.
 */
private val AndroidExtensionsBase.ll_un_expand: SwapChildLinearLayout inline get() = findViewByIdCached(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

public val Activity.ll_un_expand: SwapChildLinearLayout get() = (this as AndroidExtensionsBase).ll_un_expand
public val Fragment.ll_un_expand: SwapChildLinearLayout get() = (this as AndroidExtensionsBase).ll_un_expand
private val AndroidExtensionsBase.const_tsonic: View inline get() = findViewByIdCached(this, R.id.const_tsonic, View::class.java)

public val Activity.const_tsonic: View get() = (this as AndroidExtensionsBase).const_tsonic
public val Fragment.const_tsonic: View get() = (this as AndroidExtensionsBase).const_tsonic
/**
 * const_ems is exposed here for Activity and Fragment receivers. The View-receiver properties in
 * the view package have no property for this id.
 */
private val AndroidExtensionsBase.const_ems: View inline get() = findViewByIdCached(this, R.id.const_ems, View::class.java)

/**
 * Like the other View-typed ids, const_ems gives only View methods, and callers needing layout
 * methods must cast.
 */
public val Activity.const_ems: View get() = (this as AndroidExtensionsBase).const_ems
public val Fragment.const_ems: View get() = (this as AndroidExtensionsBase).const_ems
private val AndroidExtensionsBase.const_tsonic_pattern: View inline get() = findViewByIdCached(this, R.id.const_tsonic_pattern, View::class.java)

/**
 * Both receivers resolve through one private getter. A change to the id or class for
 * const_tsonic_pattern is made once, on the private line, and both public getters follow it.
 */
public val Activity.const_tsonic_pattern: View get() = (this as AndroidExtensionsBase).const_tsonic_pattern
public val Fragment.const_tsonic_pattern: View get() = (this as AndroidExtensionsBase).const_tsonic_pattern
