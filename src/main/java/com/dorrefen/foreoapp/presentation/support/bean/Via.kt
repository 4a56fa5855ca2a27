/*
 * Pairs a channel string with a Source object.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class Via(
    val channel:String,
    val source:Source,
)
