/*
 * Gives any View typed access to the children of one layout: each getter passes the receiver, an
 * id from the shared resource library's R class and the expected class to
 * KaceViewUtils.findViewById, then returns that result. Nothing is stored here, so every read
 * makes a fresh call, and the receiver should be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_only_one.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The getters are inline, so each body is expanded wherever the property is read.
 */
val View.const_step: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.const_step, ConstraintLayout::class.java)
val View.view_dash_line_top: View
    inline get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)
val View.iv_icon: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)
val View.tv_phase: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)
val View.tv_step_name: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)
val View.tv_step_time: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)
val View.view_dash_line: View
    inline get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)
val View.tv_current_phase: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)
val View.layout_controller: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)
/**
 * The class passed here is ShadowLayout from shadowlayoutlib, so callers get that type's API
 * rather than a plain View's.
 */
val View.layout_shadow: ShadowLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)
val View.const_content: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)
val View.view_bg_1: View
    inline get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)
/**
 * Unlike view_bg_1, which comes back as a plain View, this id is typed as ConstraintLayout, so
 * callers can reach its layout methods.
 */
val View.view_bg_2: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, ConstraintLayout::class.java)
val View.tv_tsonic_title: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic_title, TextView::class.java)
val View.tv_intensity: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, TextView::class.java)
val View.tv_intensity_value: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, TextView::class.java)
/**
 * Returned as a ConstraintLayout Guideline, a helper used for positioning rather than for drawing
 * content.
 */
val View.guideline: Guideline
    inline get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)
val View.tv_pattern: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_pattern, TextView::class.java)
val View.iv_pattern_value: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_value, ImageView::class.java)
