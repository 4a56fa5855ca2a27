/*
 * Describes one media item's metadata. Only file_name and updated lack defaults, so every other
 * field may be null.
 */
package com.dorrefen.common.model.luna3

import java.io.Serializable

data class MediaContent(
    val id: String? = null,
    val langcode: String? = null,
    val client: String? = null,
    val file_name: String,
    val URL: String? = null,
    val platform: String? = null,
    val compatible_devices: List<String>? = null,
    val created: String? = null,
    val updated: String
) : Serializable
