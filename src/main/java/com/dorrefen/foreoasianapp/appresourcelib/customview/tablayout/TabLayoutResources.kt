/*
 * Pairs optional tab titles with optional image resource ids, both null by default.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout

data class TabLayoutResources(
    val title: List<String>? = null,
    val imgResIds: List<Int>? = null
)
