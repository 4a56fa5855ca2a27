/*
 * Plain holder of an icon colour string and a title.
 */
package com.dorrefen.foreoapp.shop.api.model

data class WorksWith(
    val icon_color: String,
    val title: String
)
