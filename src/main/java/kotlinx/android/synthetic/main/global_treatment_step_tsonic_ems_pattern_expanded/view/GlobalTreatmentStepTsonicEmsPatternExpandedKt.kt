/*
 * Gives any View typed, read-only extension properties for the children of the expanded treatment
 * step layout that holds the tsonic and ems sections, so callers can write view.tv_step_name
 * instead of calling findViewById with an id. Every getter takes the same path: it passes its
 * receiver and one R.id constant from the common resource module to KaceViewUtils.findViewById
 * with the expected view type, then returns that result. No state is held here, so each property
 * read calls KaceViewUtils.findViewById again, and callers that use a view often can keep the
 * returned reference in a local.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_ems_pattern_expanded.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The declared type is a non-null ConstraintLayout, so callers rely on this id resolving to that
 * class under the receiver.
 */
public val View.const_step_expanded: ConstraintLayout
  get() {
    val view = KaceViewUtils.findViewById<ConstraintLayout>(this, R.id.const_step_expanded)
    return view
}

public val View.view_dash_line_top: View
  get() {
    val view = KaceViewUtils.findViewById<View>(this, R.id.view_dash_line_top)
    return view
}

public val View.iv_icon: ImageView
  get() {
    val view = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_icon)
    return view
}

public val View.tv_phase: TextView
  get() {
    val view = KaceViewUtils.findViewById<TextView>(this, R.id.tv_phase)
    return view
}

public val View.tv_step_name: TextView
  get() {
    val view = KaceViewUtils.findViewById<TextView>(this, R.id.tv_step_name)
    return view
}

public val View.tv_step_time: TextView
  get() {
    val view = KaceViewUtils.findViewById<TextView>(this, R.id.tv_step_time)
    return view
}

public val View.view_dash_line: View
  get() {
    val view = KaceViewUtils.findViewById<View>(this, R.id.view_dash_line)
    return view
}

public val View.tv_current_phase: TextView
  get() {
    val view = KaceViewUtils.findViewById<TextView>(this, R.id.tv_current_phase)
    return view
}

public val View.layout_controller: ConstraintLayout
  get() {
    val view = KaceViewUtils.findViewById<ConstraintLayout>(this, R.id.layout_controller)
    return view
}

public val View.layout_shadow: ShadowLayout
  get() {
    val view = KaceViewUtils.findViewById<ShadowLayout>(this, R.id.layout_shadow)
    return view
}

public val View.const_content: ConstraintLayout
  get() {
    val view = KaceViewUtils.findViewById<ConstraintLayout>(this, R.id.const_content)
    return view
}

public val View.view_bg_1: View
  get() {
    val view = KaceViewUtils.findViewById<View>(this, R.id.view_bg_1)
    return view
}

public val View.view_bg_2: View
  get() {
    val view = KaceViewUtils.findViewById<View>(this, R.id.view_bg_2)
    return view
}

/**
 * Typed as the module's own SwapChildLinearLayout, so callers reach its methods without a cast.
 */
public val View.fl_tsonic_ems: SwapChildLinearLayout
  get() {
    val view = KaceViewUtils.findViewById<SwapChildLinearLayout>(this, R.id.fl_tsonic_ems)
    return view
}

/**
 * const_tsonic and const_ems are typed as plain View, so a caller that needs layout-specific
 * members must cast them itself.
 */
public val View.const_tsonic: View
  get() {
    val view = KaceViewUtils.findViewById<View>(this, R.id.const_tsonic)
    return view
}

public val View.const_ems: View
  get() {
    val view = KaceViewUtils.findViewById<View>(this, R.id.const_ems)
    return view
}
