/*
 * Holds a name with an optional colour; both fields are var and can be changed after creation.
 */
package com.dorrefen.foreoapp.shop.checkout.viewmodel

data class NameValue(
    var name: String,
    var nameColor: Int?
)
