/*
 * Immutable pair of a mask key string and an integer position.
 */
package com.dorrefen.common.model

data class Mask(
    val maskKey: String,
    val position: Int
)
