/*
 * Maps the description key of a duty notice to a non-null string.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class DutyNoticeResource(

    @SerializedName("description")
    val description: String

)
