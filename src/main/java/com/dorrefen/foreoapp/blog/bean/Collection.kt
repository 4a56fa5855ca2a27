/*
 * Serializable wrapper holding a single href string declared non-nullable.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class Collection(
    val href: String) : Serializable
