/*
 * Lets an Activity or Fragment reach the address picker item's input layout, edit text and
 * dropdown icon as typed properties. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls that base's findViewByIdCached with the widget id and class,
 * passing the base as both receiver and first argument. The private AndroidExtensionsBase getters
 * make the same call directly. The file-level Suppress allows these public inline bodies, which
 * are copied into each caller, to make that call.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_address_picker_view

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.layout_input: AddressTextInputLayout
        get() = findViewByIdCached(this, R.id.layout_input, AddressTextInputLayout::class.java)

public inline val Activity.layout_input: AddressTextInputLayout
        get() {
            // The cast is checked at run time: an Activity that does not implement
            // AndroidExtensionsBase throws ClassCastException here, before any lookup.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_input, AddressTextInputLayout::class.java)
        }

public inline val Fragment.layout_input: AddressTextInputLayout
        get() {
            // A Fragment receiver needs the same cast, so the Fragment class itself must implement
            // AndroidExtensionsBase.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_input, AddressTextInputLayout::class.java)
        }

private inline val AndroidExtensionsBase.et_address_item: TextInputEditText
        get() = findViewByIdCached(this, R.id.et_address_item, TextInputEditText::class.java)

/**
 * Same shape as layout_input; only the id and the TextInputEditText class passed to the lookup
 * differ.
 */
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

private inline val AndroidExtensionsBase.dropdownIcon: ImageView
        get() = findViewByIdCached(this, R.id.dropdownIcon, ImageView::class.java)

public inline val Activity.dropdownIcon: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.dropdownIcon, ImageView::class.java)
        }

public inline val Fragment.dropdownIcon: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.dropdownIcon, ImageView::class.java)
        }
