/*
 * Gives any View typed shortcuts to the children of the tsonic ems pattern step layout, with one
 * extension property per view id. Each getter passes the receiver, an id from the
 * commonresourcelib R class and the expected class to KaceViewUtils.findViewById, and returns the
 * result. Nothing is stored here, so every read repeats the lookup starting from the receiver
 * view.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_ems_pattern.view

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
 * The class argument fixes the type requested for each id, so if a view's class changes in the
 * layout, both the declared type and the class argument here must change together.
 */
val View.const_step: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_step, ConstraintLayout::class.java)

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
  get() = KaceViewUtils.findViewById(this,
      R.id.view_bg_1, View::class.java)

val View.view_bg_2: View
  get() = KaceViewUtils.findViewById(this,
      R.id.view_bg_2, View::class.java)

/**
 * Here fl_tsonic_ems is requested as a FrameLayout, while the expanded layout's accessors request
 * the same id as a SwapChildLinearLayout, so each file's type follows its own layout.
 */
val View.fl_tsonic_ems: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

val View.ll_un_expand: SwapChildLinearLayout
  get() = KaceViewUtils.findViewById(this,
      R.id.ll_un_expand, SwapChildLinearLayout::class.java)

/**
 * const_tsonic and const_ems are exposed only as plain View, so callers must cast to reach any
 * layout-specific members.
 */
val View.const_tsonic: View
  get() = KaceViewUtils.findViewById(this,
      R.id.const_tsonic, View::class.java)

val View.const_ems: View
  get() = KaceViewUtils.findViewById(this,
      R.id.const_ems, View::class.java)
