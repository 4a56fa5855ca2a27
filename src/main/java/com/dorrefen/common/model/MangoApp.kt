/*
 * Pairs a required app source with a required app version string.
 */
package com.dorrefen.common.model

data class MangoApp(
    val appSource: String,
    val appVersion: String
)
