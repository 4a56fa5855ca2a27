/*
 * Exposes the views of one layout as read-only extension properties on any View. Each getter
 * passes its resource id and expected class to KaceViewUtils.findViewById, with the receiver as
 * the first argument. Nothing is stored between reads, so every access repeats the lookup against
 * whichever View it is read from.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_ems.view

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
 * The receiver is the first argument, so the lookup is rooted at the View this property is read
 * on. The class literal matches the declared ConstraintLayout type, so the two must change
 * together.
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
 * ShadowLayout comes from the imported shadow library. It is resolved exactly like the platform
 * widgets: same helper, with its own class literal.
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
 * SwapChildLinearLayout is a custom view from the common resource library. Only the class argument
 * distinguishes this getter from the others.
 */
public val View.ll_un_expand: SwapChildLinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

public val View.const_tsonic: View
  get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)

/**
 * const_tsonic and const_ems are both typed as plain View. Callers therefore get only View members
 * unless they cast further.
 */
public val View.const_ems: View
  get() = KaceViewUtils.findViewById(this, R.id.const_ems, View::class.java)
