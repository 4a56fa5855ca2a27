/*
 * Value passed with review text; K has a default, V may be null.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview

data class Scene(
    val K: String = "TE",
    val V: String? = null
)
