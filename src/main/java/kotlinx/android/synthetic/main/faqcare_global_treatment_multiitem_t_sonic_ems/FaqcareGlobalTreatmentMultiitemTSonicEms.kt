/*
 * Exposes the views of a multi-item treatment layout as properties on Activity and Fragment, for
 * hosts that implement AndroidExtensionsBase. Each id has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the id and the expected class. It also
 * has two public getters that cast the Activity or Fragment to AndroidExtensionsBase and read that
 * private getter. Because the private getter is inline, its lookup call is placed straight into
 * each public getter. Several ids reuse names from the View-receiver accessors in the prep
 * package, so which property a caller gets depends on its import.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_t_sonic_ems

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

/**
 * Only the public Activity and Fragment getters below reach this getter. Keeping it private means
 * AndroidExtensionsBase does not gain these properties outside this file.
 */
private inline val AndroidExtensionsBase.const_step: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase.
 * Every Activity getter in this file has that precondition.
 */
public val Activity.const_step: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_step

/**
 * The same cast rule holds for fragments: a Fragment that does not implement AndroidExtensionsBase
 * fails at this cast instead of returning a view.
 */
public val Fragment.const_step: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_step

private inline val AndroidExtensionsBase.view_dash_line_top: View
  get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public val Activity.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

public val Fragment.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

private inline val AndroidExtensionsBase.iv_icon: ImageView
  get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon

private inline val AndroidExtensionsBase.tv_phase: TextView
  get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public val Activity.tv_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_phase

public val Fragment.tv_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_phase

private inline val AndroidExtensionsBase.tv_step_name: TextView
  get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public val Activity.tv_step_name: TextView
  get() = (this as AndroidExtensionsBase).tv_step_name

public val Fragment.tv_step_name: TextView
  get() = (this as AndroidExtensionsBase).tv_step_name

private inline val AndroidExtensionsBase.tv_step_time: TextView
  get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public val Activity.tv_step_time: TextView
  get() = (this as AndroidExtensionsBase).tv_step_time

public val Fragment.tv_step_time: TextView
  get() = (this as AndroidExtensionsBase).tv_step_time

private inline val AndroidExtensionsBase.view_dash_line: View
  get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public val Activity.view_dash_line: View
  get() = (this as AndroidExtensionsBase).view_dash_line

public val Fragment.view_dash_line: View
  get() = (this as AndroidExtensionsBase).view_dash_line

private inline val AndroidExtensionsBase.tv_current_phase: TextView
  get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public val Activity.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase

public val Fragment.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase

/**
 * The prep package reads this same id through a lookup on a given View, while this getter goes
 * through the host's findViewByIdCached.
 */
private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

private inline val AndroidExtensionsBase.layout_shadow: ShadowLayout
  get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public val Activity.layout_shadow: ShadowLayout
  get() = (this as AndroidExtensionsBase).layout_shadow

public val Fragment.layout_shadow: ShadowLayout
  get() = (this as AndroidExtensionsBase).layout_shadow

private inline val AndroidExtensionsBase.const_content: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public val Activity.const_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_content

public val Fragment.const_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_content

private inline val AndroidExtensionsBase.view_bg_1: View
  get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

public val Activity.view_bg_1: View
  get() = (this as AndroidExtensionsBase).view_bg_1

public val Fragment.view_bg_1: View
  get() = (this as AndroidExtensionsBase).view_bg_1

private inline val AndroidExtensionsBase.view_bg_2: View
  get() = findViewByIdCached(this, R.id.view_bg_2, View::class.java)

public val Activity.view_bg_2: View
  get() = (this as AndroidExtensionsBase).view_bg_2

public val Fragment.view_bg_2: View
  get() = (this as AndroidExtensionsBase).view_bg_2

private inline val AndroidExtensionsBase.fl_tsonic_ems: FrameLayout
  get() = findViewByIdCached(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

public val Activity.fl_tsonic_ems: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_tsonic_ems

public val Fragment.fl_tsonic_ems: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_tsonic_ems

/**
 * The expected class passed to the lookup is the project's own SwapChildLinearLayout type, not a
 * framework LinearLayout.
 */
private inline val AndroidExtensionsBase.ll_un_expand: SwapChildLinearLayout
  get() = findViewByIdCached(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

public val Activity.ll_un_expand: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).ll_un_expand

public val Fragment.ll_un_expand: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).ll_un_expand

/**
 * const_tsonic and const_ems are declared as plain View, while const_step and const_content are
 * ConstraintLayout, so callers get only View members from these two unless they cast.
 */
private inline val AndroidExtensionsBase.const_tsonic: View
  get() = findViewByIdCached(this, R.id.const_tsonic, View::class.java)

public val Activity.const_tsonic: View
  get() = (this as AndroidExtensionsBase).const_tsonic

public val Fragment.const_tsonic: View
  get() = (this as AndroidExtensionsBase).const_tsonic

/**
 * This id is separate from const_tsonic, so each of the two views is resolved by its own lookup.
 */
private inline val AndroidExtensionsBase.const_ems: View
  get() = findViewByIdCached(this, R.id.const_ems, View::class.java)

public val Activity.const_ems: View
  get() = (this as AndroidExtensionsBase).const_ems

public val Fragment.const_ems: View
  get() = (this as AndroidExtensionsBase).const_ems
