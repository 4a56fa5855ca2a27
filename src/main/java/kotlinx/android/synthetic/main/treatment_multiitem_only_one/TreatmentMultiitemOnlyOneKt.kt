/*
 * Gives Activity and Fragment receivers typed access to this layout's views by id. For each view,
 * a private property on AndroidExtensionsBase calls findViewByIdCached with the receiver, the id
 * and the expected class. Two public properties, one for Activity and one for Fragment, cast their
 * receiver to AndroidExtensionsBase and delegate to that private property. The `as` cast fails at
 * run time with ClassCastException when the receiver does not implement that type. Several names
 * match the View accessors of the finish layout but live in a different package, so the import
 * decides which set a caller gets.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_only_one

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

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

private val AndroidExtensionsBase.const_step: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * On an Activity the cast succeeds only for subclasses that also implement AndroidExtensionsBase;
 * otherwise the first read throws.
 */
public val Activity.const_step: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step

/**
 * Same delegation for Fragment: the Fragment itself is passed as the AndroidExtensionsBase
 * receiver to the shared private getter.
 */
public val Fragment.const_step: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step

/**
 * From here on each id repeats the same three-part pattern: a private cached getter, then the
 * Activity and Fragment wrappers.
 */
private val AndroidExtensionsBase.view_dash_line_top: View
    get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public val Activity.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top

public val Fragment.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top

private val AndroidExtensionsBase.iv_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon

private val AndroidExtensionsBase.tv_phase: TextView
    get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public val Activity.tv_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_phase

public val Fragment.tv_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_phase

private val AndroidExtensionsBase.tv_step_name: TextView
    get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public val Activity.tv_step_name: TextView
    get() = (this as AndroidExtensionsBase).tv_step_name

public val Fragment.tv_step_name: TextView
    get() = (this as AndroidExtensionsBase).tv_step_name

private val AndroidExtensionsBase.tv_step_time: TextView
    get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public val Activity.tv_step_time: TextView
    get() = (this as AndroidExtensionsBase).tv_step_time

public val Fragment.tv_step_time: TextView
    get() = (this as AndroidExtensionsBase).tv_step_time

/**
 * view_dash_line is read as a plain View, so callers get only View members unless they cast
 * further.
 */
private val AndroidExtensionsBase.view_dash_line: View
    get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public val Activity.view_dash_line: View
    get() = (this as AndroidExtensionsBase).view_dash_line

public val Fragment.view_dash_line: View
    get() = (this as AndroidExtensionsBase).view_dash_line

private val AndroidExtensionsBase.tv_current_phase: TextView
    get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public val Activity.tv_current_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_current_phase

public val Fragment.tv_current_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_current_phase

private val AndroidExtensionsBase.layout_controller: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller

private val AndroidExtensionsBase.layout_shadow: ShadowLayout
    get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public val Activity.layout_shadow: ShadowLayout
    get() = (this as AndroidExtensionsBase).layout_shadow

public val Fragment.layout_shadow: ShadowLayout
    get() = (this as AndroidExtensionsBase).layout_shadow

private val AndroidExtensionsBase.const_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public val Activity.const_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_content

public val Fragment.const_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_content

/**
 * view_bg_1 and view_bg_2 share a naming scheme but have different types: the first is a plain
 * View, the second a ConstraintLayout.
 */
private val AndroidExtensionsBase.view_bg_1: View
    get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

public val Activity.view_bg_1: View
    get() = (this as AndroidExtensionsBase).view_bg_1

public val Fragment.view_bg_1: View
    get() = (this as AndroidExtensionsBase).view_bg_1

/**
 * The class argument here must follow the widget declared for view_bg_2 in the layout, because the
 * getter's return type promises that class.
 */
private val AndroidExtensionsBase.view_bg_2: ConstraintLayout
    get() = findViewByIdCached(this, R.id.view_bg_2, ConstraintLayout::class.java)

public val Activity.view_bg_2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_bg_2

public val Fragment.view_bg_2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_bg_2

/**
 * tv_tsonic_title, tv_intensity and tv_intensity_value are all TextView lookups; only the id
 * differs between them.
 */
private val AndroidExtensionsBase.tv_tsonic_title: TextView
    get() = findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java)

public val Activity.tv_tsonic_title: TextView
    get() = (this as AndroidExtensionsBase).tv_tsonic_title

public val Fragment.tv_tsonic_title: TextView
    get() = (this as AndroidExtensionsBase).tv_tsonic_title

private val AndroidExtensionsBase.tv_intensity: TextView
    get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

public val Activity.tv_intensity: TextView
    get() = (this as AndroidExtensionsBase).tv_intensity

public val Fragment.tv_intensity: TextView
    get() = (this as AndroidExtensionsBase).tv_intensity

private val AndroidExtensionsBase.tv_intensity_value: TextView
    get() = findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)

public val Activity.tv_intensity_value: TextView
    get() = (this as AndroidExtensionsBase).tv_intensity_value

public val Fragment.tv_intensity_value: TextView
    get() = (this as AndroidExtensionsBase).tv_intensity_value

/**
 * guideline returns a ConstraintLayout Guideline, a helper widget used to position sibling views
 * rather than to display content.
 */
private val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Activity.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

/**
 * tv_pattern is a TextView while iv_pattern_value is an ImageView, unlike the intensity pair,
 * where both are TextView.
 */
private val AndroidExtensionsBase.tv_pattern: TextView
    get() = findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)

public val Activity.tv_pattern: TextView
    get() = (this as AndroidExtensionsBase).tv_pattern

public val Fragment.tv_pattern: TextView
    get() = (this as AndroidExtensionsBase).tv_pattern

/**
 * This is the last entry; adding a view to this layout means adding another private getter and
 * both wrappers in this same form.
 */
private val AndroidExtensionsBase.iv_pattern_value: ImageView
    get() = findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)

public val Activity.iv_pattern_value: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_value

public val Fragment.iv_pattern_value: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_value
