/*
 * Exposes the children of the tsonic pattern step layout as typed properties on an Activity or a
 * Fragment. Each id has three parts: a private inline getter on AndroidExtensionsBase that passes
 * the receiver, the R id and the expected class to findViewByIdCached, and a public Activity
 * property and a public Fragment property that cast the receiver to AndroidExtensionsBase and read
 * that getter. The Activity or Fragment must therefore also implement AndroidExtensionsBase before
 * any of these properties is read. The file holds no state of its own; it leaves any caching to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_pattern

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
 * Because this getter is private and inline, its body is copied into the two public getters below.
 * It stays out of the public API, and each id is written in only one place.
 */
private inline val AndroidExtensionsBase.`const_step`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.`const_step`, ConstraintLayout::class.java)

/**
 * The unchecked `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. A plain Activity fails on the first read, not at compile time.
 */
public val Activity.`const_step`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`const_step`

/**
 * The androidx Fragment receiver follows the same rule: the fragment class must implement
 * AndroidExtensionsBase. The lookup then goes through the same cached path as for an Activity.
 */
public val Fragment.`const_step`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`const_step`

private inline val AndroidExtensionsBase.`view_dash_line_top`: View
  get() = findViewByIdCached(this, R.id.`view_dash_line_top`, View::class.java)

public val Activity.`view_dash_line_top`: View
  get() = (this as AndroidExtensionsBase).`view_dash_line_top`

public val Fragment.`view_dash_line_top`: View
  get() = (this as AndroidExtensionsBase).`view_dash_line_top`

private inline val AndroidExtensionsBase.`iv_icon`: ImageView
  get() = findViewByIdCached(this, R.id.`iv_icon`, ImageView::class.java)

public val Activity.`iv_icon`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_icon`

public val Fragment.`iv_icon`: ImageView
  get() = (this as AndroidExtensionsBase).`iv_icon`

private inline val AndroidExtensionsBase.`tv_phase`: TextView
  get() = findViewByIdCached(this, R.id.`tv_phase`, TextView::class.java)

public val Activity.`tv_phase`: TextView
  get() = (this as AndroidExtensionsBase).`tv_phase`

public val Fragment.`tv_phase`: TextView
  get() = (this as AndroidExtensionsBase).`tv_phase`

private inline val AndroidExtensionsBase.`tv_step_name`: TextView
  get() = findViewByIdCached(this, R.id.`tv_step_name`, TextView::class.java)

public val Activity.`tv_step_name`: TextView
  get() = (this as AndroidExtensionsBase).`tv_step_name`

public val Fragment.`tv_step_name`: TextView
  get() = (this as AndroidExtensionsBase).`tv_step_name`

private inline val AndroidExtensionsBase.`tv_step_time`: TextView
  get() = findViewByIdCached(this, R.id.`tv_step_time`, TextView::class.java)

public val Activity.`tv_step_time`: TextView
  get() = (this as AndroidExtensionsBase).`tv_step_time`

public val Fragment.`tv_step_time`: TextView
  get() = (this as AndroidExtensionsBase).`tv_step_time`

private inline val AndroidExtensionsBase.`view_dash_line`: View
  get() = findViewByIdCached(this, R.id.`view_dash_line`, View::class.java)

public val Activity.`view_dash_line`: View
  get() = (this as AndroidExtensionsBase).`view_dash_line`

public val Fragment.`view_dash_line`: View
  get() = (this as AndroidExtensionsBase).`view_dash_line`

private inline val AndroidExtensionsBase.`tv_current_phase`: TextView
  get() = findViewByIdCached(this, R.id.`tv_current_phase`, TextView::class.java)

public val Activity.`tv_current_phase`: TextView
  get() = (this as AndroidExtensionsBase).`tv_current_phase`

public val Fragment.`tv_current_phase`: TextView
  get() = (this as AndroidExtensionsBase).`tv_current_phase`

private inline val AndroidExtensionsBase.`layout_controller`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.`layout_controller`, ConstraintLayout::class.java)

public val Activity.`layout_controller`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`layout_controller`

public val Fragment.`layout_controller`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`layout_controller`

private inline val AndroidExtensionsBase.`layout_shadow`: ShadowLayout
  get() = findViewByIdCached(this, R.id.`layout_shadow`, ShadowLayout::class.java)

public val Activity.`layout_shadow`: ShadowLayout
  get() = (this as AndroidExtensionsBase).`layout_shadow`

public val Fragment.`layout_shadow`: ShadowLayout
  get() = (this as AndroidExtensionsBase).`layout_shadow`

private inline val AndroidExtensionsBase.`const_content`: ConstraintLayout
  get() = findViewByIdCached(this, R.id.`const_content`, ConstraintLayout::class.java)

public val Activity.`const_content`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`const_content`

public val Fragment.`const_content`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`const_content`

private inline val AndroidExtensionsBase.`view_bg_1`: View
  get() = findViewByIdCached(this, R.id.`view_bg_1`, View::class.java)

public val Activity.`view_bg_1`: View
  get() = (this as AndroidExtensionsBase).`view_bg_1`

public val Fragment.`view_bg_1`: View
  get() = (this as AndroidExtensionsBase).`view_bg_1`

private inline val AndroidExtensionsBase.`view_bg_2`: View
  get() = findViewByIdCached(this, R.id.`view_bg_2`, View::class.java)

public val Activity.`view_bg_2`: View
  get() = (this as AndroidExtensionsBase).`view_bg_2`

public val Fragment.`view_bg_2`: View
  get() = (this as AndroidExtensionsBase).`view_bg_2`

/**
 * In this layout the id is read as FrameLayout. The view-based accessors in the expanded package
 * type the same id as SwapChildLinearLayout, so the two properties are not interchangeable.
 */
private inline val AndroidExtensionsBase.`fl_tsonic_ems`: FrameLayout
  get() = findViewByIdCached(this, R.id.`fl_tsonic_ems`, FrameLayout::class.java)

public val Activity.`fl_tsonic_ems`: FrameLayout
  get() = (this as AndroidExtensionsBase).`fl_tsonic_ems`

public val Fragment.`fl_tsonic_ems`: FrameLayout
  get() = (this as AndroidExtensionsBase).`fl_tsonic_ems`

/**
 * Appears only among the pattern accessors. It is the one SwapChildLinearLayout child this file
 * exposes.
 */
private inline val AndroidExtensionsBase.`ll_un_expand`: SwapChildLinearLayout
  get() = findViewByIdCached(this, R.id.`ll_un_expand`, SwapChildLinearLayout::class.java)

public val Activity.`ll_un_expand`: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).`ll_un_expand`

public val Fragment.`ll_un_expand`: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).`ll_un_expand`

/**
 * Returned as plain View, as in the expanded package. Callers must cast it to reach
 * container-specific members.
 */
private inline val AndroidExtensionsBase.`const_tsonic`: View
  get() = findViewByIdCached(this, R.id.`const_tsonic`, View::class.java)

public val Activity.`const_tsonic`: View
  get() = (this as AndroidExtensionsBase).`const_tsonic`

public val Fragment.`const_tsonic`: View
  get() = (this as AndroidExtensionsBase).`const_tsonic`

/**
 * Also typed as plain View. It is the last id in this layout and has no counterpart in the
 * expanded package.
 */
private inline val AndroidExtensionsBase.`const_tsonic_pattern`: View
  get() = findViewByIdCached(this, R.id.`const_tsonic_pattern`, View::class.java)

public val Activity.`const_tsonic_pattern`: View
  get() = (this as AndroidExtensionsBase).`const_tsonic_pattern`

/**
 * Like every other Fragment accessor here, this one reads the view only through the cast receiver
 * and does no null or lifecycle handling of its own.
 */
public val Fragment.`const_tsonic_pattern`: View
  get() = (this as AndroidExtensionsBase).`const_tsonic_pattern`
