/*
 * An immutable record of a toy's name and MAC address, with an optional image and product id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model

data class ToyItem(
    val toyName: String,
    val macAddress: String,
    val toyImage: String?,
    val osProductId: String?
)
