/*
 * Gives any View typed properties for the children of one treatment item layout, each looked up by
 * an id from the shared commonresourcelib R class. A read such as view.tv_phase passes the
 * receiver, the id and the expected class to KaceViewUtils.findViewById. Nothing in this file
 * stores the result, so every read makes that call again, and code that touches a view often can
 * keep it in a local variable.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_prep.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The getter passes only the receiver, the id and the class, and checks nothing else. Any view
 * whose hierarchy holds an R.id.const_prep child can be used as the receiver.
 */
public val View.const_prep: ConstraintLayout
  get() =
      KaceViewUtils.findViewById(this, R.id.const_prep, ConstraintLayout::class.java)

/**
 * Declared as plain View, so callers get no subtype members unless they add their own cast.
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

public val View.layout_controller: ConstraintLayout
  get() =
      KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

/**
 * ShadowLayout comes from the shadowlayoutlib library, so the lookup asks for that class instead
 * of a framework view.
 */
public val View.layout_shadow: ShadowLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public val View.const_content: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public val View.tv_content: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

public val View.iv_shop: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_shop, ImageView::class.java)

public val View.tv_current_phase: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)
