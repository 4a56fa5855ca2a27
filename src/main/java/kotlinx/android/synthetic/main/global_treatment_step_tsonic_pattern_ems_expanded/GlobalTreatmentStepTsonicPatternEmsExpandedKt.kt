/*
 * Gives an Activity or Fragment direct access to the views of the expanded treatment step layout,
 * one property name per id. Each id has three getters: a private one on AndroidExtensionsBase, and
 * public ones on Activity and Fragment. The public getters cast the receiver to
 * AndroidExtensionsBase, then call its findViewByIdCached with itself, the id and the expected
 * widget class. The cast is checked only at run time, so an Activity or Fragment that does not
 * implement AndroidExtensionsBase throws ClassCastException on first access. The ids come from the
 * shared common resource R, so several of them also name views in the row layout's View accessors.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_pattern_ems_expanded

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

/**
 * Private helper for a receiver already typed as AndroidExtensionsBase. It calls
 * findViewByIdCached on the receiver directly, with no cast.
 */
private val AndroidExtensionsBase.const_step_expanded: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java);
    }


/**
 * base is passed twice, as the call receiver and as the first argument, so the lookup is scoped to
 * this Activity's own AndroidExtensionsBase instance. The requested class is ConstraintLayout, so
 * the layout must declare one under this id.
 */
public val Activity.const_step_expanded: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_step_expanded, ConstraintLayout::class.java);
    }


/**
 * Same lookup as the Activity version, applied to a Fragment. The cast throws ClassCastException
 * for any Fragment that does not implement AndroidExtensionsBase.
 */
public val Fragment.const_step_expanded: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_step_expanded, ConstraintLayout::class.java);
    }


/**
 * The dash line views are requested as plain View, so only the base View API, such as visibility,
 * is available without a further cast.
 */
private val AndroidExtensionsBase.view_dash_line_top: View
    get() {
        return findViewByIdCached(this, R.id.view_dash_line_top, View::class.java);
    }


/**
 * Activity getters need no separate view argument, because the cast base serves as both the
 * receiver and the first parameter of findViewByIdCached.
 */
public val Activity.view_dash_line_top: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java);
    }


public val Fragment.view_dash_line_top: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java);
    }


/**
 * R.id.iv_icon is the same resource id that the row accessors use, so which widget is found
 * depends only on which receiver the lookup runs against.
 */
private val AndroidExtensionsBase.iv_icon: ImageView
    get() {
        return findViewByIdCached(this, R.id.iv_icon, ImageView::class.java);
    }


public val Activity.iv_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java);
    }


public val Fragment.iv_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java);
    }


/**
 * tv_phase, tv_step_name and tv_step_time follow the same three-getter pattern, with TextView as
 * the requested class.
 */
private val AndroidExtensionsBase.tv_phase: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_phase, TextView::class.java);
    }


public val Activity.tv_phase: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java);
    }


public val Fragment.tv_phase: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java);
    }


private val AndroidExtensionsBase.tv_step_name: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_step_name, TextView::class.java);
    }


public val Activity.tv_step_name: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java);
    }


public val Fragment.tv_step_name: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java);
    }


private val AndroidExtensionsBase.tv_step_time: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_step_time, TextView::class.java);
    }


public val Activity.tv_step_time: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java);
    }


public val Fragment.tv_step_time: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java);
    }


private val AndroidExtensionsBase.view_dash_line: View
    get() {
        return findViewByIdCached(this, R.id.view_dash_line, View::class.java);
    }


public val Activity.view_dash_line: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java);
    }


public val Fragment.view_dash_line: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java);
    }


/**
 * tv_current_phase is a separate id from tv_phase, and each is looked up independently.
 */
private val AndroidExtensionsBase.tv_current_phase: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java);
    }


public val Activity.tv_current_phase: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java);
    }


public val Fragment.tv_current_phase: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java);
    }


/**
 * layout_controller and const_content are requested as ConstraintLayout, so callers can work with
 * constraints on them without casting.
 */
private val AndroidExtensionsBase.layout_controller: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java);
    }


public val Activity.layout_controller: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java);
    }


public val Fragment.layout_controller: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java);
    }


/**
 * layout_shadow is typed as the library's ShadowLayout, so the layout must declare that class
 * under this id.
 */
private val AndroidExtensionsBase.layout_shadow: ShadowLayout
    get() {
        return findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java);
    }


public val Activity.layout_shadow: ShadowLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java);
    }


public val Fragment.layout_shadow: ShadowLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java);
    }


private val AndroidExtensionsBase.const_content: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java);
    }


public val Activity.const_content: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java);
    }


public val Fragment.const_content: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java);
    }


/**
 * view_bg_1 and view_bg_2 use separate ids and separate lookups, and neither getter touches the
 * other.
 */
private val AndroidExtensionsBase.view_bg_1: View
    get() {
        return findViewByIdCached(this, R.id.view_bg_1, View::class.java);
    }


public val Activity.view_bg_1: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java);
    }


public val Fragment.view_bg_1: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java);
    }


private val AndroidExtensionsBase.view_bg_2: View
    get() {
        return findViewByIdCached(this, R.id.view_bg_2, View::class.java);
    }


public val Activity.view_bg_2: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.view_bg_2, View::class.java);
    }


public val Fragment.view_bg_2: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.view_bg_2, View::class.java);
    }


/**
 * Here fl_tsonic_ems is requested as SwapChildLinearLayout, while the row layout's View accessor
 * requests it as FrameLayout. Code reading this id must use the type that matches the layout it
 * runs against.
 */
private val AndroidExtensionsBase.fl_tsonic_ems: SwapChildLinearLayout
    get() {
        return findViewByIdCached(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java);
    }


/**
 * As with every public getter here, nothing is stored in the property itself, so each read goes
 * back to findViewByIdCached.
 */
public val Activity.fl_tsonic_ems: SwapChildLinearLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java);
    }


public val Fragment.fl_tsonic_ems: SwapChildLinearLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java);
    }


/**
 * const_tsonic, const_ems and const_tsonic_pattern are requested as View, which leaves their
 * concrete class free in the layout.
 */
private val AndroidExtensionsBase.const_tsonic: View
    get() {
        return findViewByIdCached(this, R.id.const_tsonic, View::class.java);
    }


public val Activity.const_tsonic: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_tsonic, View::class.java);
    }


public val Fragment.const_tsonic: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_tsonic, View::class.java);
    }


private val AndroidExtensionsBase.const_ems: View
    get() {
        return findViewByIdCached(this, R.id.const_ems, View::class.java);
    }


public val Activity.const_ems: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_ems, View::class.java);
    }


public val Fragment.const_ems: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_ems, View::class.java);
    }


/**
 * const_tsonic_pattern follows the same private, Activity and Fragment triple as the other ids.
 */
private val AndroidExtensionsBase.const_tsonic_pattern: View
    get() {
        return findViewByIdCached(this, R.id.const_tsonic_pattern, View::class.java);
    }


public val Activity.const_tsonic_pattern: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_tsonic_pattern, View::class.java);
    }


/**
 * Like the other public getters, this one repeats the cast and the lookup inline rather than
 * calling the private AndroidExtensionsBase getter above.
 */
public val Fragment.const_tsonic_pattern: View
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.const_tsonic_pattern, View::class.java);
    }
