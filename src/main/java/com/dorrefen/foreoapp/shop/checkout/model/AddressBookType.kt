/*
 * Enumerates three address kinds: general address book, shipping, and billing.
 */
package com.dorrefen.foreoapp.shop.checkout.model

enum class AddressBookType {
    ADDRESS_BOOK,
    SHIPPING,
    BILLING;
}
