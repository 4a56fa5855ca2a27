/*
 * Exposes the views of one layout as typed properties on Activity and Fragment hosts. Each id gets
 * three members. The first is a private inline extension on AndroidExtensionsBase that passes the
 * id and expected class to findViewByIdCached. The other two are public Activity and Fragment
 * extensions that cast the receiver to AndroidExtensionsBase and read that private member. Every
 * public read therefore goes through the host's cache. Because the cast is a plain `as`, a host
 * that does not implement AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_led_tsonic

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.const_step: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * The private const_step extension cannot be reached outside this file, so this cast is the only
 * way for an Activity to get the cached lookup. The result is typed ConstraintLayout, matching the
 * class passed to findViewByIdCached.
 */
public val Activity.const_step: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step

/**
 * The cast is applied to the Fragment object itself, not to its activity, so the Fragment must
 * implement AndroidExtensionsBase on its own for this getter to work.
 */
public val Fragment.const_step: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step

/**
 * Requested as View::class.java, so callers get a plain View and must cast it themselves to reach
 * subclass members.
 */
private inline val AndroidExtensionsBase.view_dash_line_top: View
    get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public val Activity.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top

public val Fragment.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top

/**
 * Like every private accessor here, this one is inline, so its findViewByIdCached call is copied
 * into the public getters that read it instead of being called through.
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
 * layout_controller and const_step share the ConstraintLayout type but use different ids, so a
 * wrong R.id in either getter would still compile and return the other view.
 */
private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller

/**
 * ShadowLayout comes from the shadowlayoutlib import. The class passed here and the declared
 * property type must be changed together if the layout ever uses a different class for this id.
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
 * view_bg_1 and view_bg_2 are separate ids with separate lookups, and both come back as plain
 * View.
 */
private inline val AndroidExtensionsBase.view_bg_1: View
    get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

public val Activity.view_bg_1: View
    get() = (this as AndroidExtensionsBase).view_bg_1

public val Fragment.view_bg_1: View
    get() = (this as AndroidExtensionsBase).view_bg_1

private inline val AndroidExtensionsBase.view_bg_2: View
    get() = findViewByIdCached(this, R.id.view_bg_2, View::class.java)

public val Activity.view_bg_2: View
    get() = (this as AndroidExtensionsBase).view_bg_2

public val Fragment.view_bg_2: View
    get() = (this as AndroidExtensionsBase).view_bg_2

private inline val AndroidExtensionsBase.fl_tsonic_ems: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

public val Activity.fl_tsonic_ems: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_tsonic_ems

public val Fragment.fl_tsonic_ems: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_tsonic_ems

/**
 * Typing the result as SwapChildLinearLayout lets callers use that project view's own members
 * directly, without a cast, from either host.
 */
private inline val AndroidExtensionsBase.ll_un_expand: SwapChildLinearLayout
    get() = findViewByIdCached(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

public val Activity.ll_un_expand: SwapChildLinearLayout
    get() = (this as AndroidExtensionsBase).ll_un_expand

public val Fragment.ll_un_expand: SwapChildLinearLayout
    get() = (this as AndroidExtensionsBase).ll_un_expand

/**
 * The remaining three ids are all requested as plain View, so code that needs members of a more
 * specific class must cast the result.
 */
private inline val AndroidExtensionsBase.const_redled: View
    get() = findViewByIdCached(this, R.id.const_redled, View::class.java)

public val Activity.const_redled: View
    get() = (this as AndroidExtensionsBase).const_redled

public val Fragment.const_redled: View
    get() = (this as AndroidExtensionsBase).const_redled

private inline val AndroidExtensionsBase.const_tsonic: View
    get() = findViewByIdCached(this, R.id.const_tsonic, View::class.java)

public val Activity.const_tsonic: View
    get() = (this as AndroidExtensionsBase).const_tsonic

public val Fragment.const_tsonic: View
    get() = (this as AndroidExtensionsBase).const_tsonic

private inline val AndroidExtensionsBase.const_tsonic_pattern: View
    get() = findViewByIdCached(this, R.id.const_tsonic_pattern, View::class.java)

public val Activity.const_tsonic_pattern: View
    get() = (this as AndroidExtensionsBase).const_tsonic_pattern

/**
 * This last getter follows the same rule as every Fragment getter here: it works only on a
 * Fragment that implements AndroidExtensionsBase.
 */
public val Fragment.const_tsonic_pattern: View
    get() = (this as AndroidExtensionsBase).const_tsonic_pattern
