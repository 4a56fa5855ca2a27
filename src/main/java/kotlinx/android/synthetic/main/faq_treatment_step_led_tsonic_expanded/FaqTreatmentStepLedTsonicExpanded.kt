/*
 * Gives Activities and Fragments typed access to the views of the expanded step layout, with one
 * group of three extension properties per view id. In each group, a private property reads the
 * view from an AndroidExtensionsBase receiver. The public Activity and Fragment properties cast
 * their receiver to AndroidExtensionsBase and make the same findViewByIdCached call inline. The
 * receiver is passed both as the call target and as the first argument, so any lookup state stays
 * with that object. The file-level suppression lets these public inline getters compile with that
 * call in their bodies.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.faq_treatment_step_led_tsonic_expanded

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
 * This private counterpart reads the view directly on an AndroidExtensionsBase. The public getters
 * below repeat its body rather than calling it, so changing the id or view class here does not
 * change them.
 */
private inline val AndroidExtensionsBase.const_step_expanded: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)

/**
 * Because the getter is inline, every access runs the cast and the findViewByIdCached call again
 * at the call site. Whether a repeated read is cheaper depends on findViewByIdCached, not on this
 * file.
 */
public inline val Activity.const_step_expanded: ConstraintLayout
  get() {
    // The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase, so
    // only such activities can use these properties.
    val base = this as AndroidExtensionsBase
    // Example: activity.const_step_expanded becomes base.findViewByIdCached(base,
    // R.id.const_step_expanded, ConstraintLayout::class.java). The class argument fixes the
    // returned type.
    return base.findViewByIdCached(base, R.id.const_step_expanded, ConstraintLayout::class.java)
  }

/**
 * The Fragment getter has the same shape, so an Activity and a Fragment reach the same id through
 * the same call and differ only in the object that is cast.
 */
public inline val Fragment.const_step_expanded: ConstraintLayout
  get() {
    // Throws ClassCastException when the Fragment is not an AndroidExtensionsBase, before any
    // lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_step_expanded, ConstraintLayout::class.java)
  }

/**
 * view_dash_line_top, iv_icon and several ids below share their names with the View extensions of
 * the collapsed layout package, so imports decide which getter a call binds to.
 */
private inline val AndroidExtensionsBase.view_dash_line_top: View
  get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public inline val Activity.view_dash_line_top: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
  }

public inline val Fragment.view_dash_line_top: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
  }

private inline val AndroidExtensionsBase.iv_icon: ImageView
  get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public inline val Activity.iv_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
  }

public inline val Fragment.iv_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
  }

/**
 * Every group follows the same three-part pattern. Adding a view means writing all three
 * properties with one id and one class.
 */
private inline val AndroidExtensionsBase.tv_phase: TextView
  get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public inline val Activity.tv_phase: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
  }

public inline val Fragment.tv_phase: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
  }

private inline val AndroidExtensionsBase.tv_step_name: TextView
  get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public inline val Activity.tv_step_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
  }

public inline val Fragment.tv_step_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
  }

private inline val AndroidExtensionsBase.tv_step_time: TextView
  get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public inline val Activity.tv_step_time: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
  }

public inline val Fragment.tv_step_time: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
  }

private inline val AndroidExtensionsBase.view_dash_line: View
  get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public inline val Activity.view_dash_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
  }

public inline val Fragment.view_dash_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
  }

private inline val AndroidExtensionsBase.tv_current_phase: TextView
  get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public inline val Activity.tv_current_phase: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
  }

public inline val Fragment.tv_current_phase: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
  }

/**
 * layout_controller is typed ConstraintLayout in all three getters. Changing the type in only one
 * would give Activity and Fragment callers different types for the same id.
 */
private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public inline val Activity.layout_controller: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
  }

public inline val Fragment.layout_controller: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
  }

private inline val AndroidExtensionsBase.layout_shadow: ShadowLayout
  get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public inline val Activity.layout_shadow: ShadowLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
  }

public inline val Fragment.layout_shadow: ShadowLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
  }

private inline val AndroidExtensionsBase.const_content: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public inline val Activity.const_content: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
  }

public inline val Fragment.const_content: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
  }

/**
 * view_bg_1 and view_bg_2 are read as plain View, so only the base View API is available without a
 * cast.
 */
private inline val AndroidExtensionsBase.view_bg_1: View
  get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

public inline val Activity.view_bg_1: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java)
  }

public inline val Fragment.view_bg_1: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java)
  }

private inline val AndroidExtensionsBase.view_bg_2: View
  get() = findViewByIdCached(this, R.id.view_bg_2, View::class.java)

public inline val Activity.view_bg_2: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bg_2, View::class.java)
  }

public inline val Fragment.view_bg_2: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bg_2, View::class.java)
  }

/**
 * In this package fl_tsonic_ems is read as SwapChildLinearLayout, so callers importing it get that
 * class's API for the id.
 */
private inline val AndroidExtensionsBase.fl_tsonic_ems: SwapChildLinearLayout
  get() = findViewByIdCached(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

public inline val Activity.fl_tsonic_ems: SwapChildLinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)
  }

public inline val Fragment.fl_tsonic_ems: SwapChildLinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)
  }

/**
 * const_redled, const_tsonic and const_tsonic_pattern are read as plain View in all of their
 * getters.
 */
private inline val AndroidExtensionsBase.const_redled: View
  get() = findViewByIdCached(this, R.id.const_redled, View::class.java)

public inline val Activity.const_redled: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_redled, View::class.java)
  }

public inline val Fragment.const_redled: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_redled, View::class.java)
  }

private inline val AndroidExtensionsBase.const_tsonic: View
  get() = findViewByIdCached(this, R.id.const_tsonic, View::class.java)

public inline val Activity.const_tsonic: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_tsonic, View::class.java)
  }

public inline val Fragment.const_tsonic: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_tsonic, View::class.java)
  }

private inline val AndroidExtensionsBase.const_tsonic_pattern: View
  get() = findViewByIdCached(this, R.id.const_tsonic_pattern, View::class.java)

/**
 * As with the other Activity getters, the cast and the lookup are inlined at each call site, so
 * each read repeats both.
 */
public inline val Activity.const_tsonic_pattern: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_tsonic_pattern, View::class.java)
  }

/**
 * Like every Fragment getter here, this one needs the Fragment to be an AndroidExtensionsBase, or
 * the cast fails before the lookup.
 */
public inline val Fragment.const_tsonic_pattern: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_tsonic_pattern, View::class.java)
  }
