/*
 * An immutable series entry with a title, an integer order and device names, plus an optional
 * image and URL.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model

data class ToySeriesItem(
    val title: String,
    val image: String?,
    val order: Int,
    val deviceNameList: List<String>,
    val buyBowUrl: String?
)
