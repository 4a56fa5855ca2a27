/*
 * Describes one set of IPL speed modes and the firmware versions it applies to, matched against a
 * software version elsewhere.
 */
package com.dorrefen.common.model.peach2

import com.dorrefen.common.model.common.Technical

data class IPLSpeed(
    val fwVersion: List<String>?,
    val icon: String?,
    val title_key: String?,
    val technical_desc: Technical?,
    val speedMode: List<SpeedMode>?,
)
