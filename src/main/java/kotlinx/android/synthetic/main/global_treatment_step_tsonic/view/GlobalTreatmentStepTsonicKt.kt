/*
 * Gives typed access to each child of the treatment-step layout as an extension property on any
 * View, so code holding the inflated root can read something like `root.tv_step_name` instead of
 * calling findViewById. Every getter passes three things to KaceViewUtils.findViewById: the
 * receiver, an id from the common resource library's R, and the expected class. Nothing is stored
 * in this file, so each read calls that lookup again.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic.view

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
 * The class literal fixes the property's return type, and it must match the type the layout
 * declares for this id.
 */
public val View.const_step: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_step, ConstraintLayout::class.java)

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

/**
 * Typed as ShadowLayout from the shadowlayoutlib library, so callers use its API without casting.
 */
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
 * Typed as the app's own SwapChildLinearLayout rather than a plain LinearLayout, so its extra
 * methods are reachable directly.
 */
public val View.ll_un_expand: SwapChildLinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

/**
 * Declared as plain View, so a caller that needs a ViewGroup API has to cast the result itself.
 */
public val View.const_tsonic: View
  get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)
