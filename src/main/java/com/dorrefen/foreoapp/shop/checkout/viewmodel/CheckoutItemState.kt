/*
 * Models three display states of a checkout address row, each with an optional AddressBookType.
 * Uncheck has an icon and title, Checking adds a name, and Checked adds address lines.
 */
package com.dorrefen.foreoapp.shop.checkout.viewmodel

import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType

sealed class CheckoutItemState(open val addressBookType: AddressBookType?) {
    /**
     * Only state carrying address text, with address2 holding extra lines.
     */
    class Checked(
        addressBookType: AddressBookType?,
        val iconValue: IconValue,
        val titleValue: TitleValue,
        val nameValue: NameValue,
        val address: String,
        val address2: List<String>
    ) : CheckoutItemState(addressBookType)

    class Uncheck(
        addressBookType: AddressBookType?,
        val iconValue: IconValue,
        val titleValue: TitleValue
    ) : CheckoutItemState(addressBookType)

    class Checking(
        addressBookType: AddressBookType?,
        val iconValue: IconValue,
        val titleValue: TitleValue,
        val nameValue: NameValue
    ) : CheckoutItemState(addressBookType)
}
