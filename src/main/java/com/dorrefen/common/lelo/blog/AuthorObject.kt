/*
 * Wraps an optional list of AuthorObjectData, each holding one BlogAuthor.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

data class AuthorObject(
    val author: List<AuthorObjectData>? = null,
):Serializable{}
