/*
 * A Serializable value holding a nullable list of RepliesObject entries.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class AuthorObject(
    val replies: List<RepliesObject>?) : Serializable
