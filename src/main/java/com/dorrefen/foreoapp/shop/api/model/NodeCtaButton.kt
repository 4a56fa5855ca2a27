/*
 * Gson model wrapping a single nullable url string from the JSON.
 */
package com.dorrefen.foreoapp.shop.api.model

data class NodeCtaButton(
    val url: String?
)
