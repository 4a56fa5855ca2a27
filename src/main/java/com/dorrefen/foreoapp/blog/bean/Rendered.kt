/*
 * Wraps one nullable rendered string, which defaults to null when omitted.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class Rendered(
    val rendered: String? = null
):Serializable
