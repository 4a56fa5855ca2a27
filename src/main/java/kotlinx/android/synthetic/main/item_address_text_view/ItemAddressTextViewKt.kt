/*
 * Gives an Activity or Fragment typed access to the address text item's input layout and edit
 * text. These getters use the same R.id names, classes and receivers as the address picker ones
 * but live in this layout's own package. Star-importing both packages into one file would
 * therefore make layout_input and et_address_item ambiguous.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_address_text_view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.layout_input: AddressTextInputLayout
        get() = findViewByIdCached(this, R.id.layout_input, AddressTextInputLayout::class.java)

public inline val Activity.layout_input: AddressTextInputLayout
        get() {
            // Throws ClassCastException if the Activity is not an AndroidExtensionsBase. Otherwise
            // the base serves as both receiver and first argument of findViewByIdCached.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_input, AddressTextInputLayout::class.java)
        }

public inline val Fragment.layout_input: AddressTextInputLayout
        get() {
            // For a Fragment the same cast applies, so the Fragment class itself must implement
            // AndroidExtensionsBase.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_input, AddressTextInputLayout::class.java)
        }

private inline val AndroidExtensionsBase.et_address_item: TextInputEditText
        get() = findViewByIdCached(this, R.id.et_address_item, TextInputEditText::class.java)

public inline val Activity.et_address_item: TextInputEditText
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.et_address_item, TextInputEditText::class.java)
        }

public inline val Fragment.et_address_item: TextInputEditText
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.et_address_item, TextInputEditText::class.java)
        }
