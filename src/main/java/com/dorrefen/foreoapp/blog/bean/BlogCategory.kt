/*
 * Category record; all four read-only fields are nullable, defaulting null.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class BlogCategory(
    val id: Int?=null,
    val link: String ?= null,
    val name: String ?= null,
    val parent: Int ?= null
): Serializable
