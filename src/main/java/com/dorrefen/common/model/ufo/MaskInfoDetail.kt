/*
 * One mask record: ids, key, icon and piece image references, creation time, group version and an
 * isDeleted flag.
 */
package com.dorrefen.common.model.ufo

data class MaskInfoDetail(
    val id: String,
    val maskKey: String,
    val maskProductId: String,
    val maskIcon: String,
    val maskPieceImage: String,
    val createTime: Long,
    val groupVersion: String,
    val isDeleted: Int
)
