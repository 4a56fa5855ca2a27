/*
 * Holds a weekday label string together with an integer index.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

data class WeekField(val weekString: String, val index:Int)
