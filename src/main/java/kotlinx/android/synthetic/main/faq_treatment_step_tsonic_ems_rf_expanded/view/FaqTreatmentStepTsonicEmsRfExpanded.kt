/*
 * Gives any View typed read-only properties for the children of the expanded treatment-step
 * layout. Each getter passes its receiver, an R.id constant and the expected class to
 * KaceViewUtils.findViewById and returns the result. Nothing is stored, and reads can happen in
 * any order.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_tsonic_ems_rf_expanded.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout


/**
 * The declared property type and the class object passed to the lookup must match the widget class
 * that the layout uses for this id, so change both together.
 */
val View.const_step_expanded: ConstraintLayout
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.const_step_expanded, ConstraintLayout::class.java)
	}




/**
 * Both dash lines and the two intensity entries are typed as plain View, so callers get only View
 * members such as visibility, background and layout params unless they cast.
 */
val View.view_dash_line_top: View
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_dash_line_top, View::class.java)
	}
val View.iv_icon: ImageView
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_icon, ImageView::class.java)
	}
val View.tv_phase: TextView
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_phase, TextView::class.java)
	}
val View.tv_step_name: TextView
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_step_name, TextView::class.java)
	}
val View.tv_step_time: TextView
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_step_time, TextView::class.java)
	}
val View.view_dash_line: View
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_dash_line, View::class.java)
	}




/**
 * These getters have no backing field, so every read repeats the lookup. When a handler touches
 * the same child many times, such as in a bind loop, keep the result in a local val.
 */
val View.tv_current_phase: TextView
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_current_phase, TextView::class.java)
	}
val View.layout_controller: ConstraintLayout
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_controller, ConstraintLayout::class.java)
	}
val View.layout_shadow: ShadowLayout
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_shadow, ShadowLayout::class.java)
	}
val View.const_content: ConstraintLayout
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.const_content, ConstraintLayout::class.java)
	}
val View.view_bg_1: View
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_bg_1, View::class.java)
	}




/**
 * Typed as LinearLayout, unlike the ConstraintLayout containers above, so its children are
 * arranged by orientation and weights rather than constraints.
 */
val View.const_content_intensity: LinearLayout
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.const_content_intensity, LinearLayout::class.java)
	}
val View.const_step_intensity1: View
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.const_step_intensity1, View::class.java)
	}
val View.const_step_intensity2: View
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.const_step_intensity2, View::class.java)
	}
