/*
 * Describes a recursive menu node whose child list may itself be null and may hold null entries,
 * so any walk over the tree must check both.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.common.resources.HomePageLinking

data class MenuChild(
    val child: List<MenuChild?>?,
    val id: String?,
    val image: String?,
    val label: String?,
    val linking: HomePageLinking?,
    val parent: String?,
    val title: String?,
    val uuid: String?,
    val options: Options?
)
