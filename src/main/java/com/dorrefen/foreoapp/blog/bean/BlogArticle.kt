/*
 * Holds one article's fields; every property is nullable and defaults to null, so partial data
 * still constructs.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class BlogArticle (
    val id: Int ?=null,
    val date_gmt: String ?=null,
    val title: String ?=null,
    val content: String ?=null,
    val og_image_url: String ?=null,
    val replies_total: String ?=null,
    val link: String ?=null,
    val _embedded: EmbeddedInfo ?=null) : Serializable {
}
