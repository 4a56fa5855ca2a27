/*
 * Exposes the child views of one layout (two dash lines, an icon, phase, step and content text,
 * and the controller, shadow and content containers) as typed properties on Activity and Fragment.
 * Each public property casts its receiver to AndroidExtensionsBase and reads the matching private
 * property. That private property looks the view up by resource id through findViewByIdCached,
 * passing the class the property declares. The ids come from the commonresourcelib R class, and
 * the receiver must implement AndroidExtensionsBase for any of these properties to work.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_finish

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
 * The private getters hold the only lookup for each id, so the Activity and Fragment properties
 * below share one code path. Because they are inline, their bodies are copied into each public
 * getter rather than called. Each getter asks for the concrete class its property declares: View,
 * ImageView, TextView, ConstraintLayout or ShadowLayout.
 */
private inline val AndroidExtensionsBase.view_dash_line_top: View
    get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

private inline val AndroidExtensionsBase.iv_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

private inline val AndroidExtensionsBase.tv_phase: TextView
    get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

private inline val AndroidExtensionsBase.tv_step_name: TextView
    get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

private inline val AndroidExtensionsBase.tv_step_time: TextView
    get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

private inline val AndroidExtensionsBase.view_dash_line: View
    get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

private inline val AndroidExtensionsBase.tv_current_phase: TextView
    get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.layout_shadow: ShadowLayout
    get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

private inline val AndroidExtensionsBase.const_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase fails the cast with ClassCastException
 * as soon as any of these properties is read. There is no null fallback, since every property type
 * is non-null. For example, reading tv_step_name on such an Activity throws before
 * R.id.tv_step_name is ever looked up.
 */
public val Activity.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top

public val Activity.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon

public val Activity.tv_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_phase

public val Activity.tv_step_name: TextView
    get() = (this as AndroidExtensionsBase).tv_step_name

public val Activity.tv_step_time: TextView
    get() = (this as AndroidExtensionsBase).tv_step_time

public val Activity.view_dash_line: View
    get() = (this as AndroidExtensionsBase).view_dash_line

public val Activity.tv_current_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_current_phase

public val Activity.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller

public val Activity.layout_shadow: com.flyjingfish.shadowlayoutlib.ShadowLayout
    get() = (this as AndroidExtensionsBase).layout_shadow

public val Activity.const_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_content

public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

/**
 * The Fragment properties mirror the Activity ones id for id and reuse the same private getters. A
 * change to an id or a view class belongs in the private getter, where it then applies to both
 * receivers. The same ClassCastException rule holds for a Fragment that does not implement
 * AndroidExtensionsBase.
 */
public val Fragment.view_dash_line_top: View
    get() = (this as AndroidExtensionsBase).view_dash_line_top

public val Fragment.iv_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.tv_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_phase

public val Fragment.tv_step_name: TextView
    get() = (this as AndroidExtensionsBase).tv_step_name

public val Fragment.tv_step_time: TextView
    get() = (this as AndroidExtensionsBase).tv_step_time

public val Fragment.view_dash_line: View
    get() = (this as AndroidExtensionsBase).view_dash_line

public val Fragment.tv_current_phase: TextView
    get() = (this as AndroidExtensionsBase).tv_current_phase

public val Fragment.layout_controller: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_shadow: com.flyjingfish.shadowlayoutlib.ShadowLayout
    get() = (this as AndroidExtensionsBase).layout_shadow

public val Fragment.const_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_content

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content
