/*
 * Gives any View typed properties, one per child id of a step layout, so code holding the root
 * view can write root.tv_step_name instead of looking the child up itself. Each getter passes the
 * receiver, an id and the expected class to KaceViewUtils.findViewById and returns the result as
 * that class. No property has a backing field, so they share no state and can be read in any
 * order.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_pattern.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The getter is inline and stores nothing, so its lookup call is copied into every call site.
 * Reading const_step twice runs the lookup twice, and code reading it in a loop can keep the
 * result in a local instead.
 */
inline val View.const_step: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.const_step, ConstraintLayout::class.java)
inline val View.view_dash_line_top: View get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)
inline val View.iv_icon: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)
inline val View.tv_phase: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)
inline val View.tv_step_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)
inline val View.tv_step_time: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)
inline val View.view_dash_line: View get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)
inline val View.tv_current_phase: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)
inline val View.layout_controller: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)
/**
 * The class argument here is ShadowLayout, so callers get that library type back directly and need
 * no cast.
 */
inline val View.layout_shadow: ShadowLayout get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)
inline val View.const_content: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)
inline val View.view_bg_1: View get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)
inline val View.view_bg_2: View get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, View::class.java)
inline val View.fl_tsonic_ems: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, FrameLayout::class.java)
/**
 * Returned as the project's SwapChildLinearLayout rather than a plain LinearLayout, so its own
 * members are reachable without a cast.
 */
inline val View.ll_un_expand: SwapChildLinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)
inline val View.const_tsonic: View get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)
/**
 * const_tsonic and const_tsonic_pattern are typed only as View, so callers that need container
 * methods must cast the result themselves.
 */
inline val View.const_tsonic_pattern: View get() = KaceViewUtils.findViewById(this, R.id.const_tsonic_pattern, View::class.java)
