/*
 * Exposes the same step-layout children as typed properties on Activity and Fragment, looked up
 * through findViewByIdCached instead of a direct view search. For each id there is a private
 * inline accessor on AndroidExtensionsBase that calls findViewByIdCached with the receiver and the
 * R.id constant. Next to it sit a public Activity property and a public Fragment property, and
 * each of these casts its receiver to AndroidExtensionsBase and delegates to that accessor. The
 * file itself holds no state. Any Activity or Fragment that reads these properties must implement
 * AndroidExtensionsBase, or the first read fails at the cast.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_expanded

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
import com.kanyun.kace.findViewByIdCached

/**
 * Being private and inline, this accessor is copied into the two public getters below and cannot
 * be reached from other files; it passes this both as the receiver of findViewByIdCached and as
 * its first argument.
 */
private inline val AndroidExtensionsBase.const_step_expanded: ConstraintLayout
	get() = this.findViewByIdCached(this, R.id.const_step_expanded)

/**
 * The cast uses as, which throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so this getter never yields null for that case.
 */
public val Activity.const_step_expanded: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_step_expanded

/**
 * The Fragment goes through the same accessor and id, so both properties return whatever
 * findViewByIdCached yields for their host object.
 */
public val Fragment.const_step_expanded: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_step_expanded

private inline val AndroidExtensionsBase.view_dash_line_top: View
	get() = this.findViewByIdCached(this, R.id.view_dash_line_top)

public val Activity.view_dash_line_top: View
	get() = (this as AndroidExtensionsBase).view_dash_line_top

public val Fragment.view_dash_line_top: View
	get() = (this as AndroidExtensionsBase).view_dash_line_top

private inline val AndroidExtensionsBase.iv_icon: ImageView
	get() = this.findViewByIdCached(this, R.id.iv_icon)

public val Activity.iv_icon: ImageView
	get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: ImageView
	get() = (this as AndroidExtensionsBase).iv_icon

private inline val AndroidExtensionsBase.tv_phase: TextView
	get() = this.findViewByIdCached(this, R.id.tv_phase)

public val Activity.tv_phase: TextView
	get() = (this as AndroidExtensionsBase).tv_phase

public val Fragment.tv_phase: TextView
	get() = (this as AndroidExtensionsBase).tv_phase

private inline val AndroidExtensionsBase.tv_step_name: TextView
	get() = this.findViewByIdCached(this, R.id.tv_step_name)

public val Activity.tv_step_name: TextView
	get() = (this as AndroidExtensionsBase).tv_step_name

public val Fragment.tv_step_name: TextView
	get() = (this as AndroidExtensionsBase).tv_step_name

private inline val AndroidExtensionsBase.tv_step_time: TextView
	get() = this.findViewByIdCached(this, R.id.tv_step_time)

public val Activity.tv_step_time: TextView
	get() = (this as AndroidExtensionsBase).tv_step_time

public val Fragment.tv_step_time: TextView
	get() = (this as AndroidExtensionsBase).tv_step_time

private inline val AndroidExtensionsBase.view_dash_line: View
	get() = this.findViewByIdCached(this, R.id.view_dash_line)

public val Activity.view_dash_line: View
	get() = (this as AndroidExtensionsBase).view_dash_line

public val Fragment.view_dash_line: View
	get() = (this as AndroidExtensionsBase).view_dash_line

private inline val AndroidExtensionsBase.tv_current_phase: TextView
	get() = this.findViewByIdCached(this, R.id.tv_current_phase)

public val Activity.tv_current_phase: TextView
	get() = (this as AndroidExtensionsBase).tv_current_phase

public val Fragment.tv_current_phase: TextView
	get() = (this as AndroidExtensionsBase).tv_current_phase

private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
	get() = this.findViewByIdCached(this, R.id.layout_controller)

public val Activity.layout_controller: ConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_controller

public val Fragment.layout_controller: ConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_controller

/**
 * The return type is ShadowLayout from the shadow library, so a caller gets its shadow-specific
 * members without casting.
 */
private inline val AndroidExtensionsBase.layout_shadow: ShadowLayout
	get() = this.findViewByIdCached(this, R.id.layout_shadow)

public val Activity.layout_shadow: ShadowLayout
	get() = (this as AndroidExtensionsBase).layout_shadow

public val Fragment.layout_shadow: ShadowLayout
	get() = (this as AndroidExtensionsBase).layout_shadow

private inline val AndroidExtensionsBase.const_content: ConstraintLayout
	get() = this.findViewByIdCached(this, R.id.const_content)

public val Activity.const_content: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_content

public val Fragment.const_content: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_content

private inline val AndroidExtensionsBase.view_bg_1: View
	get() = this.findViewByIdCached(this, R.id.view_bg_1)

public val Activity.view_bg_1: View
	get() = (this as AndroidExtensionsBase).view_bg_1

public val Fragment.view_bg_1: View
	get() = (this as AndroidExtensionsBase).view_bg_1

private inline val AndroidExtensionsBase.view_bg_2: View
	get() = this.findViewByIdCached(this, R.id.view_bg_2)

public val Activity.view_bg_2: View
	get() = (this as AndroidExtensionsBase).view_bg_2

public val Fragment.view_bg_2: View
	get() = (this as AndroidExtensionsBase).view_bg_2

/**
 * Typed as the module's SwapChildLinearLayout so callers can use its own methods directly.
 */
private inline val AndroidExtensionsBase.fl_tsonic_ems: SwapChildLinearLayout
	get() = this.findViewByIdCached(this, R.id.fl_tsonic_ems)

public val Activity.fl_tsonic_ems: SwapChildLinearLayout
	get() = (this as AndroidExtensionsBase).fl_tsonic_ems

public val Fragment.fl_tsonic_ems: SwapChildLinearLayout
	get() = (this as AndroidExtensionsBase).fl_tsonic_ems

/**
 * const_tsonic is typed as plain View; callers that need layout-specific members must cast it.
 */
private inline val AndroidExtensionsBase.const_tsonic: View
	get() = this.findViewByIdCached(this, R.id.const_tsonic)

/**
 * Like every Activity getter here, each read repeats the cast and the call; whether an earlier
 * result is reused is decided only inside findViewByIdCached.
 */
public val Activity.const_tsonic: View
	get() = (this as AndroidExtensionsBase).const_tsonic

public val Fragment.const_tsonic: View
	get() = (this as AndroidExtensionsBase).const_tsonic
