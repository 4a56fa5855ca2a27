/*
 * Typed access to views by id for Activities and Fragments, routed through findViewByIdCached on
 * AndroidExtensionsBase. Each id has three getters: a private inline one on AndroidExtensionsBase
 * that passes the receiver, the id from the common resource library's R and the expected class to
 * findViewByIdCached, plus public Activity and Fragment getters that cast their receiver to
 * AndroidExtensionsBase and read the private one. No getter here takes a View receiver, so this
 * file serves only code running in an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.global_treatment_step_unknown

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so the findViewByIdCached call is copied into each public getter below and
 * this AndroidExtensionsBase form stays invisible outside the file; every other id follows the
 * same pattern.
 */
private inline val AndroidExtensionsBase.`view_dash_line_top`: View
    get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

/**
 * Precondition: the Activity must implement AndroidExtensionsBase; otherwise the as cast throws
 * ClassCastException on the first read instead of returning null.
 */
public val Activity.`view_dash_line_top`: View
    get() = (this as AndroidExtensionsBase).`view_dash_line_top`

/**
 * Same rule for Fragments: the Fragment itself must implement AndroidExtensionsBase, and the
 * lookup goes through the fragment object, not the Activity hosting it.
 */
public val Fragment.`view_dash_line_top`: View
    get() = (this as AndroidExtensionsBase).`view_dash_line_top`

private inline val AndroidExtensionsBase.`iv_icon`: ImageView
    get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public val Activity.`iv_icon`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_icon`

public val Fragment.`iv_icon`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_icon`

private inline val AndroidExtensionsBase.`tv_phase`: TextView
    get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public val Activity.`tv_phase`: TextView
    get() = (this as AndroidExtensionsBase).`tv_phase`

public val Fragment.`tv_phase`: TextView
    get() = (this as AndroidExtensionsBase).`tv_phase`

private inline val AndroidExtensionsBase.`tv_step_name`: TextView
    get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public val Activity.`tv_step_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_step_name`

public val Fragment.`tv_step_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_step_name`

private inline val AndroidExtensionsBase.`tv_step_time`: TextView
    get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public val Activity.`tv_step_time`: TextView
    get() = (this as AndroidExtensionsBase).`tv_step_time`

public val Fragment.`tv_step_time`: TextView
    get() = (this as AndroidExtensionsBase).`tv_step_time`

private inline val AndroidExtensionsBase.`view_dash_line`: View
    get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public val Activity.`view_dash_line`: View
    get() = (this as AndroidExtensionsBase).`view_dash_line`

public val Fragment.`view_dash_line`: View
    get() = (this as AndroidExtensionsBase).`view_dash_line`

private inline val AndroidExtensionsBase.`tv_current_phase`: TextView
    get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public val Activity.`tv_current_phase`: TextView
    get() = (this as AndroidExtensionsBase).`tv_current_phase`

public val Fragment.`tv_current_phase`: TextView
    get() = (this as AndroidExtensionsBase).`tv_current_phase`

private inline val AndroidExtensionsBase.`layout_controller`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public val Activity.`layout_controller`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`layout_controller`

public val Fragment.`layout_controller`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`layout_controller`

/**
 * ShadowLayout comes from the imported shadowlayoutlib library; the declared type lets callers use
 * its members directly.
 */
private inline val AndroidExtensionsBase.`layout_shadow`: ShadowLayout
    get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public val Activity.`layout_shadow`: ShadowLayout
    get() = (this as AndroidExtensionsBase).`layout_shadow`

public val Fragment.`layout_shadow`: ShadowLayout
    get() = (this as AndroidExtensionsBase).`layout_shadow`

/**
 * const_content is the last id here; as with the others, its Activity and Fragment forms add
 * nothing beyond the cast, so a change to this lookup belongs in this private getter alone.
 */
private inline val AndroidExtensionsBase.`const_content`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public val Activity.`const_content`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`const_content`

public val Fragment.`const_content`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`const_content`
