/*
 * Sealed set of three singleton cases, so a when over Intensitytype can cover them all without an
 * else.
 */
package com.dorrefen.common.model

sealed class Intensitytype {
    data object Segment: Intensitytype()
    data object Switch: Intensitytype()
    data object Unknown: Intensitytype()
}
