/*
 * Holds audio, video and content key strings, each defaulting to empty, and is Serializable.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class How2UseVideoModel(
    val audio: String = "",
    val content_key: String = "",
    val video: String = ""
):Serializable
