/*
 * Pairs a segment number with its intensity; EMPTY sets both to -1, END sets both to 0.
 */
package com.dorrefen.common.model

data class CleansingSegment(
    val segmentNumber: Int,
    val segmentIntensity: Int,
) {
    companion object {
        val EMPTY = CleansingSegment(-1, -1)
        val END = CleansingSegment(0, 0)
    }
}
