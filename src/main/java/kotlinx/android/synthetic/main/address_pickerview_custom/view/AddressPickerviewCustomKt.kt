/*
 * Typed accessors that find the address picker's header, buttons and three wheel columns inside
 * any View by resource id. Each read calls KaceViewUtils.findViewById on the receiver, so the
 * receiver's tree must contain that layout.
 */
package kotlinx.android.synthetic.main.address_pickerview_custom.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.contrarywind.view.WheelView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.constraint_custom: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.constraint_custom, ConstraintLayout::class.java)

public val View.tv_cancel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)

public val View.tv_confirm: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_confirm, TextView::class.java)

public val View.optionspicker: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.optionspicker, LinearLayout::class.java)

/**
 * options1, options2 and options3 each resolve a separate id, and the WheelView class passed here
 * fixes the type each one returns.
 */
public val View.options1: WheelView
  get() = KaceViewUtils.findViewById(this, R.id.options1, WheelView::class.java)

public val View.options2: WheelView
  get() = KaceViewUtils.findViewById(this, R.id.options2, WheelView::class.java)

public val View.options3: WheelView
  get() = KaceViewUtils.findViewById(this, R.id.options3, WheelView::class.java)
