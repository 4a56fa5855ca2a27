/*
 * Describes a top-level menu entry whose nested items are MenuChild trees; every field, including
 * the child list, is nullable.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.common.resources.HomePageLinking

data class MenuAttribute(
    val child: List<MenuChild>?,
    val id: String?,
    val image: String?,
    val linking: HomePageLinking?,
    val parent: String?,
    val title: String?,
    val uuid: String?
)
