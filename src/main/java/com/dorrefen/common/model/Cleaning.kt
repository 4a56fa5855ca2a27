/*
 * Pairs a cleaning duration (Long) with an integer level, both required.
 */
package com.dorrefen.common.model

data class Cleaning(
    val duration: Long,
    val level: Int,
)
