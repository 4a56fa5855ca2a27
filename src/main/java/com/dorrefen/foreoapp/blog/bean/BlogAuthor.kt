/*
 * Author record; id is read-only, the other three fields are mutable.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class BlogAuthor(
    val id: Int?=null,
    var name: String ?= null,
    var description: String ?= null,
    var author_image_url: String ?= null
): Serializable
