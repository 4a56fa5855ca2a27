/*
 * View-scoped accessors for the same two shipping-method ids. Each is resolved with
 * KaceViewUtils.findViewById on every read, with no stored state.
 */
package kotlinx.android.synthetic.main.adapter_layout_shipping_methods.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.name_delivery_textview: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.name_delivery_textview, AppCompatTextView::class.java)

val View.price_textview: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.price_textview, AppCompatTextView::class.java)
