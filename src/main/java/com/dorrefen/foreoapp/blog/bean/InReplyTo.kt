/*
 * Serializable pair of a required embeddable flag and href string.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class InReplyTo(
    val embeddable: Boolean,
    val href: String) : Serializable
