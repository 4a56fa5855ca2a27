/*
 * Names the four text styles that withStyle maps to styling functions.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

internal enum class Style {
    ADDRESS_FIELD_LABEL,
    ADDRESS_FIELD_VALUE,
    ADDRESS_FIELD_ERROR,
    ADDRESS_FIELD_TIPS
}
