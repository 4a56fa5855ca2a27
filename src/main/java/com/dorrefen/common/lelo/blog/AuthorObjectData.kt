/*
 * Wraps one optional BlogAuthor, the element type of AuthorObject's list.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

data class AuthorObjectData(
    val data: BlogAuthor? = null
):Serializable{}
