/*
 * Holds a point, taking longitude before latitude in the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location

data class DorrefenLocation(
    val longitude: Double,
    val latitude: Double
)
