/*
 * Holds the non-null list of masks that make up one series.
 */
package com.dorrefen.common.model

data class UFOSeries(
    val masks: List<Mask>,
)
