/*
 * Holds a page of replies with paging counts, an optional rate and a reply total kept as text.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class ArticleCommentsApiEntityItem(
    val replies: List<RepliesObject>?,
    val currentPage: Int,
    val size: Int,
    val total: Int,
    val totalPages: Int,
    val rate: Float?,
    val replies_total: String?,
) : Serializable
