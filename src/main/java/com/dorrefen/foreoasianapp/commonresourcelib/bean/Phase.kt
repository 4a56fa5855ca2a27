/*
 * A closed set of phase singletons, each with an index; Unknown's -1 lies outside the 0 to 3 used
 * by First to Fourth.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

sealed class Phase(val index: Int) {
    data object First : Phase(0)
    data object Second : Phase(1)
    data object Third : Phase(2)
    data object Fourth : Phase(3)
    data object Unknown : Phase(-1)
}
