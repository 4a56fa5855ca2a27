/*
 * Lists TEXT, PICKER, DATE_PICKER and PHONE field kinds, plus UNKNOWN.
 */
package com.dorrefen.foreoapp.shop.checkout.model

enum class AddressFieldType {
    TEXT,
    PICKER,
    DATE_PICKER,
    PHONE,
    UNKNOWN;
}
