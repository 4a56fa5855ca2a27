/*
 * Wraps an optional Attributes that defaults to Attributes() when the constructor is called
 * without it.
 */
package com.dorrefen.foreoapp.shop.api.model

data class Options(
    val attributes: Attributes? = Attributes()
)
