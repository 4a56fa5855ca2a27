/*
 * Exposes the children of the expanded tsonic ems pattern step layout as properties on Activity
 * and Fragment, with one set per view id. Each id has a private getter on AndroidExtensionsBase
 * that calls findViewByIdCached, and public Activity and Fragment getters that cast their receiver
 * to AndroidExtensionsBase and delegate to that private getter. Control therefore passes through
 * the cast first and then the shared lookup, so the host class must implement
 * AndroidExtensionsBase. The ids come from the commonresourcelib R class.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_ems_pattern_expanded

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
 * Keeping this getter private means the lookup is written once per id and reached only through the
 * Activity and Fragment wrappers below. The receiver is passed twice: as the object the method
 * runs on and as its first argument.
 */
private val AndroidExtensionsBase.const_step_expanded: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)

/**
 * Kotlin's as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so reading any of these properties on such an Activity fails before any
 * lookup happens.
 */
val Activity.const_step_expanded: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_step_expanded

/**
 * The same rule holds for fragments: the cast is applied to the fragment receiver, so the Fragment
 * itself, not its host Activity, must implement AndroidExtensionsBase.
 */
val Fragment.const_step_expanded: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_step_expanded

/**
 * Names such as view_dash_line_top repeat those in the view package, but there the receiver is
 * View and here it is Activity or Fragment, so the receiver type decides which getter a call
 * resolves to.
 */
private val AndroidExtensionsBase.view_dash_line_top: View
  get() = this.findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

val Activity.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

val Fragment.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

private val AndroidExtensionsBase.iv_icon: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

val Activity.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon

val Fragment.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon

private val AndroidExtensionsBase.tv_phase: TextView
  get() = this.findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

val Activity.tv_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_phase

val Fragment.tv_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_phase

private val AndroidExtensionsBase.tv_step_name: TextView
  get() = this.findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

val Activity.tv_step_name: TextView
  get() = (this as AndroidExtensionsBase).tv_step_name

val Fragment.tv_step_name: TextView
  get() = (this as AndroidExtensionsBase).tv_step_name

private val AndroidExtensionsBase.tv_step_time: TextView
  get() = this.findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

val Activity.tv_step_time: TextView
  get() = (this as AndroidExtensionsBase).tv_step_time

val Fragment.tv_step_time: TextView
  get() = (this as AndroidExtensionsBase).tv_step_time

private val AndroidExtensionsBase.view_dash_line: View
  get() = this.findViewByIdCached(this, R.id.view_dash_line, View::class.java)

val Activity.view_dash_line: View
  get() = (this as AndroidExtensionsBase).view_dash_line

val Fragment.view_dash_line: View
  get() = (this as AndroidExtensionsBase).view_dash_line

private val AndroidExtensionsBase.tv_current_phase: TextView
  get() = this.findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

val Activity.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase

val Fragment.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase

private val AndroidExtensionsBase.layout_controller: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

val Activity.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

val Fragment.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

private val AndroidExtensionsBase.layout_shadow: ShadowLayout
  get() = this.findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

val Activity.layout_shadow: ShadowLayout
  get() = (this as AndroidExtensionsBase).layout_shadow

val Fragment.layout_shadow: ShadowLayout
  get() = (this as AndroidExtensionsBase).layout_shadow

private val AndroidExtensionsBase.const_content: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

val Activity.const_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_content

val Fragment.const_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_content

private val AndroidExtensionsBase.view_bg_1: View
  get() = this.findViewByIdCached(this, R.id.view_bg_1, View::class.java)

val Activity.view_bg_1: View
  get() = (this as AndroidExtensionsBase).view_bg_1

val Fragment.view_bg_1: View
  get() = (this as AndroidExtensionsBase).view_bg_1

private val AndroidExtensionsBase.view_bg_2: View
  get() = this.findViewByIdCached(this, R.id.view_bg_2, View::class.java)

val Activity.view_bg_2: View
  get() = (this as AndroidExtensionsBase).view_bg_2

val Fragment.view_bg_2: View
  get() = (this as AndroidExtensionsBase).view_bg_2

/**
 * The declared type here is SwapChildLinearLayout, so the view carrying fl_tsonic_ems in the
 * expanded layout is assumed to be of that class or a subclass.
 */
private val AndroidExtensionsBase.fl_tsonic_ems: SwapChildLinearLayout
  get() = this.findViewByIdCached(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

val Activity.fl_tsonic_ems: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).fl_tsonic_ems

val Fragment.fl_tsonic_ems: SwapChildLinearLayout
  get() = (this as AndroidExtensionsBase).fl_tsonic_ems

private val AndroidExtensionsBase.const_tsonic: View
  get() = this.findViewByIdCached(this, R.id.const_tsonic, View::class.java)

val Activity.const_tsonic: View
  get() = (this as AndroidExtensionsBase).const_tsonic

val Fragment.const_tsonic: View
  get() = (this as AndroidExtensionsBase).const_tsonic

/**
 * As with const_tsonic, this getter asks only for View, so any call specific to the view's real
 * class needs a cast by the caller.
 */
private val AndroidExtensionsBase.const_ems: View
  get() = this.findViewByIdCached(this, R.id.const_ems, View::class.java)

val Activity.const_ems: View
  get() = (this as AndroidExtensionsBase).const_ems

/**
 * Each Fragment getter reads through the fragment's own AndroidExtensionsBase implementation, so
 * whether the view can be found at a given moment is decided there rather than in this file.
 */
val Fragment.const_ems: View
  get() = (this as AndroidExtensionsBase).const_ems
