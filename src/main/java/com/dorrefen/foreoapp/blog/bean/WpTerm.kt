/*
 * Pairs a term's id and name, and both default to null.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class WpTerm(
    val id: String? = null,
    val name: String? = null
) : Serializable
