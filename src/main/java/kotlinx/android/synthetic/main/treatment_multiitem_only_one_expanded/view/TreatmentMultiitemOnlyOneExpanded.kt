/*
 * Gives any View typed, read-only properties for the child widgets of one layout, each found
 * through that layout's ids in the common resource module's R. Every getter passes its receiver,
 * an id and the expected widget class to KaceViewUtils.findViewById. Nothing is stored here, and
 * the helper is called again on every read. The receiver must therefore be a view whose hierarchy
 * holds that id. Callers pick up these properties by importing this package.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_only_one_expanded.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument must agree with the declared property type and with the widget the layout
 * puts at this id, so change all three together.
 */
public val View.const_step_expanded: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_step_expanded, ConstraintLayout::class.java)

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
 * ShadowLayout comes from the flyjingfish shadow library, so the layout has to declare that exact
 * widget type under layout_shadow for the typed lookup to fit.
 */
public val View.layout_shadow: ShadowLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public val View.const_content: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

/**
 * view_bg_1 is typed as a plain View while view_bg_2 below is a ConstraintLayout, so only the
 * second can be used as a container by callers.
 */
public val View.view_bg_1: View
  get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)

public val View.view_bg_2: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, ConstraintLayout::class.java)

public val View.tv_tsonic_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic_title, TextView::class.java)

public val View.tv_intensity_value: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, TextView::class.java)

/**
 * The duration buttons are typed ImageButton, which is narrower than ImageView, so the layout must
 * use that class or a subclass of it at these ids.
 */
public val View.duration_minus: ImageButton
  get() = KaceViewUtils.findViewById(this, R.id.duration_minus, ImageButton::class.java)

public val View.duration_plus: ImageButton
  get() = KaceViewUtils.findViewById(this, R.id.duration_plus, ImageButton::class.java)

public val View.tv_intensity: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, TextView::class.java)

public val View.cl_pattern_select: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

public val View.iv_pattern_value: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_value, ImageView::class.java)

public val View.iv_pattern_arrow: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_arrow, ImageView::class.java)

/**
 * A new id in this layout needs one more getter written in this same pattern, with a matching id
 * and class.
 */
public val View.tv_pattern: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_pattern, TextView::class.java)
