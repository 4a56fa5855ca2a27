package com.dorrefen.common.model

import java.io.Serializable

/**
 * Only first is read-only, as covariant out A requires; the rest are mutable.
 */
data class Quadruple<out A, B, C, D>(
    val first: A,
    var second: B,
    var third: C,
    var four: D
) : Serializable {

    // Tuple-style output, e.g. "(a, b, c, d)"
    override fun toString(): String = "($first, $second, $third, $four)"
}
