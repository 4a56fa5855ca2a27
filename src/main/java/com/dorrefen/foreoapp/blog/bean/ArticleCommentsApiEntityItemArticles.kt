/*
 * Wraps a nullable list of replies with an integer status.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class ArticleCommentsApiEntityItemArticles(
    val data: List<RepliesObject>?,
    val status: Int
) : Serializable
