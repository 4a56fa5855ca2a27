/*
 * Gives Activities and Fragments typed access to eleven views by resource id: two dash lines, an
 * icon, five text views and three container layouts. Each public property casts its receiver to
 * AndroidExtensionsBase and delegates to a private inline property that calls findViewByIdCached
 * with the id and expected class. The Activity and Fragment getters share that one lookup, so each
 * view's id and type are bound in a single place.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_finish

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as plain View, so callers can use only View members, such as visibility, on this dash
 * line.
 */
private inline val AndroidExtensionsBase.view_dash_line_top: View
 get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

/**
 * The cast is not checked first, so it throws ClassCastException when the Activity does not
 * implement AndroidExtensionsBase.
 */
public val Activity.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

/**
 * The same rule holds for a Fragment: one that is not an AndroidExtensionsBase fails at the cast,
 * before any lookup runs.
 */
public val Fragment.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

/**
 * Because this getter is private and inline, its body is copied into the Activity and Fragment
 * getters below instead of being called.
 */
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
 * Returned as ConstraintLayout, so callers reach ConstraintLayout members without casting the
 * result themselves.
 */
private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
 get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

/**
 * The class argument and the property type must agree, so changing this view's type means editing
 * both here.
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

private inline val AndroidExtensionsBase.tv_content: TextView
 get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
  get() = (this as AndroidExtensionsBase).tv_content

/**
 * Any further view follows the same three-declaration pattern: one private inline lookup plus
 * public Activity and Fragment wrappers.
 */
public val Fragment.tv_content: TextView
  get() = (this as AndroidExtensionsBase).tv_content
