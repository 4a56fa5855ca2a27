/*
 * Gives any View typed access to one layout's child views. Each property takes its id from the
 * commonresourcelib R class and passes the receiver, that id and the expected class to
 * KaceViewUtils.findViewById. The receiver is the view searched under, so callers pass a view that
 * contains this layout. No state is kept here, and every property read calls findViewById again,
 * so code that touches a view often can hold the result in a local.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_pattern_ems_expanded.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The Class argument names the type the result comes back as, so it and the declared property type
 * must change together if the layout's view type changes.
 */
val View.const_step_expanded: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_step_expanded, ConstraintLayout::class.java)

val View.view_dash_line_top: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)

val View.iv_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)

val View.tv_phase: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)

val View.tv_step_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)

val View.tv_step_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)

val View.view_dash_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)

val View.tv_current_phase: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)

val View.layout_controller: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

val View.layout_shadow: ShadowLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

val View.const_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

val View.view_bg_1: View
    get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)

val View.view_bg_2: View
    get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, View::class.java)

/**
 * Typed as the project's SwapChildLinearLayout rather than a platform class, so callers get that
 * view's own methods without a cast.
 */
val View.fl_tsonic_ems: SwapChildLinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

/**
 * const_tsonic, const_ems and const_tsonic_pattern use plain View, so callers get only View
 * methods from these three unless they cast.
 */
val View.const_tsonic: View
    get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)

val View.const_ems: View
    get() = KaceViewUtils.findViewById(this, R.id.const_ems, View::class.java)

val View.const_tsonic_pattern: View
    get() = KaceViewUtils.findViewById(this, R.id.const_tsonic_pattern, View::class.java)
