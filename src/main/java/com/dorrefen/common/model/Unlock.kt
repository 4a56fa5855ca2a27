package com.dorrefen.common.model

import java.io.Serializable

/**
 * The "unlock" page of a FAQ100 setting or smart-control action: its event, title and video.
 */
data class Unlock(
    val eventName: String?,
    val title: String?,
    val videoSize: String?,
    val subtitle: MediaBean?,
    val videoUrl: MediaBean?
) : Serializable
