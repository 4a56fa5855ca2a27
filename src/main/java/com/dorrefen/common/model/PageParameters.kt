package com.dorrefen.common.model

import java.io.Serializable

/**
 * Holds the parameters passed to a page.
 */
data class PageParameters(
    val title: String?,
    val description: String?,
    val jsonFileName: String?,
    val jsonFile: Audio?,
    val uuid: String?,
    val writeData: String?,
    val color: String?,
    val imageUrl: String?,

    ) : Serializable
