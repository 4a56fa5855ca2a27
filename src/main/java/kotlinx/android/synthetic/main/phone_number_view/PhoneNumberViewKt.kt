/*
 * Gives an Activity or Fragment typed access to the phone number view's input layout and its edit
 * text, using ids from the shop module's R class. Each public property casts its host to
 * AndroidExtensionsBase and reads the private extension of the same name, which asks
 * findViewByIdCached for the view by id and class.
 */
package kotlinx.android.synthetic.main.phone_number_view

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.layout_input: com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
  get() = findViewByIdCached(this, R.id.layout_input, AddressTextInputLayout::class.java)

/**
 * The cast is what makes this work: with the static type AndroidExtensionsBase, the call binds to
 * the private getter above instead of calling this property again.
 */
public val Activity.layout_input: com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
  get() = (this as AndroidExtensionsBase).layout_input

public val Fragment.layout_input: com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
  get() = (this as AndroidExtensionsBase).layout_input

private val AndroidExtensionsBase.et_address_item: com.google.android.material.textfield.TextInputEditText
  get() = findViewByIdCached(this, R.id.et_address_item, TextInputEditText::class.java)

public val Activity.et_address_item: com.google.android.material.textfield.TextInputEditText
  get() = (this as AndroidExtensionsBase).et_address_item

public val Fragment.et_address_item: com.google.android.material.textfield.TextInputEditText
  get() = (this as AndroidExtensionsBase).et_address_item
