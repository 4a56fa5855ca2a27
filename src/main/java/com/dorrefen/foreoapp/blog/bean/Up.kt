/*
 * Holds a link's href together with its post_type and embeddable flag.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class Up(
    val embeddable: Boolean,
    val href: String,
    val post_type: String
):Serializable
