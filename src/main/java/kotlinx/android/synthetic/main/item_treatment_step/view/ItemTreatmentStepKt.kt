/*
 * Gives any View typed access, by id, to the six children of a treatment step item layout. Each
 * getter calls KaceViewUtils.findViewById on the receiver every time it is read, and this file
 * keeps no state between reads. A caller binding many rows should read a getter once and keep the
 * returned view.
 */
package kotlinx.android.synthetic.main.item_treatment_step.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The search runs only within the View it is called on, so the receiver must be the item's root or
 * an ancestor of that root.
 */
internal val View.`const_content`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

internal val View.`iv_step_bg`: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_step_bg, ImageView::class.java)

internal val View.`current_step_icon_layout`: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.current_step_icon_layout, FrameLayout::class.java)

internal val View.`current_step_icon`: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.current_step_icon, ImageView::class.java)

internal val View.`current_step_title`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.current_step_title, TextView::class.java)

internal val View.`current_step_time`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.current_step_time, TextView::class.java)
