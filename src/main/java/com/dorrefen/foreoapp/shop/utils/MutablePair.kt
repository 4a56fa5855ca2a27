/*
 * Holds two reassignable values and prints them as (first, second).
 */
package com.dorrefen.foreoapp.shop.utils

import java.io.Serializable

data class MutablePair<A, B>(var first: A, var second: B) : Serializable {
    override fun toString(): String = "($first, $second)"
}
