/*
 * Exposes the views of one layout as typed extension properties that both an Activity and a
 * Fragment can read. Each view gets three declarations. Two public getters, one on Activity and
 * one on Fragment, cast the receiver to AndroidExtensionsBase. A private inline getter on
 * AndroidExtensionsBase then passes that receiver, the layout id and the expected view class to
 * findViewByIdCached. So these properties work only from an Activity or Fragment that also
 * implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_mirror_set

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast is unchecked, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException; every Activity and Fragment getter below
 * follows the same rule.
 */
public val Activity.view_text_motor: TextView
    get() = (this as AndroidExtensionsBase).view_text_motor

/**
 * Resolves to the same private getter as the Activity version, so both receivers look up the
 * identical id and class.
 */
public val Fragment.view_text_motor: TextView
    get() = (this as AndroidExtensionsBase).view_text_motor

/**
 * Private, so outside code reaches the lookup only through the Activity or Fragment getters, which
 * perform the cast first.
 */
private val AndroidExtensionsBase.view_text_motor: TextView
    /**
     * Because the getter is inline, this call is copied into each public getter that reads it. The
     * class argument, TextView here, must match the declared property type.
     */
    inline get() = findViewByIdCached(this, R.id.view_text_motor, TextView::class.java)

public val Activity.motor_view: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).motor_view

public val Fragment.motor_view: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).motor_view

private val AndroidExtensionsBase.motor_view: BigMinusValuePlusView
    /**
     * The id, the class argument and the property type change together: all three here name
     * motor_view and BigMinusValuePlusView.
     */
    inline get() = findViewByIdCached(this, R.id.motor_view, BigMinusValuePlusView::class.java)

public val Activity.view_group_motor_level: Group
    get() = (this as AndroidExtensionsBase).view_group_motor_level

public val Fragment.view_group_motor_level: Group
    get() = (this as AndroidExtensionsBase).view_group_motor_level

private val AndroidExtensionsBase.view_group_motor_level: Group
    /**
     * Group is the ConstraintLayout helper that applies its visibility to the views it references.
     * Changing this property's visibility therefore affects those views rather than a container.
     */
    inline get() = findViewByIdCached(this, R.id.view_group_motor_level, Group::class.java)

public val Activity.view_text_t_sonic: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_t_sonic

public val Fragment.view_text_t_sonic: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_t_sonic

private val AndroidExtensionsBase.view_text_t_sonic: AppCompatTextView
    /**
     * Requests AppCompatTextView rather than plain TextView, so callers can use the AppCompat
     * subclass type directly without casting.
     */
    inline get() = findViewByIdCached(this, R.id.view_text_t_sonic, AppCompatTextView::class.java)

public val Activity.view_group_motor_level_or_state: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_group_motor_level_or_state

public val Fragment.view_group_motor_level_or_state: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_group_motor_level_or_state

private val AndroidExtensionsBase.view_group_motor_level_or_state: ConstraintLayout
    /**
     * Unlike the Group properties, this is typed as ConstraintLayout, a real container in the view
     * hierarchy.
     */
    inline get() = findViewByIdCached(this, R.id.view_group_motor_level_or_state, ConstraintLayout::class.java)

public val Activity.view_group_motor_select: RadioGroup
    get() = (this as AndroidExtensionsBase).view_group_motor_select

public val Fragment.view_group_motor_select: RadioGroup
    get() = (this as AndroidExtensionsBase).view_group_motor_select

private val AndroidExtensionsBase.view_group_motor_select: RadioGroup
    /**
     * RadioGroup allows at most one checked RadioButton among its children at a time.
     */
    inline get() = findViewByIdCached(this, R.id.view_group_motor_select, RadioGroup::class.java)

public val Activity.view_motor_on: DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).view_motor_on

public val Fragment.view_motor_on: DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).view_motor_on

private val AndroidExtensionsBase.view_motor_on: DynamicColorRadioButton
    /**
     * Same class as view_motor_off below; the two lookups differ only in the id passed.
     */
    inline get() = findViewByIdCached(this, R.id.view_motor_on, DynamicColorRadioButton::class.java)

public val Activity.view_motor_off: DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).view_motor_off

public val Fragment.view_motor_off: DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).view_motor_off

private val AndroidExtensionsBase.view_motor_off: DynamicColorRadioButton
    inline get() = findViewByIdCached(this, R.id.view_motor_off, DynamicColorRadioButton::class.java)

public val Activity.view_t_sonic: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).view_t_sonic

public val Fragment.view_t_sonic: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).view_t_sonic

private val AndroidExtensionsBase.view_t_sonic: BigMinusValuePlusView
    /**
     * Shares BigMinusValuePlusView with motor_view and ems_view, but each passes its own id, so
     * they are separate lookups.
     */
    inline get() = findViewByIdCached(this, R.id.view_t_sonic, BigMinusValuePlusView::class.java)

public val Activity.view_group_motor_state: Group
    get() = (this as AndroidExtensionsBase).view_group_motor_state

public val Fragment.view_group_motor_state: Group
    get() = (this as AndroidExtensionsBase).view_group_motor_state

private val AndroidExtensionsBase.view_group_motor_state: Group
    /**
     * Another Group, so visibility set on it is applied to its referenced views as well.
     */
    inline get() = findViewByIdCached(this, R.id.view_group_motor_state, Group::class.java)

public val Activity.view_text_ems: TextView
    get() = (this as AndroidExtensionsBase).view_text_ems

public val Fragment.view_text_ems: TextView
    get() = (this as AndroidExtensionsBase).view_text_ems

private val AndroidExtensionsBase.view_text_ems: TextView
    inline get() = findViewByIdCached(this, R.id.view_text_ems, TextView::class.java)

public val Activity.ems_view: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).ems_view

public val Fragment.ems_view: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).ems_view

private val AndroidExtensionsBase.ems_view: BigMinusValuePlusView
    /**
     * The third BigMinusValuePlusView lookup, again distinguished from the others only by
     * R.id.ems_view.
     */
    inline get() = findViewByIdCached(this, R.id.ems_view, BigMinusValuePlusView::class.java)

public val Activity.view_group_ems: Group
    get() = (this as AndroidExtensionsBase).view_group_ems

public val Fragment.view_group_ems: Group
    get() = (this as AndroidExtensionsBase).view_group_ems

private val AndroidExtensionsBase.view_group_ems: Group
    inline get() = findViewByIdCached(this, R.id.view_group_ems, Group::class.java)

public val Activity.view_text_pattern: TextView
    get() = (this as AndroidExtensionsBase).view_text_pattern

public val Fragment.view_text_pattern: TextView
    get() = (this as AndroidExtensionsBase).view_text_pattern

private val AndroidExtensionsBase.view_text_pattern: TextView
    /**
     * TextView lookup like view_text_ems and view_text_motor; any change of type here must also
     * change the class argument.
     */
    inline get() = findViewByIdCached(this, R.id.view_text_pattern, TextView::class.java)

public val Activity.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_pattern_select

public val Fragment.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_pattern_select

private val AndroidExtensionsBase.cl_pattern_select: ConstraintLayout
    /**
     * Typed as ConstraintLayout, a container rather than the Group helper used by
     * view_group_pattern_select.
     */
    inline get() = findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

public val Activity.iv_pattern: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern

public val Fragment.iv_pattern: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern

private val AndroidExtensionsBase.iv_pattern: ImageView
    /**
     * iv_pattern and iv_pattern_arrow both request ImageView and differ only in the id.
     */
    inline get() = findViewByIdCached(this, R.id.iv_pattern, ImageView::class.java)

public val Activity.tv_pattern: TextView
    get() = (this as AndroidExtensionsBase).tv_pattern

public val Fragment.tv_pattern: TextView
    get() = (this as AndroidExtensionsBase).tv_pattern

private val AndroidExtensionsBase.tv_pattern: TextView
    /**
     * Plain TextView lookup; callers get the declared non-null TextView type.
     */
    inline get() = findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)

public val Activity.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_arrow

public val Fragment.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_pattern_arrow

private val AndroidExtensionsBase.iv_pattern_arrow: ImageView
    inline get() = findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java)

public val Activity.view_group_pattern_select: Group
    get() = (this as AndroidExtensionsBase).view_group_pattern_select

public val Fragment.view_group_pattern_select: Group
    get() = (this as AndroidExtensionsBase).view_group_pattern_select

private val AndroidExtensionsBase.view_group_pattern_select: Group
    /**
     * A new view in this layout needs the same three declarations: both public getters casting to
     * AndroidExtensionsBase, and a private getter whose id and class agree with the property type.
     */
    inline get() = findViewByIdCached(this, R.id.view_group_pattern_select, Group::class.java)
