/*
 * Offers the same three address picker widgets as getters on a plain View, for code that holds the
 * item's root view rather than an Activity or Fragment. Each read calls
 * com.kanyun.kace.findViewById on the receiver with the id and class, with no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.item_address_picker_view.view

import android.view.View
import android.widget.ImageView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
import com.google.android.material.textfield.TextInputEditText

public inline val View.layout_input: AddressTextInputLayout
        get() = com.kanyun.kace.findViewById(this, R.id.layout_input, AddressTextInputLayout::class.java)

public inline val View.et_address_item: TextInputEditText
        get() = com.kanyun.kace.findViewById(this, R.id.et_address_item, TextInputEditText::class.java)

public inline val View.dropdownIcon: ImageView
        get() = com.kanyun.kace.findViewById(this, R.id.dropdownIcon, ImageView::class.java)
