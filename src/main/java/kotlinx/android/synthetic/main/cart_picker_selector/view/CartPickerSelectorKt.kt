/*
 * Reads the same valueTextView from any View through KaceViewUtils.findViewById, once per property
 * access.
 */
package kotlinx.android.synthetic.main.cart_picker_selector.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.valueTextView: TextView
  get() = KaceViewUtils.findViewById(this, R.id.valueTextView, TextView::class.java)
