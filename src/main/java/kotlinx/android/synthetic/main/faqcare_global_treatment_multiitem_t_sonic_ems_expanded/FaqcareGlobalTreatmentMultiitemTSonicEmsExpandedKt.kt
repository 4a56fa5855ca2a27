/*
 * Gives Activity and Fragment receivers typed access to the views of the expanded T-sonic EMS
 * layout. Each view gets three properties. A private inline one on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, an id from the common resource R and the expected class.
 * Public Activity and Fragment ones cast their receiver to AndroidExtensionsBase and delegate to
 * it. The compiler does not check that cast, so reading any public getter on an Activity or
 * Fragment that does not implement AndroidExtensionsBase throws ClassCastException at run time.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_t_sonic_ems_expanded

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
 * Non-default Kotlin Android Extensions
 *
 * Use for query view.
 */
// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.const_step_expanded: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)

/**
 * Uses as rather than as?, so a receiver of the wrong type fails here instead of yielding null,
 * and the declared type stays non-null.
 */
public val Activity.const_step_expanded: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_step_expanded

/**
 * Same delegation as the Activity getter, so for each id the Activity and Fragment properties
 * share one lookup body in the private inline property.
 */
public val Fragment.const_step_expanded: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_step_expanded


/**
 * Private and inline, so this body is copied into both public getters below and cannot be reached
 * outside the file; changing the id or class here changes both at once.
 */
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

/**
 * Each read goes through findViewByIdCached; no field in this file holds the returned view.
 */
public val Activity.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase

public val Fragment.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase


private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller


/**
 * The class argument keeps the lookup's result matching the declared ShadowLayout type from the
 * shadowlayoutlib library.
 */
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


/**
 * Typed as the project's SwapChildLinearLayout, and the same class is passed to
 * findViewByIdCached, so the private and both public properties for this id must keep one type.
 */
private inline val AndroidExtensionsBase.fl_tsonic_ems: SwapChildLinearLayout
  get() = findViewByIdCached(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

public val Activity.fl_tsonic_ems: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).fl_tsonic_ems

public val Fragment.fl_tsonic_ems: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).fl_tsonic_ems


/**
 * Typed only as View, like const_ems below; callers wanting ConstraintLayout members must cast.
 */
private inline val AndroidExtensionsBase.const_tsonic: View
  get() = findViewByIdCached(this, R.id.const_tsonic, View::class.java)

public val Activity.const_tsonic: View
  get() = (this as AndroidExtensionsBase).const_tsonic

public val Fragment.const_tsonic: View
  get() = (this as AndroidExtensionsBase).const_tsonic


private inline val AndroidExtensionsBase.const_ems: View
  get() = findViewByIdCached(this, R.id.const_ems, View::class.java)

/**
 * Like every public getter in this file, read this only on an Activity that implements
 * AndroidExtensionsBase.
 */
public val Activity.const_ems: View
  get() = (this as AndroidExtensionsBase).const_ems

/**
 * The Fragment form follows the same rule: the Fragment must implement AndroidExtensionsBase, or
 * the cast throws.
 */
public val Fragment.const_ems: View
  get() = (this as AndroidExtensionsBase).const_ems
