/*
 * Gives Activities and Fragments typed access, by id, to the views of a treatment step layout.
 * Each view name has three properties. A private one on AndroidExtensionsBase calls
 * findViewByIdCached with an id from the shared R class and the expected class. Public Activity
 * and Fragment ones cast the receiver to AndroidExtensionsBase and delegate to that private
 * getter. So the host must implement AndroidExtensionsBase, and both public getters for an id
 * share one private lookup.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_tsonic_ems_rf

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the delegating Activity and Fragment getters reach it; passing this as the
 * first argument ties the lookup to that host object.
 */
private val AndroidExtensionsBase.const_step: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * The cast is what selects the private AndroidExtensionsBase getter: without it, const_step on an
 * Activity receiver would resolve back to this property and recurse. An Activity that does not
 * implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
public val Activity.const_step: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step

/**
 * This follows the same route as the Activity getter, and a Fragment not implementing
 * AndroidExtensionsBase fails the cast with ClassCastException when read.
 */
public val Fragment.const_step: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step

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

private val AndroidExtensionsBase.view_dash_line: View
    get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public val Activity.view_dash_line: View
    get() = (this as AndroidExtensionsBase).view_dash_line

public val Fragment.view_dash_line: View
    get() = (this as AndroidExtensionsBase).view_dash_line

/**
 * Names shared with the step-prep View properties, such as this one, do not clash because the
 * receivers differ: View there, Activity or Fragment here.
 */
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

/**
 * layout_shadow is the only lookup here typed with the shadowlayoutlib ShadowLayout class.
 */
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
 * tv_led_title, led_color_view and the intensity views below appear only in this file, not among
 * the step-prep View properties.
 */
private val AndroidExtensionsBase.tv_led_title: TextView
    get() = findViewByIdCached(this, R.id.tv_led_title, TextView::class.java)

public val Activity.tv_led_title: TextView
    get() = (this as AndroidExtensionsBase).tv_led_title

public val Fragment.tv_led_title: TextView
    get() = (this as AndroidExtensionsBase).tv_led_title

private val AndroidExtensionsBase.led_color_view: View
    get() = findViewByIdCached(this, R.id.led_color_view, View::class.java)

public val Activity.led_color_view: View
    get() = (this as AndroidExtensionsBase).led_color_view

public val Fragment.led_color_view: View
    get() = (this as AndroidExtensionsBase).led_color_view

/**
 * const_content_intensity is typed FrameLayout, unlike the ConstraintLayout properties sharing the
 * const_ prefix, so callers get only FrameLayout members.
 */
private val AndroidExtensionsBase.const_content_intensity: FrameLayout
    get() = findViewByIdCached(this, R.id.const_content_intensity, FrameLayout::class.java)

public val Activity.const_content_intensity: FrameLayout
    get() = (this as AndroidExtensionsBase).const_content_intensity

public val Fragment.const_content_intensity: FrameLayout
    get() = (this as AndroidExtensionsBase).const_content_intensity

/**
 * Both intensity views are typed as plain View, so only base View members are available without a
 * further cast.
 */
private val AndroidExtensionsBase.const_step_intensity1: View
    get() = findViewByIdCached(this, R.id.const_step_intensity1, View::class.java)

public val Activity.const_step_intensity1: View
    get() = (this as AndroidExtensionsBase).const_step_intensity1

public val Fragment.const_step_intensity1: View
    get() = (this as AndroidExtensionsBase).const_step_intensity1

/**
 * This reads through the same private-then-public route, and like every getter here, the Fragment
 * version needs the fragment to implement AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.const_step_intensity2: View
    get() = findViewByIdCached(this, R.id.const_step_intensity2, View::class.java)

public val Activity.const_step_intensity2: View
    get() = (this as AndroidExtensionsBase).const_step_intensity2

public val Fragment.const_step_intensity2: View
    get() = (this as AndroidExtensionsBase).const_step_intensity2
