/*
 * Holds terms text with an optional url; as a plain class, two instances are equal only if they
 * are the same object.
 */
package com.dorrefen.foreoapp.shop.checkout.viewmodel

class TermsOfServiceViewModel(
    val description: String,
    val url: String? = null
)
