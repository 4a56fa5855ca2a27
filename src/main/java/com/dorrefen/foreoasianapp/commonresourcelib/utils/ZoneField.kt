/*
 * Immutable record of a zone's id, offsets and display names.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

data class ZoneField(
    val id: String,
    val rawOffset: Int,
    val offsetHour: Int,
    val offsetMinute: Int,
    val displayName: String,
    val displayShortName: String
)
