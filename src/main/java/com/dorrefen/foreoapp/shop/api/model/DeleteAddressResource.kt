/*
 * Gson-mapped result of an address deletion, telling whether the address was deleted.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class DeleteAddressResource(
    @SerializedName("deleted")
    val deleted: Boolean
)
