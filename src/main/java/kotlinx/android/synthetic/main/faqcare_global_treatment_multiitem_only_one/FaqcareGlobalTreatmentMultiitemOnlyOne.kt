/*
 * Exposes each view of one layout as a typed property on Activity and Fragment, so screens can
 * read a view by name instead of calling findViewById. For every view id, a private inline
 * property on AndroidExtensionsBase passes the owner, the id from the common resource library's R
 * and the expected view class to findViewByIdCached. Two public properties then forward to that
 * private one. The public getters cast their receiver to AndroidExtensionsBase, so only an
 * Activity or Fragment that implements that interface can use them. Nothing is stored in this
 * file; any state lives in the owner passed as this.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_only_one

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.const_step: ConstraintLayout
  get() = findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * The cast to AndroidExtensionsBase is not checked at compile time, so an Activity that does not
 * implement it compiles fine but throws ClassCastException when this getter runs.
 */
public val Activity.const_step: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_step

/**
 * The Fragment itself, not its host Activity, is cast and passed as the owner, so the Fragment
 * class must implement AndroidExtensionsBase for this to work.
 */
public val Fragment.const_step: ConstraintLayout
  get() = (this as AndroidExtensionsBase).const_step

/**
 * Typed as plain View, so callers get only View methods, and the layout may declare
 * view_dash_line_top as any View subclass without breaking this getter.
 */
private inline val AndroidExtensionsBase.view_dash_line_top: View
  get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public val Activity.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

public val Fragment.view_dash_line_top: View
  get() = (this as AndroidExtensionsBase).view_dash_line_top

/**
 * Because this accessor is inline, its body is copied into both public getters below, so changing
 * the id or class here changes the Activity and Fragment forms at once.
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

private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_controller

/**
 * ShadowLayout comes from the shadowlayoutlib import, so if the layout's layout_shadow element
 * changes type, the class passed here must change with it.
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

/**
 * Unlike view_bg_1, which is requested as View, this id is requested as ConstraintLayout, so the
 * layout element must be a ConstraintLayout or a subclass of it for callers to use it as one.
 */
private inline val AndroidExtensionsBase.view_bg_2: ConstraintLayout
  get() = findViewByIdCached(this, R.id.view_bg_2, ConstraintLayout::class.java)

public val Activity.view_bg_2: ConstraintLayout
  get() = (this as AndroidExtensionsBase).view_bg_2

public val Fragment.view_bg_2: ConstraintLayout
  get() = (this as AndroidExtensionsBase).view_bg_2

private inline val AndroidExtensionsBase.tv_tsonic_title: TextView
  get() = findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java)

public val Activity.tv_tsonic_title: TextView
  get() = (this as AndroidExtensionsBase).tv_tsonic_title

public val Fragment.tv_tsonic_title: TextView
  get() = (this as AndroidExtensionsBase).tv_tsonic_title

private inline val AndroidExtensionsBase.tv_intensity: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

public val Activity.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

public val Fragment.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

private inline val AndroidExtensionsBase.tv_intensity_value: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)

public val Activity.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

public val Fragment.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

/**
 * Guideline is a ConstraintLayout helper that other views are constrained to; it is exposed so
 * code can read or move that position at runtime.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
  get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Activity.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

private inline val AndroidExtensionsBase.tv_pattern: TextView
  get() = findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)

public val Activity.tv_pattern: TextView
  get() = (this as AndroidExtensionsBase).tv_pattern

public val Fragment.tv_pattern: TextView
  get() = (this as AndroidExtensionsBase).tv_pattern

/**
 * The pattern value is an ImageView rather than a TextView like its label tv_pattern, so callers
 * set it with image calls instead of setText.
 */
private inline val AndroidExtensionsBase.iv_pattern_value: ImageView
  get() = findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)

public val Activity.iv_pattern_value: ImageView
  get() = (this as AndroidExtensionsBase).iv_pattern_value

/**
 * This is the last view in the layout. Each new id needs the same three properties: one private
 * inline accessor and two public forwards.
 */
public val Fragment.iv_pattern_value: ImageView
  get() = (this as AndroidExtensionsBase).iv_pattern_value
