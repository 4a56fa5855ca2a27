/*
 * Gives any View the same five properties as the Activity and Fragment versions of the how-to-use
 * dialog, for code that holds the inflated dialog view itself. Each read calls
 * KaceViewUtils.findViewById on the receiver, with no cast and no cache field here.
 */
package kotlinx.android.synthetic.main.shop_dialog_coupon_code_how2user.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.dialog_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.dialog_layout, ConstraintLayout::class.java)

public val View.close_button: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.close_button, AppCompatImageView::class.java)

public val View.tvTitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.ivContent: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivContent, AppCompatImageView::class.java)

public val View.got_it_button: TextView
  get() = KaceViewUtils.findViewById(this, R.id.got_it_button, TextView::class.java)
