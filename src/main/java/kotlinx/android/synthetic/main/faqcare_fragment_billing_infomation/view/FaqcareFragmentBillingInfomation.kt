/*
 * Gives any View typed properties for the child views of the billing information layout, with
 * every id taken from the faqcare module's R class. Each getter passes the receiver, the id and
 * the expected widget class to KaceViewUtils.findViewById and returns the result. Nothing is
 * stored in this file, so every property read makes a new call. Lookups run against whichever view
 * the property is called on.
 */
package kotlinx.android.synthetic.main.faqcare_fragment_billing_infomation.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.KaceViewUtils

val View.`payment_method_Desc_View`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.payment_method_Desc_View, TextView::class.java)

/**
 * This is a ConstraintLayout Group, so setting its visibility applies to every view it references
 * rather than to a single child.
 */
val View.`payment_method_Group`: Group
  get() = KaceViewUtils.findViewById(this, R.id.payment_method_Group, Group::class.java)

/**
 * This card is returned as its ConstraintLayout container, not as a card widget class.
 */
val View.`payment_method_CardView`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.payment_method_CardView, ConstraintLayout::class.java)

val View.`payment_method_Title_View`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.payment_method_Title_View, TextView::class.java)

val View.`subscriptions_Active_RecyclerView`: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.subscriptions_Active_RecyclerView, RecyclerView::class.java)

val View.`subscriptions_Active_Title_View`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.subscriptions_Active_Title_View, TextView::class.java)

val View.`tv_card_last`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_card_last, TextView::class.java)

val View.`toolbar`: AppResourceToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * Unlike the other card fields this one is typed EditText, so the lookup asks for
 * EditText::class.java and callers get an editable view.
 */
val View.`tv_card_middle`: EditText
  get() = KaceViewUtils.findViewById(this, R.id.tv_card_middle, EditText::class.java)

val View.`iv_icon_card`: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_icon_card, ImageView::class.java)

val View.`tv_expire_date`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_expire_date, TextView::class.java)

/**
 * This is also returned as a ConstraintLayout container, matching the payment method card above.
 */
val View.`update_payMethod_CardView`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.update_payMethod_CardView, ConstraintLayout::class.java)

val View.`update_payMethod_Forward_View`: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.update_payMethod_Forward_View, ImageView::class.java)

val View.`update_payMethod_Title_View`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.update_payMethod_Title_View, TextView::class.java)
