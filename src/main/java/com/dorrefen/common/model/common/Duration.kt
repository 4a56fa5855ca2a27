package com.dorrefen.common.model.common

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class Duration(
    val duration_desc_key: String?,
    val duration_title_key: String?,
    val levels: List<Level>?,
    val save_cmd: SaveCommand?,
    val unit_key: String?,
    val sort: String?,
    val icon: String?,
    val title_key: String?,
    val intensity_title:String?
)
