/*
 * Exposes the child views with the ids below as properties on Activity and Fragment. Each view
 * gets a private getter on AndroidExtensionsBase that calls findViewByIdCached with the id and
 * expected class. Each also gets two public getters that cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that private getter. Only hosts that implement
 * AndroidExtensionsBase can read these properties.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_prep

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
 * This getter is private, so only the Activity and Fragment getters in this file reach it. It
 * passes the host itself as the first argument to findViewByIdCached, rather than a View as in the
 * expanded-step file.
 */
private val AndroidExtensionsBase.const_prep: ConstraintLayout get() = findViewByIdCached(this, R.id.const_prep, ConstraintLayout::class.java)
/**
 * The as cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException when it is read.
 */
val Activity.const_prep: ConstraintLayout get() = (this as AndroidExtensionsBase).const_prep
/**
 * The same cast applies to Fragment, so the Fragment object itself, not its root view, must
 * implement AndroidExtensionsBase.
 */
val Fragment.const_prep: ConstraintLayout get() = (this as AndroidExtensionsBase).const_prep

private val AndroidExtensionsBase.view_dash_line_top: View get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)
val Activity.view_dash_line_top: View get() = (this as AndroidExtensionsBase).view_dash_line_top
val Fragment.view_dash_line_top: View get() = (this as AndroidExtensionsBase).view_dash_line_top

/**
 * The public getters share their name with the private one and reach it only through the explicit
 * cast. Without the cast, the Activity getter would resolve to itself and recurse.
 */
private val AndroidExtensionsBase.iv_icon: ImageView get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)
val Activity.iv_icon: ImageView get() = (this as AndroidExtensionsBase).iv_icon
val Fragment.iv_icon: ImageView get() = (this as AndroidExtensionsBase).iv_icon

private val AndroidExtensionsBase.tv_phase: TextView get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)
val Activity.tv_phase: TextView get() = (this as AndroidExtensionsBase).tv_phase
val Fragment.tv_phase: TextView get() = (this as AndroidExtensionsBase).tv_phase

private val AndroidExtensionsBase.tv_step_name: TextView get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)
val Activity.tv_step_name: TextView get() = (this as AndroidExtensionsBase).tv_step_name
val Fragment.tv_step_name: TextView get() = (this as AndroidExtensionsBase).tv_step_name

private val AndroidExtensionsBase.tv_step_time: TextView get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)
val Activity.tv_step_time: TextView get() = (this as AndroidExtensionsBase).tv_step_time
val Fragment.tv_step_time: TextView get() = (this as AndroidExtensionsBase).tv_step_time

private val AndroidExtensionsBase.view_dash_line: View get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)
val Activity.view_dash_line: View get() = (this as AndroidExtensionsBase).view_dash_line
val Fragment.view_dash_line: View get() = (this as AndroidExtensionsBase).view_dash_line

/**
 * layout_controller, layout_shadow and const_content use the same R.id values as the View-receiver
 * file, but here they are looked up through the host instead of a view.
 */
private val AndroidExtensionsBase.layout_controller: ConstraintLayout get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)
val Activity.layout_controller: ConstraintLayout get() = (this as AndroidExtensionsBase).layout_controller
val Fragment.layout_controller: ConstraintLayout get() = (this as AndroidExtensionsBase).layout_controller

private val AndroidExtensionsBase.layout_shadow: ShadowLayout get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)
val Activity.layout_shadow: ShadowLayout get() = (this as AndroidExtensionsBase).layout_shadow
val Fragment.layout_shadow: ShadowLayout get() = (this as AndroidExtensionsBase).layout_shadow

private val AndroidExtensionsBase.const_content: ConstraintLayout get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)
val Activity.const_content: ConstraintLayout get() = (this as AndroidExtensionsBase).const_content
val Fragment.const_content: ConstraintLayout get() = (this as AndroidExtensionsBase).const_content

/**
 * tv_content and iv_shop appear only in this file; the expanded-step file has no View getters for
 * them.
 */
private val AndroidExtensionsBase.tv_content: TextView get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)
val Activity.tv_content: TextView get() = (this as AndroidExtensionsBase).tv_content
val Fragment.tv_content: TextView get() = (this as AndroidExtensionsBase).tv_content

private val AndroidExtensionsBase.iv_shop: ImageView get() = findViewByIdCached(this, R.id.iv_shop, ImageView::class.java)
val Activity.iv_shop: ImageView get() = (this as AndroidExtensionsBase).iv_shop
val Fragment.iv_shop: ImageView get() = (this as AndroidExtensionsBase).iv_shop

/**
 * Every view here follows one three-part pattern. Adding a view needs the private getter plus both
 * public getters, all with a matching id and class.
 */
private val AndroidExtensionsBase.tv_current_phase: TextView get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)
val Activity.tv_current_phase: TextView get() = (this as AndroidExtensionsBase).tv_current_phase
val Fragment.tv_current_phase: TextView get() = (this as AndroidExtensionsBase).tv_current_phase
