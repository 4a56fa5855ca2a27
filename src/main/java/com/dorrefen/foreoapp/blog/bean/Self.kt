/*
 * A Serializable value wrapping one href string, compared by value.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class Self(
    val href: String) : Serializable
