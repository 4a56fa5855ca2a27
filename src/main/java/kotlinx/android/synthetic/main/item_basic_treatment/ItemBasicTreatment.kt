/*
 * Exposes views, each picked out by an R.id value from the commonresourcelib resources, as typed
 * read-only properties on any Activity or Fragment. Each view has three declarations: a private
 * inline getter on AndroidExtensionsBase, and public Activity and Fragment getters that cast their
 * receiver to AndroidExtensionsBase and delegate to it. The private getter passes the receiver,
 * the id and the expected widget class to findViewByIdCached. Nothing is stored in this file:
 * every read repeats the cast and the lookup call.
 */
package kotlinx.android.synthetic.main.item_basic_treatment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is inline, its lookup call is placed directly into the two public getters
 * that use it. The class argument must stay equal to the declared property type. If the widget
 * behind this id changes, change both in all three declarations.
 */
private inline val AndroidExtensionsBase.iv_icon_basic_treatment: ImageView
    get() = findViewByIdCached(this, R.id.iv_icon_basic_treatment, ImageView::class.java)

/**
 * The cast is an unchecked `as`, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException rather than yielding null.
 */
public val Activity.iv_icon_basic_treatment: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon_basic_treatment

/**
 * Activity and Fragment are unrelated types, so each view needs its own getter per receiver type
 * even though the bodies match. The same cast rule applies to Fragments.
 */
public val Fragment.iv_icon_basic_treatment: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon_basic_treatment

private inline val AndroidExtensionsBase.tv_icon_basic_treatment: TextView
    get() = findViewByIdCached(this, R.id.tv_icon_basic_treatment, TextView::class.java)

public val Activity.tv_icon_basic_treatment: TextView
    get() = (this as AndroidExtensionsBase).tv_icon_basic_treatment

public val Fragment.tv_icon_basic_treatment: TextView
    get() = (this as AndroidExtensionsBase).tv_icon_basic_treatment

private inline val AndroidExtensionsBase.image_info_icon_view: ImageView
    get() = findViewByIdCached(this, R.id.image_info_icon_view, ImageView::class.java)

public val Activity.image_info_icon_view: ImageView
    get() = (this as AndroidExtensionsBase).image_info_icon_view

public val Fragment.image_info_icon_view: ImageView
    get() = (this as AndroidExtensionsBase).image_info_icon_view

/**
 * The lookup asks for the custom SliderBottomNumberValue class rather than a platform widget.
 * Callers therefore get that class's own API directly, with no cast of their own.
 */
private inline val AndroidExtensionsBase.tv_title_basic_treatment_slide: SliderBottomNumberValue
    get() = findViewByIdCached(this, R.id.tv_title_basic_treatment_slide, SliderBottomNumberValue::class.java)

public val Activity.tv_title_basic_treatment_slide: SliderBottomNumberValue
    get() = (this as AndroidExtensionsBase).tv_title_basic_treatment_slide

public val Fragment.tv_title_basic_treatment_slide: SliderBottomNumberValue
    get() = (this as AndroidExtensionsBase).tv_title_basic_treatment_slide

private inline val AndroidExtensionsBase.tv_title_basic_treatment: TextView
    get() = findViewByIdCached(this, R.id.tv_title_basic_treatment, TextView::class.java)

public val Activity.tv_title_basic_treatment: TextView
    get() = (this as AndroidExtensionsBase).tv_title_basic_treatment

public val Fragment.tv_title_basic_treatment: TextView
    get() = (this as AndroidExtensionsBase).tv_title_basic_treatment

/**
 * Declared as a FrameLayout, so only FrameLayout and ViewGroup members are available through these
 * properties.
 */
private inline val AndroidExtensionsBase.rl_regular: FrameLayout
    get() = findViewByIdCached(this, R.id.rl_regular, FrameLayout::class.java)

public val Activity.rl_regular: FrameLayout
    get() = (this as AndroidExtensionsBase).rl_regular

public val Fragment.rl_regular: FrameLayout
    get() = (this as AndroidExtensionsBase).rl_regular

/**
 * Returns the custom BigMinusValuePlusView type, so callers reach its own members without casting
 * at the call site.
 */
private inline val AndroidExtensionsBase.view_basic_treatment_controller: BigMinusValuePlusView
    get() = findViewByIdCached(this, R.id.view_basic_treatment_controller, BigMinusValuePlusView::class.java)

public val Activity.view_basic_treatment_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).view_basic_treatment_controller

public val Fragment.view_basic_treatment_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).view_basic_treatment_controller

/**
 * Typed as plain View, so callers see only the base View API. Narrowing it means changing the
 * declared type and the class argument together, in the private getter and both public ones.
 */
private inline val AndroidExtensionsBase.view_basic_treatment_switch: View
    get() = findViewByIdCached(this, R.id.view_basic_treatment_switch, View::class.java)

public val Activity.view_basic_treatment_switch: View
    get() = (this as AndroidExtensionsBase).view_basic_treatment_switch

public val Fragment.view_basic_treatment_switch: View
    get() = (this as AndroidExtensionsBase).view_basic_treatment_switch

/**
 * The lookup requests TextView for this id, so text APIs are available here directly.
 */
private inline val AndroidExtensionsBase.view_regular_pattern: TextView
    get() = findViewByIdCached(this, R.id.view_regular_pattern, TextView::class.java)

public val Activity.view_regular_pattern: TextView
    get() = (this as AndroidExtensionsBase).view_regular_pattern

public val Fragment.view_regular_pattern: TextView
    get() = (this as AndroidExtensionsBase).view_regular_pattern

/**
 * Returned as a ConstraintLayout. Callers that add or reposition children work against
 * constraint-layout types.
 */
private inline val AndroidExtensionsBase.cl_pattern_select: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

public val Activity.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_pattern_select

public val Fragment.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_pattern_select

private inline val AndroidExtensionsBase.iv_pattern: ImageView
    get() = findViewByIdCached(this, R.id.iv_pattern, ImageView::class.java)

public val Activity.iv_pattern: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern

public val Fragment.iv_pattern: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern

private inline val AndroidExtensionsBase.tv_pattern_name: TextView
    get() = findViewByIdCached(this, R.id.tv_pattern_name, TextView::class.java)

public val Activity.tv_pattern_name: TextView
    get() = (this as AndroidExtensionsBase).tv_pattern_name

public val Fragment.tv_pattern_name: TextView
    get() = (this as AndroidExtensionsBase).tv_pattern_name

private inline val AndroidExtensionsBase.iv_pattern_arrow: ImageView
    get() = findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java)

public val Activity.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_arrow

public val Fragment.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_arrow

private inline val AndroidExtensionsBase.tv_basic_treatment_motor_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_basic_treatment_motor_desc, TextView::class.java)

public val Activity.tv_basic_treatment_motor_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_basic_treatment_motor_desc

public val Fragment.tv_basic_treatment_motor_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_basic_treatment_motor_desc

/**
 * Space is a platform widget; the getter returns it with its own declared type like every other
 * entry.
 */
private inline val AndroidExtensionsBase.space_bottom: Space
    get() = findViewByIdCached(this, R.id.space_bottom, Space::class.java)

public val Activity.space_bottom: Space
    get() = (this as AndroidExtensionsBase).space_bottom

public val Fragment.space_bottom: Space
    get() = (this as AndroidExtensionsBase).space_bottom

/**
 * Also typed as plain View; the same narrowing rule as view_basic_treatment_switch applies.
 */
private inline val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, R.id.view_line, View::class.java)

public val Activity.view_line: View
    get() = (this as AndroidExtensionsBase).view_line

/**
 * Last of sixteen views, each with the same three declarations. A new view needs all three, or one
 * of the receiver types will not see it.
 */
public val Fragment.view_line: View
    get() = (this as AndroidExtensionsBase).view_line
