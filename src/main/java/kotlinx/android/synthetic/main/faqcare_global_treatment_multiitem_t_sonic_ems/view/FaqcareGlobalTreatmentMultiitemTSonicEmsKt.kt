/*
 * Exposes the views of the T-sonic EMS multi-item row as extension properties on any View, so code
 * holding an inflated row can reach each child by its resource id. Every getter passes the
 * receiver, an id from the common resource R and the expected class to KaceViewUtils.findViewById,
 * and returns the result under the declared type. The receiver must therefore be the row itself or
 * a view that contains it. No field in this file keeps a result, so each read calls KaceViewUtils
 * again.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_t_sonic_ems.view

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
 * Non-default Kotlin Android Extensions
 *
 * Use for query view.
 */
public val View.const_step: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_step, ConstraintLayout::class.java)

/**
 * Typed as plain View, so callers get only View members such as visibility or background through
 * it, not a subclass API.
 */
public val View.view_dash_line_top: View
  get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)

public val View.iv_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)

public val View.tv_phase: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)

public val View.tv_step_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)

public val View.tv_step_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)

public val View.view_dash_line: View
  get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)

public val View.tv_current_phase: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)

public val View.layout_controller: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

public val View.layout_shadow: ShadowLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public val View.const_content: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public val View.view_bg_1: View
  get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)

public val View.view_bg_2: View
  get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, View::class.java)

public val View.fl_tsonic_ems: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

/**
 * Returns the project's SwapChildLinearLayout type, so callers can use its own members without
 * casting; the class argument matches the declared type.
 */
public val View.ll_un_expand: SwapChildLinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

/**
 * const_tsonic and const_ems are typed only as View, although their names begin like the
 * ConstraintLayout getters above, so ConstraintLayout members need a cast at the call site.
 */
public val View.const_tsonic: View
  get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)

public val View.const_ems: View
  get() = KaceViewUtils.findViewById(this, R.id.const_ems, View::class.java)
