/*
 * Holds duration, intensity and pattern numbers; ems is optional and defaults to null.
 */
package com.dorrefen.common.model

data class Massage(
    val duration: Int,
    val intensity: Int,
    val pattern: Int,
    val ems: Int? = null,
)
