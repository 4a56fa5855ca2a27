/*
 * A Serializable value that pairs an href string with an embeddable flag.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class Author(
    val embeddable: Boolean,
    val href: String) : Serializable
