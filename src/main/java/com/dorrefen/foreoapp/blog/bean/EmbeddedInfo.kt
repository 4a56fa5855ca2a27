/*
 * Author plus term list; Gson maps JSON key wp:term to wpTerm.
 */
package com.dorrefen.foreoapp.blog.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmbeddedInfo(
    val author: BlogAuthor? = null,
    @SerializedName("wp:term") var wpTerm: List<WpTerm>?) : Serializable
