package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class SimilarBlogArticle(
    val author: Author,
    val content: Content,
    val date: String,
    val date_gmt: String,
    val id: Int,
    val image: String,
    val modified: String,
    val modified_gmt: String,
    val slug: String,
    val status: String,
    val title: Title,
    val type: String,
    var _embedded: AuthorObject?
) : Serializable {
    /**
     * This uses the identity hash from Any, not one computed from the properties, so reassigning
     * _embedded leaves it unchanged.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
