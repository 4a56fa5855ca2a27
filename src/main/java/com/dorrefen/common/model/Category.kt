/*
 * A named category with an id and its Subject entries.
 */
package com.dorrefen.common.model

data class Category(
    val id: String,
    val name: String,
    val subjects: List<Subject>
)
