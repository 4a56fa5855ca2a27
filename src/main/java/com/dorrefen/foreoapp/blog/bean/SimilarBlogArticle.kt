package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable
import java.util.Objects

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
     * This is computed from the val properties only, not from _embedded, so reassigning
     * _embedded leaves it unchanged.
     */
    override fun hashCode(): Int {
        return Objects.hash(author, content, date, date_gmt, id, image, modified, modified_gmt, slug, status, title, type)
    }
}
