/*
 * Groups articles under a named subcategory, and idList defaults to null when omitted.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class SubCategory(
    val articles: List<Articles>?,
    val name: String?,
    val parent: String?,
    val term_id: String?,
    val idList: Set<String>? = null
) : Serializable
