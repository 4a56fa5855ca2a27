/*
 * Declares typed View extension properties for the expanded treatment-step layout, which has
 * tsonic and EMS sections, so that code holding an inflated view can reach each child by its
 * resource id. The getters are independent and share no state. Each read passes the receiver, an
 * id from the common resource module's R and an expected class to KaceViewUtils.findViewById, and
 * it does so again on every read.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_ems_expanded.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.KaceViewUtils

/**
 * These properties are scoped to View rather than to Activity or Fragment, so they work on any
 * inflated view that contains the ids. The class argument fixes the property's static type, here
 * ConstraintLayout.
 */
val View.const_step_expanded get() = KaceViewUtils.findViewById(this, R.id.const_step_expanded, ConstraintLayout::class.java)
val View.view_dash_line_top get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)
val View.iv_icon get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)
val View.tv_phase get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)
val View.tv_step_name get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)
val View.tv_step_time get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)
val View.view_dash_line get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)
val View.tv_current_phase get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)
val View.layout_controller get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)
val View.layout_shadow get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)
val View.const_content get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)
val View.view_bg_1 get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)
val View.view_bg_2 get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, View::class.java)
/**
 * In this set fl_tsonic_ems is typed as SwapChildLinearLayout, while the pattern set's Activity
 * and Fragment accessor with the same name asks for FrameLayout.
 */
val View.fl_tsonic_ems get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)
val View.const_tsonic get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)
val View.const_ems get() = KaceViewUtils.findViewById(this, R.id.const_ems, View::class.java)
