/*
 * Maps each compound-drawable side to its index in the relative drawables array.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

internal enum class CompoundSide(val index: Int) {
    START(0),
    END(2)
}
