/*
 * Gives Activity and Fragment receivers typed access to the child views of a layout through cached
 * lookups. Each view has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, an R.id constant and a class. Public Activity and Fragment
 * getters cast this to AndroidExtensionsBase and reuse that private getter. The cast is not
 * checked at compile time, so reading any property from an Activity or Fragment that does not
 * implement AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_t_sonic_ems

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

/**
 * Being private, this getter is reachable only through the two wrappers below. Because it is
 * inline, its findViewByIdCached call is copied into each wrapper, with this passed as the owner
 * of the lookup.
 */
private val AndroidExtensionsBase.const_step: ConstraintLayout
    inline get() = findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * The cast succeeds only when the Activity class implements AndroidExtensionsBase; otherwise the
 * read fails before any lookup runs.
 */
public val Activity.const_step: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step

/**
 * The Fragment wrapper has the same requirement, and which hierarchy is searched is left to
 * findViewByIdCached.
 */
public val Fragment.const_step: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_step

private val AndroidExtensionsBase.view_dash_line_top: View
    inline get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public val Activity.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top

public val Fragment.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top

/**
 * The name and id match the View-receiver iv_icon in the prep package, but the receiver types
 * differ, so a call resolves by whether it is made on a View or on an Activity or Fragment.
 */
private val AndroidExtensionsBase.iv_icon: ImageView
    inline get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon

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

private val AndroidExtensionsBase.tv_current_phase: TextView
    inline get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public val Activity.tv_current_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_current_phase

public val Fragment.tv_current_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_current_phase

private val AndroidExtensionsBase.layout_controller: ConstraintLayout
    inline get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller

/**
 * ShadowLayout is passed as the class, so the id must refer to a view of that type in the layout
 * or the typed lookup cannot return it.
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

/**
 * view_bg_1 and view_bg_2 are typed as plain View, so callers get only View members such as
 * visibility and background.
 */
private val AndroidExtensionsBase.view_bg_1: View
    inline get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

public val Activity.view_bg_1: View
    get() = (this as AndroidExtensionsBase).view_bg_1

public val Fragment.view_bg_1: View
    get() = (this as AndroidExtensionsBase).view_bg_1

private val AndroidExtensionsBase.view_bg_2: View
    inline get() = findViewByIdCached(this, R.id.view_bg_2, View::class.java)

public val Activity.view_bg_2: View
    get() = (this as AndroidExtensionsBase).view_bg_2

public val Fragment.view_bg_2: View
    get() = (this as AndroidExtensionsBase).view_bg_2

/**
 * As a FrameLayout, this view lets callers add or remove children from code through the ViewGroup
 * API.
 */
private val AndroidExtensionsBase.fl_tsonic_ems: FrameLayout
    inline get() = findViewByIdCached(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

public val Activity.fl_tsonic_ems: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_tsonic_ems

public val Fragment.fl_tsonic_ems: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_tsonic_ems

/**
 * SwapChildLinearLayout is a custom view from the common resource library, and its class is passed
 * so the result is returned under that type.
 */
private val AndroidExtensionsBase.ll_un_expand: SwapChildLinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

public val Activity.ll_un_expand: SwapChildLinearLayout
    get() = (this as AndroidExtensionsBase).ll_un_expand

public val Fragment.ll_un_expand: SwapChildLinearLayout
    get() = (this as AndroidExtensionsBase).ll_un_expand

/**
 * const_tsonic and const_ems are declared as View, so using ConstraintLayout members on them needs
 * a cast at the call site.
 */
private val AndroidExtensionsBase.const_tsonic: View
    inline get() = findViewByIdCached(this, R.id.const_tsonic, View::class.java)

public val Activity.const_tsonic: View
    get() = (this as AndroidExtensionsBase).const_tsonic

public val Fragment.const_tsonic: View
    get() = (this as AndroidExtensionsBase).const_tsonic

private val AndroidExtensionsBase.const_ems: View
    inline get() = findViewByIdCached(this, R.id.const_ems, View::class.java)

public val Activity.const_ems: View
    get() = (this as AndroidExtensionsBase).const_ems

/**
 * Every view here uses the same three declarations. Adding one means writing a private cached
 * getter plus Activity and Fragment wrappers that cast to AndroidExtensionsBase.
 */
public val Fragment.const_ems: View
    get() = (this as AndroidExtensionsBase).const_ems
