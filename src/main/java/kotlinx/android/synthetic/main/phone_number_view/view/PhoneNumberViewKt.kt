/*
 * Looks up the phone number view's input layout and edit text under any View receiver via
 * KaceViewUtils.findViewById, for a layout inflated inside another view rather than directly in an
 * Activity or Fragment. Being inline with no field, each read searches again.
 */
package kotlinx.android.synthetic.main.phone_number_view.view

import android.view.View

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.KaceViewUtils

public inline val View.layout_input: com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_input, AddressTextInputLayout::class.java)

public inline val View.et_address_item: com.google.android.material.textfield.TextInputEditText
  get() = KaceViewUtils.findViewById(this, R.id.et_address_item, TextInputEditText::class.java)
