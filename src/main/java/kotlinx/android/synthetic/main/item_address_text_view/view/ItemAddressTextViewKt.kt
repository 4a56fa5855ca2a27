/*
 * Exposes the address text item's input layout and edit text as getters on any View. Each read
 * resolves the widget through com.kanyun.kace.findViewById with the receiver, the R.id value and
 * the expected class.
 */
package kotlinx.android.synthetic.main.item_address_text_view.view

import android.view.View
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
import com.google.android.material.textfield.TextInputEditText

public inline val View.layout_input: AddressTextInputLayout
        get() = com.kanyun.kace.findViewById(this, R.id.layout_input, AddressTextInputLayout::class.java)

public inline val View.et_address_item: TextInputEditText
        get() = com.kanyun.kace.findViewById(this, R.id.et_address_item, TextInputEditText::class.java)
