/*
 * Gives any View typed getters for the children of the expanded treatment-step layout: header
 * texts and icon, dashed lines, controller and shadow containers, content areas and intensity
 * views. Each getter passes the receiver, a commonresourcelib id and the expected class to
 * KaceViewUtils.findViewById. The file holds no state, so the receiver should be the inflated
 * layout root or an ancestor of it.
 */
package kotlinx.android.synthetic.main.faqcare_treatment_step_tsonic_ems_rf_expanded.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.const_step_expanded: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_step_expanded, ConstraintLayout::class.java)

/**
 * Typed as plain View, so only View members are available; the same holds for view_dash_line,
 * view_bg_1 and both intensity views.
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

/**
 * ShadowLayout comes from the imported shadowlayoutlib, not the Android framework.
 */
public val View.layout_shadow: ShadowLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public val View.const_content: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public val View.view_bg_1: View
  get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)

/**
 * Typed here as LinearLayout, unlike the ConstraintLayout-typed const_ getters above.
 */
public val View.const_content_intensity: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_content_intensity, LinearLayout::class.java)

public val View.const_step_intensity1: View
  get() = KaceViewUtils.findViewById(this, R.id.const_step_intensity1, View::class.java)

public val View.const_step_intensity2: View
  get() = KaceViewUtils.findViewById(this, R.id.const_step_intensity2, View::class.java)
