/*
 * Exposes the views of the expanded treatment-step layout as nullable, typed properties on
 * Activity and Fragment, with a private copy of each on AndroidExtensionsBase. Each public getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached on it with one resource
 * id and class, passing the same object as both receiver and argument. The Activity and Fragment
 * variants of an id differ only in receiver type. A change to an id or its class therefore has to
 * be made in both of them and in the private variant.
 */
package kotlinx.android.synthetic.main.faqcare_treatment_step_tsonic_ems_rf_expanded

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These extensions only work on hosts that implement AndroidExtensionsBase. Reading one on any
 * other Activity fails at the cast with a ClassCastException instead of returning null.
 */
public val Activity.const_step_expanded: ConstraintLayout?
    get() {
        // This is a hard cast with as, not as?, so a null result only ever comes from the lookup
        // and never from a host that lacks AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // base is passed twice: once as the object whose method runs, and once as the argument the
        // id is resolved against.
        return base.findViewByIdCached(base, R.id.const_step_expanded, ConstraintLayout::class.java)
    }

/**
 * Follows the same contract as the Activity version above, for fragments. The Fragment itself, not
 * its activity, must implement AndroidExtensionsBase.
 */
public val Fragment.const_step_expanded: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_step_expanded, ConstraintLayout::class.java)
    }

/**
 * The same property names also exist on View in the non-expanded step file. Which one applies
 * depends on the receiver type and the package imported at the call site.
 */
public val Activity.view_dash_line_top: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
    }

public val Fragment.view_dash_line_top: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
    }

public val Activity.iv_icon: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
    }

public val Fragment.iv_icon: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
    }

public val Activity.tv_phase: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
    }

public val Fragment.tv_phase: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
    }

public val Activity.tv_step_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
    }

public val Fragment.tv_step_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
    }

public val Activity.tv_step_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
    }

public val Fragment.tv_step_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
    }

public val Activity.view_dash_line: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
    }

public val Fragment.view_dash_line: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
    }

public val Activity.tv_current_phase: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
    }

public val Fragment.tv_current_phase: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
    }

public val Activity.layout_controller: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
    }

public val Fragment.layout_controller: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
    }

/**
 * ShadowLayout comes from the shadowlayoutlib dependency, so this accessor's type follows that
 * library's class rather than a platform widget.
 */
public val Activity.layout_shadow: ShadowLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
    }

public val Fragment.layout_shadow: ShadowLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
    }

public val Activity.const_content: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
    }

public val Fragment.const_content: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
    }

/**
 * view_bg_1 appears only in this expanded set of ids, with no View-receiver counterpart in the
 * document.
 */
public val Activity.view_bg_1: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java)
    }

public val Fragment.view_bg_1: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_bg_1, View::class.java)
    }

/**
 * This id is typed LinearLayout here, whereas the View-based accessor for the same id uses
 * FrameLayout. Code that reads this id through both sets must not assume one container type.
 */
public val Activity.const_content_intensity: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_content_intensity, LinearLayout::class.java)
    }

public val Fragment.const_content_intensity: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_content_intensity, LinearLayout::class.java)
    }

/**
 * Both intensity views follow one pattern. Adding a third would need a new id plus Activity,
 * Fragment and private variants.
 */
public val Activity.const_step_intensity1: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_step_intensity1, View::class.java)
    }

public val Fragment.const_step_intensity1: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_step_intensity1, View::class.java)
    }

public val Activity.const_step_intensity2: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_step_intensity2, View::class.java)
    }

public val Fragment.const_step_intensity2: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_step_intensity2, View::class.java)
    }

/**
 * The private variants call findViewByIdCached directly on an AndroidExtensionsBase receiver, so
 * they need no cast. Being private, they are visible only inside this file.
 */
private val AndroidExtensionsBase.const_step_expanded: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.const_step_expanded, ConstraintLayout::class.java)

private val AndroidExtensionsBase.view_dash_line_top: View?
    get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

private val AndroidExtensionsBase.iv_icon: ImageView?
    get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

private val AndroidExtensionsBase.tv_phase: TextView?
    get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

private val AndroidExtensionsBase.tv_step_name: TextView?
    get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

private val AndroidExtensionsBase.tv_step_time: TextView?
    get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

private val AndroidExtensionsBase.view_dash_line: View?
    get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

private val AndroidExtensionsBase.tv_current_phase: TextView?
    get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

private val AndroidExtensionsBase.layout_controller: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

private val AndroidExtensionsBase.layout_shadow: ShadowLayout?
    get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

/**
 * Each private getter uses the same id and class as its public pair. Keeping the two in step stops
 * one path from returning a different type for the same name.
 */
private val AndroidExtensionsBase.const_content: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

private val AndroidExtensionsBase.view_bg_1: View?
    get() = findViewByIdCached(this, R.id.view_bg_1, View::class.java)

/**
 * Kept as LinearLayout to match the public Activity and Fragment accessors above.
 */
private val AndroidExtensionsBase.const_content_intensity: LinearLayout?
    get() = findViewByIdCached(this, R.id.const_content_intensity, LinearLayout::class.java)

private val AndroidExtensionsBase.const_step_intensity1: View?
    get() = findViewByIdCached(this, R.id.const_step_intensity1, View::class.java)

/**
 * This is the last id in the set. Every id declared here appears in all three receiver forms:
 * Activity, Fragment and AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.const_step_intensity2: View?
    get() = findViewByIdCached(this, R.id.const_step_intensity2, View::class.java)
