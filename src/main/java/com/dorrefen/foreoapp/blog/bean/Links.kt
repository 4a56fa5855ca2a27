/*
 * Gson-parsed link lists; the hyphenated JSON key "in-reply-to" maps to the property inReplyTo.
 */
package com.dorrefen.foreoapp.blog.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Links(
    val author: List<Author>,
    val collection: List<Collection>,
    @SerializedName("in-reply-to") val inReplyTo: List<InReplyTo>,
    val self: List<Self>,
    val up: List<Up>
):Serializable
