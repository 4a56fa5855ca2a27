/*
 * Gives Activity and Fragment code direct access to views of a layout through extension properties
 * keyed by id. Each id has three getters: a private one on AndroidExtensionsBase, and public ones
 * on Activity and on Fragment. The public getters cast the receiver to AndroidExtensionsBase and
 * call its findViewByIdCached with that base, the id from the shared resource R class and the
 * expected view class. Any caching belongs to that base object, so the host owns the state and
 * this file keeps none. The file-level suppression turns off the diagnostic for public inline code
 * calling non-public declarations, for all the public inline getters below.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.global_treatment_step_tsonic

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
 * The private variant already has an AndroidExtensionsBase receiver, so it needs no cast. It
 * passes this as both receiver and first argument, the same shape the public getters build by hand
 * after their cast.
 */
private inline val AndroidExtensionsBase.const_step: ConstraintLayout
        get() =
        findViewByIdCached(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * The Activity and Fragment getters share the JVM name getConst_step. They do not clash because
 * the receiver becomes the first parameter of the static method, typed Activity in one and
 * Fragment in the other.
 */
public inline val Activity.const_step: ConstraintLayout @JvmName("getConst_step")
        get() {
            // The `as` cast throws ClassCastException when the Activity is not an
            // AndroidExtensionsBase, so any host that reads these properties must extend or
            // implement that base.
            val base = this as AndroidExtensionsBase
            // The base appears twice, once as receiver and once as first argument, matching the
            // private getter's call exactly.
            return base.findViewByIdCached(base, R.id.const_step, ConstraintLayout::class.java)
        }

public inline val Fragment.const_step: ConstraintLayout @JvmName("getConst_step")
        get() {
            // For a Fragment the fragment object itself, not its root view, must be an
            // AndroidExtensionsBase, or this cast throws ClassCastException.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.const_step, ConstraintLayout::class.java)
        }

private inline val AndroidExtensionsBase.view_dash_line_top: View
        get() =
        findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

public inline val Activity.view_dash_line_top: View @JvmName("getView_dash_line_top")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
        }

public inline val Fragment.view_dash_line_top: View @JvmName("getView_dash_line_top")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
        }

private inline val AndroidExtensionsBase.iv_icon: ImageView
        get() =
        findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

/**
 * Java sees this as a static getIv_icon method on the file's facade class, taking the Activity as
 * its only parameter.
 */
public inline val Activity.iv_icon: ImageView @JvmName("getIv_icon")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
        }

public inline val Fragment.iv_icon: ImageView @JvmName("getIv_icon")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
        }

private inline val AndroidExtensionsBase.tv_phase: TextView
        get() =
        findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public inline val Activity.tv_phase: TextView @JvmName("getTv_phase")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
        }

public inline val Fragment.tv_phase: TextView @JvmName("getTv_phase")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
        }

private inline val AndroidExtensionsBase.tv_step_name: TextView
        get() =
        findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public inline val Activity.tv_step_name: TextView @JvmName("getTv_step_name")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
        }

public inline val Fragment.tv_step_name: TextView @JvmName("getTv_step_name")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
        }

/**
 * Since the cast and call are inlined, a change to this body reaches Kotlin callers only after
 * they are recompiled.
 */
private inline val AndroidExtensionsBase.tv_step_time: TextView
        get() =
        findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public inline val Activity.tv_step_time: TextView @JvmName("getTv_step_time")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
        }

public inline val Fragment.tv_step_time: TextView @JvmName("getTv_step_time")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
        }

private inline val AndroidExtensionsBase.view_dash_line: View
        get() =
        findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public inline val Activity.view_dash_line: View @JvmName("getView_dash_line")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
        }

public inline val Fragment.view_dash_line: View @JvmName("getView_dash_line")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
        }

private inline val AndroidExtensionsBase.tv_current_phase: TextView
        get() =
        findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public inline val Activity.tv_current_phase: TextView @JvmName("getTv_current_phase")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
        }

public inline val Fragment.tv_current_phase: TextView @JvmName("getTv_current_phase")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
        }

private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
        get() =
        findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public inline val Activity.layout_controller: ConstraintLayout @JvmName("getLayout_controller")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
        }

public inline val Fragment.layout_controller: ConstraintLayout @JvmName("getLayout_controller")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
        }

/**
 * The ShadowLayout class literal is what tells findViewByIdCached which type to produce for
 * layout_shadow.
 */
private inline val AndroidExtensionsBase.layout_shadow: ShadowLayout
        get() =
        findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public inline val Activity.layout_shadow: ShadowLayout @JvmName("getLayout_shadow")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
        }

public inline val Fragment.layout_shadow: ShadowLayout @JvmName("getLayout_shadow")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
        }

private inline val AndroidExtensionsBase.const_content: ConstraintLayout
        get() =
        findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public inline val Activity.const_content: ConstraintLayout @JvmName("getConst_content")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
        }

public inline val Fragment.const_content: ConstraintLayout @JvmName("getConst_content")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
        }

private inline val AndroidExtensionsBase.view_bg_1: View
        get() =
        findViewByIdCached(this, R.id.view_bg_1, View::class.java)

public inline val Activity.view_bg_1: View @JvmName("getView_bg_1")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java)
        }

public inline val Fragment.view_bg_1: View @JvmName("getView_bg_1")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java)
        }

private inline val AndroidExtensionsBase.view_bg_2: View
        get() =
        findViewByIdCached(this, R.id.view_bg_2, View::class.java)

public inline val Activity.view_bg_2: View @JvmName("getView_bg_2")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.view_bg_2, View::class.java)
        }

public inline val Fragment.view_bg_2: View @JvmName("getView_bg_2")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.view_bg_2, View::class.java)
        }

private inline val AndroidExtensionsBase.fl_tsonic_ems: FrameLayout
        get() =
        findViewByIdCached(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

public inline val Activity.fl_tsonic_ems: FrameLayout @JvmName("getFl_tsonic_ems")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.fl_tsonic_ems, FrameLayout::class.java)
        }

public inline val Fragment.fl_tsonic_ems: FrameLayout @JvmName("getFl_tsonic_ems")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.fl_tsonic_ems, FrameLayout::class.java)
        }

/**
 * SwapChildLinearLayout is the project's own view class. If it is moved or renamed, the import and
 * all three ll_un_expand getters change together.
 */
private inline val AndroidExtensionsBase.ll_un_expand: SwapChildLinearLayout
        get() =
        findViewByIdCached(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

public inline val Activity.ll_un_expand: SwapChildLinearLayout @JvmName("getLl_un_expand")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.ll_un_expand, SwapChildLinearLayout::class.java)
        }

public inline val Fragment.ll_un_expand: SwapChildLinearLayout @JvmName("getLl_un_expand")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.ll_un_expand, SwapChildLinearLayout::class.java)
        }

/**
 * const_tsonic is requested as plain View, so callers get only View members unless they cast it
 * themselves.
 */
private inline val AndroidExtensionsBase.const_tsonic: View
        get() =
        findViewByIdCached(this, R.id.const_tsonic, View::class.java)

public inline val Activity.const_tsonic: View @JvmName("getConst_tsonic")
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.const_tsonic, View::class.java)
        }

public inline val Fragment.const_tsonic: View @JvmName("getConst_tsonic")
        get() {
            // The getter adds no null or lifecycle check; it returns whatever the base call
            // yields, typed as View.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.const_tsonic, View::class.java)
        }
