/*
 * Gives any View typed shortcuts to the children of the coupon-code dialog layout. Each getter
 * passes the receiver, an id from the shop module's R class and the expected class to
 * KaceViewUtils.findViewById, and it makes that call on every read because no field here holds the
 * result. Callers that touch a view often may keep it in a local.
 */
package kotlinx.android.synthetic.main.shop_dialog_coupon_code.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.dialogRoot: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.dialogRoot, ConstraintLayout::class.java)

public val View.ivBackground: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivBackground, AppCompatImageView::class.java)

/**
 * close_button is typed ImageView here, while the how-to-use dialog's view package types the same
 * name as AppCompatImageView; a file that imports both packages must alias one of them to avoid an
 * ambiguous call.
 */
public val View.close_button: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.close_button, ImageView::class.java)

public val View.subtitle_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.subtitle_text, TextView::class.java)

public val View.title_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.title_text, TextView::class.java)

/**
 * couponCodeGroup is a ConstraintLayout Group, so setting its visibility acts on every view the
 * layout lists as a member, not on a single child.
 */
public val View.couponCodeGroup: Group
  get() = KaceViewUtils.findViewById(this, R.id.couponCodeGroup, Group::class.java)

public val View.viewLine1: View
  get() = KaceViewUtils.findViewById(this, R.id.viewLine1, View::class.java)

public val View.code_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.code_text, TextView::class.java)

public val View.code_value_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.code_value_text, TextView::class.java)

public val View.expires_time_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.expires_time_text, TextView::class.java)

public val View.viewLine2: View
  get() = KaceViewUtils.findViewById(this, R.id.viewLine2, View::class.java)

public val View.save_button: TextView
  get() = KaceViewUtils.findViewById(this, R.id.save_button, TextView::class.java)
