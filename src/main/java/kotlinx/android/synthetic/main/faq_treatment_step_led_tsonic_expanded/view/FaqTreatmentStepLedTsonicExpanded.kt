/*
 * Gives any View typed properties for its child views with the ids below. Each getter passes the
 * receiver, an id from the common resource R class and the expected class to
 * KaceViewUtils.findViewById, so the search starts from whichever view the property is read on.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_led_tsonic_expanded.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.KaceViewUtils

/**
 * There is no backing field, so every read repeats the lookup; keep the result in a local when
 * using it several times.
 */
val View.const_step_expanded: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.const_step_expanded, ConstraintLayout::class.java)
val View.view_dash_line_top: View get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)
/**
 * The same names exist as Activity and Fragment properties in the prep package. The import at the
 * call site decides which one is used, and these take a View receiver.
 */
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
 * The declared type must match the class of the view with this id in the layout, since that class
 * is what the lookup is asked to return.
 */
val View.fl_tsonic_ems: SwapChildLinearLayout get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)
/**
 * const_redled, const_tsonic and const_tsonic_pattern are typed only as View, so callers need a
 * cast to reach any layout-specific members.
 */
val View.const_redled: View get() = KaceViewUtils.findViewById(this, R.id.const_redled, View::class.java)
val View.const_tsonic: View get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)
val View.const_tsonic_pattern: View get() = KaceViewUtils.findViewById(this, R.id.const_tsonic_pattern, View::class.java)
