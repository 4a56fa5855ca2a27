/*
 * Category record with id, link, name and parent, each defaulting to null.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

data class BlogCategory (
    val id: Int? = null,
    val link: String? = null,
    val name: String? = null,
    val parent : Int? = null,
): Serializable {

}
