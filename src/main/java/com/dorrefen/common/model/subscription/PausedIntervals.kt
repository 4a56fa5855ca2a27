/*
 * Two nullable lists, display strings and numeric timestamps, mapped by Gson from the keys
 * formatted and timestamp.
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Neither list has a default, so both must be passed explicitly.
 */
data class PausedIntervals(
    @SerializedName("formatted")
    val formatted: List<String>?,
    @SerializedName("timestamp")
    val timestamp: List<Long>?,
) : Serializable
