/*
 * Gives an Activity or a Fragment typed properties for the widgets of the prep step layout. Each
 * widget has three declarations. One is a private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached with the receiver, the id and the expected class. The other two are
 * public Activity and Fragment getters that cast their receiver to AndroidExtensionsBase and read
 * that private getter. The host class must therefore implement AndroidExtensionsBase. Many
 * property names match those in the view package, but their receivers differ, so Kotlin chooses by
 * whether the caller holds a View or an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_prep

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
 * Being private and inline, this getter is expanded into the two public getters below, so the id
 * and class are written only once for each widget.
 */
private inline val AndroidExtensionsBase.const_prep: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_prep, ConstraintLayout::class.java)

/**
 * The unchecked cast throws ClassCastException on the first read if this Activity does not
 * implement AndroidExtensionsBase, so only activities that do implement it can use these
 * properties.
 */
public val Activity.const_prep: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_prep

/**
 * Fragments have the same precondition: the Fragment itself, not only its host Activity, must
 * implement AndroidExtensionsBase for this cast to succeed.
 */
public val Fragment.const_prep: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_prep

/**
 * Each triple from here on repeats the same pattern, so renaming a widget means changing the
 * private getter, both public getters and the id together.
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

private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

/**
 * As in the view package, the id must name a ShadowLayout in this layout, or the typed lookup will
 * not fit the declared type.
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

/**
 * tv_content and iv_shop are found only in this prep layout, not among the view accessors of the
 * expanded item layout.
 */
private inline val AndroidExtensionsBase.tv_content: TextView
  get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
  get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView
  get() = (this as AndroidExtensionsBase).tv_content

private inline val AndroidExtensionsBase.iv_shop: ImageView
  get() = findViewByIdCached(this, R.id.iv_shop, ImageView::class.java)

public val Activity.iv_shop: ImageView
  get() = (this as AndroidExtensionsBase).iv_shop

public val Fragment.iv_shop: ImageView
  get() = (this as AndroidExtensionsBase).iv_shop

/**
 * tv_current_phase is the last widget here, and it follows the same three-part pattern with the
 * same cast precondition as the widgets above.
 */
private inline val AndroidExtensionsBase.tv_current_phase: TextView
  get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public val Activity.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase

public val Fragment.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase
