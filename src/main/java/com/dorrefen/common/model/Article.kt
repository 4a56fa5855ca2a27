/*
 * Serializable article record whose fields all default to an empty string, except fullWidth, which
 * every caller must pass.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Article(
    val baseUrl: String = "",
    val image: String = "",
    val title: String = "",
    val titleColor: String = "",
    val backgroundColor: String = "",
    val fullWidth: Boolean,
    val url: String = "",
    val content: String = ""
) : Serializable
