/*
 * Wraps one rendered string, nullable yet without a default value.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class Content(
    val rendered: String?) : Serializable
