/*
 * Serializable pair of nullable alt and url strings.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class
Image(
    val alt: String?,
    val url: String?
):Serializable
