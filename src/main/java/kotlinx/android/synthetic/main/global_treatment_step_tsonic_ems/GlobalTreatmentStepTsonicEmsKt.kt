/*
 * Gives Activity and Fragment code typed access to the views of the treatment-step layout that
 * also carries the EMS part, one property name per view id. Each id gets three getters: a private
 * one on AndroidExtensionsBase and public ones on Activity and Fragment. All three call
 * findViewByIdCached, passing the holder both as receiver and as first argument, along with an id
 * from the common resource library's R and the expected class. The public getters first cast their
 * receiver to AndroidExtensionsBase, so the host Activity or Fragment must implement that type
 * before any property here is read. The names repeat those of the View-receiver properties in the
 * sibling package, but the receivers differ, so the two sets do not clash.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_ems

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
 * The private form is callable only inside this file and only on a receiver whose static type is
 * AndroidExtensionsBase. The explicit type argument and the class literal name the same type,
 * which gives the getter its return type.
 */
private val AndroidExtensionsBase.const_step: ConstraintLayout
  get() = this.findViewByIdCached<ConstraintLayout>(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * The `as` cast is checked only at run time: an Activity that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException on the first read. The same
 * Activity object is passed both as the holder and as the owner argument of the lookup.
 */
public val Activity.const_step: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * The Fragment form follows the same cast rule as the Activity form. Reading it before the
 * Fragment has created its view leaves nothing in the layout for the lookup to find.
 */
public val Fragment.const_step: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

private val AndroidExtensionsBase.view_dash_line_top: View
  get() = this.findViewByIdCached<View>(this, R.id.view_dash_line_top, View::class.java)

public val Activity.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public val Fragment.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

private val AndroidExtensionsBase.iv_icon: ImageView
  get() = this.findViewByIdCached<ImageView>(this, R.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public val Fragment.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

private val AndroidExtensionsBase.tv_phase: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_phase, TextView::class.java)

public val Activity.tv_phase: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public val Fragment.tv_phase: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

private val AndroidExtensionsBase.tv_step_name: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_step_name, TextView::class.java)

public val Activity.tv_step_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public val Fragment.tv_step_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

private val AndroidExtensionsBase.tv_step_time: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_step_time, TextView::class.java)

public val Activity.tv_step_time: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public val Fragment.tv_step_time: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

private val AndroidExtensionsBase.view_dash_line: View
  get() = this.findViewByIdCached<View>(this, R.id.view_dash_line, View::class.java)

public val Activity.view_dash_line: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public val Fragment.view_dash_line: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_dash_line, View::class.java)

/**
 * Same three-getter pattern as tv_phase but for a separate id. Both are TextViews, so swapping the
 * two ids would still compile and would silently write to the wrong label.
 */
private val AndroidExtensionsBase.tv_current_phase: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_current_phase, TextView::class.java)

public val Activity.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public val Fragment.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

private val AndroidExtensionsBase.layout_controller: ConstraintLayout
  get() = this.findViewByIdCached<ConstraintLayout>(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Fragment.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

/**
 * ShadowLayout comes from the shadowlayoutlib library. The class literal passed here must match
 * the class the layout declares for this id, or the typed result will not fit.
 */
private val AndroidExtensionsBase.layout_shadow: ShadowLayout
  get() = this.findViewByIdCached<ShadowLayout>(this, R.id.layout_shadow, ShadowLayout::class.java)

public val Activity.layout_shadow: ShadowLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public val Fragment.layout_shadow: ShadowLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

private val AndroidExtensionsBase.const_content: ConstraintLayout
  get() = this.findViewByIdCached<ConstraintLayout>(this, R.id.const_content, ConstraintLayout::class.java)

public val Activity.const_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public val Fragment.const_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

private val AndroidExtensionsBase.view_bg_1: View
  get() = this.findViewByIdCached<View>(this, R.id.view_bg_1, View::class.java)

public val Activity.view_bg_1: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_1, View::class.java)

public val Fragment.view_bg_1: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_1, View::class.java)

private val AndroidExtensionsBase.view_bg_2: View
  get() = this.findViewByIdCached<View>(this, R.id.view_bg_2, View::class.java)

public val Activity.view_bg_2: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_2, View::class.java)

public val Fragment.view_bg_2: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_2, View::class.java)

/**
 * Typed as FrameLayout, so callers can add or replace child views in it directly without a cast.
 */
private val AndroidExtensionsBase.fl_tsonic_ems: FrameLayout
  get() = this.findViewByIdCached<FrameLayout>(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

public val Activity.fl_tsonic_ems: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

public val Fragment.fl_tsonic_ems: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

/**
 * Returns the app's SwapChildLinearLayout custom view typed as such, for all three receiver kinds.
 */
private val AndroidExtensionsBase.ll_un_expand: SwapChildLinearLayout
  get() = this.findViewByIdCached<SwapChildLinearLayout>(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

public val Activity.ll_un_expand: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

public val Fragment.ll_un_expand: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

/**
 * Typed as plain View rather than a layout class, so any container-specific call needs a cast by
 * the caller.
 */
private val AndroidExtensionsBase.const_tsonic: View
  get() = this.findViewByIdCached<View>(this, R.id.const_tsonic, View::class.java)

public val Activity.const_tsonic: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_tsonic, View::class.java)

public val Fragment.const_tsonic: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_tsonic, View::class.java)

/**
 * const_ems exists only in this Activity and Fragment set, and the View-receiver properties in the
 * sibling package have no property for it. Code holding just a root View has to look this id up
 * itself.
 */
private val AndroidExtensionsBase.const_ems: View
  get() = this.findViewByIdCached<View>(this, R.id.const_ems, View::class.java)

/**
 * Like every public getter here, this one throws ClassCastException if the Activity does not
 * implement AndroidExtensionsBase.
 */
public val Activity.const_ems: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_ems, View::class.java)

/**
 * Last of the Fragment getters. It uses the same cast and cached lookup as the others, so it
 * shares their preconditions on the host type and on the Fragment's view existing.
 */
public val Fragment.const_ems: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.const_ems, View::class.java)
