/*
 * Immutable pair of longitude and latitude values in decimal degrees.
 */
package com.dorrefen.foreoapp.presentation.utils.location

data class DorrefenLocation(val longitude: Double, val latitude: Double)
