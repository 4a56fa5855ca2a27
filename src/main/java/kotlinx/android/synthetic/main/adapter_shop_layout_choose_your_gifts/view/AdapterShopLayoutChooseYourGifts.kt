/*
 * Gives any View typed getters for the gift_number button and the gifts_recyclerview list, looked
 * up by shop module resource id.
 */
package kotlinx.android.synthetic.main.adapter_shop_layout_choose_your_gifts.view

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each read repeats the lookup, since this getter keeps no result.
 */
val View.gift_number: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.gift_number, AppCompatButton::class.java)

val View.gifts_recyclerview: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.gifts_recyclerview, RecyclerView::class.java)
