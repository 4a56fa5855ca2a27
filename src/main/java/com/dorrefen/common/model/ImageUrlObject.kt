/*
 * Serializable key/value pair of nullable strings.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ImageUrlObject(
    val key: String?,
    val value: String?
):Serializable
