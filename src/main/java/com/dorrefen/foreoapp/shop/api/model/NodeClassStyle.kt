/*
 * Gson model holding a view mode and a CSS class read from css_class.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class NodeClassStyle(
    val view_mode: String?,
    @SerializedName("css_class")
    val cssClass: String?
)
