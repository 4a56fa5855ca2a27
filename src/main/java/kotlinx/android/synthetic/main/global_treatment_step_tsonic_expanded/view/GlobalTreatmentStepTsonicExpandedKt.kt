/*
 * Gives any View typed shortcuts to the children of the expanded treatment step layout. Each
 * property passes its receiver, an id from the shared commonresourcelib R class and the expected
 * view class to KaceViewUtils.findViewById, and returns what that call gives back. The properties
 * keep no state of their own, so every read goes back to KaceViewUtils. The receiver should be the
 * inflated root of this layout, because the ids name children of it.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_expanded.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The declared ConstraintLayout type only holds if the view with this id in the inflated layout
 * really is a ConstraintLayout.
 */
public val View.`const_step_expanded`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.`const_step_expanded`, ConstraintLayout::class.java)

public val View.`view_dash_line_top`: View
  get() = KaceViewUtils.findViewById(this, R.id.`view_dash_line_top`, View::class.java)

public val View.`iv_icon`: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.`iv_icon`, ImageView::class.java)

public val View.`tv_phase`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.`tv_phase`, TextView::class.java)

public val View.`tv_step_name`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.`tv_step_name`, TextView::class.java)

public val View.`tv_step_time`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.`tv_step_time`, TextView::class.java)

public val View.`view_dash_line`: View
  get() = KaceViewUtils.findViewById(this, R.id.`view_dash_line`, View::class.java)

public val View.`tv_current_phase`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.`tv_current_phase`, TextView::class.java)

public val View.`layout_controller`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.`layout_controller`, ConstraintLayout::class.java)

public val View.`layout_shadow`: ShadowLayout
  get() = KaceViewUtils.findViewById(this, R.id.`layout_shadow`, ShadowLayout::class.java)

public val View.`const_content`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.`const_content`, ConstraintLayout::class.java)

public val View.`view_bg_1`: View
  get() = KaceViewUtils.findViewById(this, R.id.`view_bg_1`, View::class.java)

public val View.`view_bg_2`: View
  get() = KaceViewUtils.findViewById(this, R.id.`view_bg_2`, View::class.java)

/**
 * Typed SwapChildLinearLayout in this package, while the pattern package types the same id as
 * FrameLayout. Which type a caller gets depends on which package's property it imports.
 */
public val View.`fl_tsonic_ems`: SwapChildLinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.`fl_tsonic_ems`, SwapChildLinearLayout::class.java)

/**
 * Declared only as View, so callers that need members of a more specific layout class must cast
 * the result themselves.
 */
public val View.`const_tsonic`: View
  get() = KaceViewUtils.findViewById(this, R.id.`const_tsonic`, View::class.java)
