/*
 * Immutable holder of four nullable values, any of which may be absent, with value-based equality
 * and copy.
 */
package com.dorrefen.common.model.common

data class Nir(
    val icon: String?,
    val sort: String?,
    val technical_desc: Technical?,
    val title_key: String?
)
