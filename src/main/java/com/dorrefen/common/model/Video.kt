/*
 * Pairs a title with a video string.
 */
package com.dorrefen.common.model

/**
 * Both default to empty yet stay nullable, so null remains allowed.
 */
data class Video(
    var title: String? = "",
    var video: String? = ""
)
