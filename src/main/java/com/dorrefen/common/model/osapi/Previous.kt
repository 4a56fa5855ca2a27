/*
 * Repeats Error's fields, but its MetaX has no Previous, so nesting stops here.
 */
package com.dorrefen.common.model.osapi

data class Previous(
    val detail: String,
    val meta: MetaX,
    val status: String,
    val title: String
)
