/*
 * Gives any View typed access to the children of a step layout through extension properties. Each
 * getter looks up one resource id with KaceViewUtils.findViewById and passes the widget class it
 * expects back. Nothing is stored in this file, so every read calls the lookup again, and any
 * caching is up to KaceViewUtils.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_led_tsonic.view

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
 * The getter passes its receiver, the id and the class straight to KaceViewUtils, so the result
 * depends entirely on which View it is called on.
 */
public inline val View.const_step: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_step, ConstraintLayout::class.java)

public inline val View.view_dash_line_top: View
  get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)

public inline val View.iv_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)

public inline val View.tv_phase: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)

public inline val View.tv_step_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)

public inline val View.tv_step_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)

public inline val View.view_dash_line: View
  get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)

public inline val View.tv_current_phase: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)

/**
 * Ids such as layout_controller and layout_shadow are also read by the Activity and Fragment
 * properties of the expanded layout package. The import decides which set of getters a caller
 * binds to.
 */
public inline val View.layout_controller: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

public inline val View.layout_shadow: ShadowLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public inline val View.const_content: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public inline val View.view_bg_1: View
  get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)

public inline val View.view_bg_2: View
  get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, View::class.java)

/**
 * Each getter writes the class twice, once as the declared property type and once as the class
 * argument. Both must be changed together when a view's widget type changes.
 */
public inline val View.fl_tsonic_ems: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

public inline val View.ll_un_expand: SwapChildLinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

/**
 * These three are typed as plain View, so callers need a cast for anything beyond the View API.
 */
public inline val View.const_redled: View
  get() = KaceViewUtils.findViewById(this, R.id.const_redled, View::class.java)

public inline val View.const_tsonic: View
  get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)

public inline val View.const_tsonic_pattern: View
  get() = KaceViewUtils.findViewById(this, R.id.const_tsonic_pattern, View::class.java)
