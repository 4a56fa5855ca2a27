/*
 * A recommended-list entry whose equality and hash use only id, name, productTypeId and
 * recommendedKey.
 */
package com.dorrefen.common.model

import java.util.Objects

data class ProductRecommendedListFunctionsResultData(
    val bgImg: String,
    val createTime: Long,
    val id: String,
    val isEnable: Int,
    val name: String,
    val productTypeId: String,
    val isDefault: Int,
    val rank: Int,
    val recommendedDetailList: List<RecommendedDetail>?,
    val recommendedKey: String,
) {

    /**
     * Entries that differ only in other fields, such as rank or bgImg, compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val item = (other as? ProductRecommendedListFunctionsResultData) ?: return false

        return item.id == id &&
                item.name == name &&
                item.productTypeId == productTypeId &&
                item.recommendedKey == recommendedKey
    }

    /**
     * Hashes the same four fields that equals compares, so equal entries share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, name, productTypeId, recommendedKey)
    }

}
