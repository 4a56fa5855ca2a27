/*
 * Exposes the views of an expanded step layout as extension properties on Activity and Fragment,
 * each with a private twin on AndroidExtensionsBase. Each public getter hard-casts its receiver to
 * AndroidExtensionsBase. It then calls findViewByIdCached with that same object as first argument,
 * plus the resource id and expected class. The cast is not checked at compile time, so an Activity
 * or Fragment that does not implement the base throws ClassCastException on its first property
 * read. Every view name here has these three variants built on the same pattern.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_ems_expanded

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

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which caches the views it looks up.

private val AndroidExtensionsBase.const_step_expanded: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)

/**
 * This compiles for any Activity, because the cast replaces a type bound. It succeeds at runtime
 * only for receivers that implement AndroidExtensionsBase.
 */
public val Activity.const_step_expanded: ConstraintLayout
  get() {
    // This is an `as` cast, not `as?`. A receiver that does not implement the base fails here with
    // ClassCastException instead of producing null.
    val base = this as AndroidExtensionsBase
    // The same object serves as both receiver and first argument, just as the private variants
    // pass `this` for both.
    return base.findViewByIdCached(base, R.id.const_step_expanded, ConstraintLayout::class.java)
  }

/**
 * Fragment twin of the Activity getter; only the receiver type differs. Any change to one should
 * be mirrored in the other.
 */
public val Fragment.const_step_expanded: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_step_expanded, ConstraintLayout::class.java)
  }

/**
 * The private variant needs no cast, because its receiver already is AndroidExtensionsBase. It is
 * visible only inside this file.
 */
private val AndroidExtensionsBase.view_dash_line_top: View
  get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

/**
 * view_dash_line_top also exists as a View extension in the non-expanded package. Activity and
 * Fragment are not Views, so both can be imported and each call resolves by its receiver type.
 */
public val Activity.view_dash_line_top: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
  }

public val Fragment.view_dash_line_top: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
  }

/**
 * Like every private variant, this reads through findViewByIdCached on the receiver itself.
 */
private val AndroidExtensionsBase.iv_icon: ImageView
  get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
  }

public val Fragment.iv_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
  }

private val AndroidExtensionsBase.tv_phase: TextView
  get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public val Activity.tv_phase: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
  }

/**
 * For a Fragment, the lookup goes through the Fragment object cast to AndroidExtensionsBase, not
 * through any View the Fragment holds.
 */
public val Fragment.tv_phase: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_step_name: TextView
  get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public val Activity.tv_step_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
  }

public val Fragment.tv_step_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_step_time: TextView
  get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public val Activity.tv_step_time: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
  }

public val Fragment.tv_step_time: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
  }

private val AndroidExtensionsBase.view_dash_line: View
  get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public val Activity.view_dash_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
  }

public val Fragment.view_dash_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
  }

private val AndroidExtensionsBase.tv_current_phase: TextView
  get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public val Activity.tv_current_phase: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
  }

public val Fragment.tv_current_phase: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
  }

private val AndroidExtensionsBase.layout_controller: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
  }

public val Fragment.layout_controller: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
  }

/**
 * The ShadowLayout class literal decides the type requested from findViewByIdCached. It has to
 * agree with the declared property type.
 */
private val AndroidExtensionsBase.layout_shadow: ShadowLayout
  get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public val Activity.layout_shadow: ShadowLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
  }

public val Fragment.layout_shadow: ShadowLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
  }

private val AndroidExtensionsBase.const_content: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public val Activity.const_content: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
  }

public val Fragment.const_content: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.view_bg_1: View
  get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

public val Activity.view_bg_1: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java)
  }

public val Fragment.view_bg_1: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java)
  }

private val AndroidExtensionsBase.view_bg_2: View
  get() = findViewByIdCached(this, R.id.view_bg_2, View::class.java)

public val Activity.view_bg_2: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bg_2, View::class.java)
  }

public val Fragment.view_bg_2: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_bg_2, View::class.java)
  }

/**
 * In this expanded layout, fl_tsonic_ems is read as SwapChildLinearLayout. All three of its
 * variants pass that class.
 */
private val AndroidExtensionsBase.fl_tsonic_ems: SwapChildLinearLayout
  get() = findViewByIdCached(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

public val Activity.fl_tsonic_ems: SwapChildLinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)
  }

/**
 * Same cast-then-cached-lookup sequence as the Activity variant, applied to the Fragment object
 * itself.
 */
public val Fragment.fl_tsonic_ems: SwapChildLinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)
  }

private val AndroidExtensionsBase.const_tsonic: View
  get() = findViewByIdCached(this, R.id.const_tsonic, View::class.java)

public val Activity.const_tsonic: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_tsonic, View::class.java)
  }

public val Fragment.const_tsonic: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_tsonic, View::class.java)
  }

/**
 * const_ems, like const_tsonic, is typed as plain View, so only View members are available without
 * a further cast.
 */
private val AndroidExtensionsBase.const_ems: View
  get() = findViewByIdCached(this, R.id.const_ems, View::class.java)

public val Activity.const_ems: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_ems, View::class.java)
  }

/**
 * Last Fragment getter. A Fragment that does not implement AndroidExtensionsBase fails on the cast
 * below before any lookup happens.
 */
public val Fragment.const_ems: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.const_ems, View::class.java)
  }
