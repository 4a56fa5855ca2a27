package com.dorrefen.foreoapp.shop.api.model

/**
 * The address book wrapped in the shared shop response envelope.
 */
typealias AddressBookResponse = ShopAPIResponse<AddressBookResource>
