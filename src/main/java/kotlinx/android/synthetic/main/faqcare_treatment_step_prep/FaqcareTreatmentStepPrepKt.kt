/*
 * Gives Activities and Fragments typed properties for the views named by the R.id values below.
 * Each view has a private getter on AndroidExtensionsBase that passes the receiver, the resource
 * id and the expected class to findViewByIdCached. Two public getters, one for Activity and one
 * for Fragment, cast their receiver to AndroidExtensionsBase and delegate to that private getter.
 * This file keeps no state of its own, so any reuse of found views rests on findViewByIdCached and
 * the receiver.
 */
package kotlinx.android.synthetic.main.faqcare_treatment_step_prep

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
 * Kept private so callers go through the Activity or Fragment forms, and being inline its
 * findViewByIdCached call is placed into each of those getters.
 */
private val AndroidExtensionsBase.const_prep: ConstraintLayout
  inline get() = findViewByIdCached(this, R.id.const_prep, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so this property works only on Activities that do.
 */
public val Activity.const_prep: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_prep

/**
 * Follows the same rule as the Activity form: a Fragment not implementing AndroidExtensionsBase
 * fails at the cast before any lookup happens.
 */
public val Fragment.const_prep: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_prep

/**
 * Requested as plain View, like view_dash_line further down, so callers get no subclass-specific
 * methods from these two properties.
 */
private val AndroidExtensionsBase.view_dash_line_top: View
  inline get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public val Activity.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

public val Fragment.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

/**
 * Passing ImageView as the class hands the caller a typed ImageView without a cast of its own.
 */
private val AndroidExtensionsBase.iv_icon: ImageView
  inline get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon

/**
 * tv_phase and tv_current_phase are separate ids, and each resolves through its own lookup.
 */
private val AndroidExtensionsBase.tv_phase: TextView
  inline get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public val Activity.tv_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_phase

public val Fragment.tv_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_phase

private val AndroidExtensionsBase.tv_step_name: TextView
  inline get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public val Activity.tv_step_name: TextView
  get() = (this as AndroidExtensionsBase).tv_step_name

public val Fragment.tv_step_name: TextView
  get() = (this as AndroidExtensionsBase).tv_step_name

private val AndroidExtensionsBase.tv_step_time: TextView
  inline get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public val Activity.tv_step_time: TextView
  get() = (this as AndroidExtensionsBase).tv_step_time

public val Fragment.tv_step_time: TextView
  get() = (this as AndroidExtensionsBase).tv_step_time

private val AndroidExtensionsBase.view_dash_line: View
  inline get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public val Activity.view_dash_line: View
  get() = (this as AndroidExtensionsBase).view_dash_line

public val Fragment.view_dash_line: View
  get() = (this as AndroidExtensionsBase).view_dash_line

/**
 * layout_controller and the two const_ properties are typed as ConstraintLayout, so the layout
 * must declare those ids with that class.
 */
private val AndroidExtensionsBase.layout_controller: ConstraintLayout
  inline get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

/**
 * ShadowLayout comes from the shadowlayoutlib dependency, so that library must be on the classpath
 * and the view in the layout must be of that type.
 */
private val AndroidExtensionsBase.layout_shadow: ShadowLayout
  inline get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public val Activity.layout_shadow: ShadowLayout
  get() = (this as AndroidExtensionsBase).layout_shadow

public val Fragment.layout_shadow: ShadowLayout
  get() = (this as AndroidExtensionsBase).layout_shadow

private val AndroidExtensionsBase.const_content: ConstraintLayout
  inline get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public val Activity.const_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_content

public val Fragment.const_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_content

private val AndroidExtensionsBase.tv_content: TextView
  inline get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
  get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView
  get() = (this as AndroidExtensionsBase).tv_content

/**
 * iv_shop follows the same three-getter shape as iv_icon, with its own id.
 */
private val AndroidExtensionsBase.iv_shop: ImageView
  inline get() = findViewByIdCached(this, R.id.iv_shop, ImageView::class.java)

public val Activity.iv_shop: ImageView
  get() = (this as AndroidExtensionsBase).iv_shop

public val Fragment.iv_shop: ImageView
  get() = (this as AndroidExtensionsBase).iv_shop

/**
 * A new view is added by writing one private getter like this one and both public forms below it.
 */
private val AndroidExtensionsBase.tv_current_phase: TextView
  inline get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public val Activity.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase

/**
 * Each Fragment read casts and looks up again, so callers reading it often may keep the returned
 * TextView themselves.
 */
public val Fragment.tv_current_phase: TextView
  get() = (this as AndroidExtensionsBase).tv_current_phase
