package com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Product Detail  View Detail
 */
@Entity(tableName = "product_detail_history")
data class ProductDetailHistoryInfo(
    val productId: Long,
    val productType: String,
    var typeId: String?,
    val source: String,
    var viewTime: Long,
    var languageCode: String,
    var userId: String,
    var title: String? = null,
    var desc: String? = null,
    var imageUrl: String? = null,
    var variationId: Long? = null,
    var averageOverallRating: String? = null,
    var totalReviewCount: String? = null,
    @PrimaryKey(autoGenerate = true)
    val autoId: Int? = null
)
