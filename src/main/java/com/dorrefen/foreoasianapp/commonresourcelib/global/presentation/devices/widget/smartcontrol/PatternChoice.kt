/*
 * Describes one selectable pattern, and is Serializable so it can be stored in a Bundle or Intent
 * extra.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import java.io.Serializable

data class PatternChoice(
    val id: Int,
    val title: String,
    val description: String,
    val iconUrl: String?
) : Serializable
