package com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Product Used Info
 */
@Entity(tableName = "product_used")
data class ProductUsedInfo(
    val osProductId: String,
    var usedTime: Long,
    var languageCode: String,
    var userId: String,
    @PrimaryKey(autoGenerate = true)
    val autoId: Int? = null
)
