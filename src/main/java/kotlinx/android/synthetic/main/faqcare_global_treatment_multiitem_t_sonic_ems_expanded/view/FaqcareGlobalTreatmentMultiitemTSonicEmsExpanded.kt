/*
 * Lets code that holds an inflated root View reach the children of this expanded step layout as
 * typed properties. Each property is a getter, so every read calls KaceViewUtils.findViewById with
 * three arguments: the receiver view, the resource id from the common resource R, and the expected
 * class. The receiver is expected to be a view whose subtree contains that id.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_t_sonic_ems_expanded.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.KaceViewUtils

/**
 * This is a getter, not a stored field, so the lookup runs again on each read; code that reads a
 * view many times can keep the result in a local.
 */
val View.const_step_expanded: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.const_step_expanded, ConstraintLayout::class.java)

val View.view_dash_line_top: View get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)

val View.iv_icon: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)

val View.tv_phase: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)

val View.tv_step_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)

val View.tv_step_time: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)

val View.view_dash_line: View get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)

val View.tv_current_phase: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)

val View.layout_controller: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

val View.layout_shadow: ShadowLayout get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

val View.const_content: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

val View.view_bg_1: View get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)

val View.view_bg_2: View get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, View::class.java)

/**
 * Typed as the custom SwapChildLinearLayout so callers can use its own API without casting; the
 * class passed here must match the type of the view inflated for this id.
 */
val View.fl_tsonic_ems: SwapChildLinearLayout get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

/**
 * const_tsonic and const_ems are returned as plain View, so only View members are reachable
 * through them without a cast.
 */
val View.const_tsonic: View get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)

val View.const_ems: View get() = KaceViewUtils.findViewById(this, R.id.const_ems, View::class.java)
