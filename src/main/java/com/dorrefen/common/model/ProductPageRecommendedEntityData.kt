/*
 * Carries one recommended product-page entry; all thirteen fields are nullable but have no
 * defaults, so callers must pass each one.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * Every field type here is itself serializable.
 */
data class ProductPageRecommendedEntityData(
    val banner: String?,
    val bgImage: String?,
    val createTime: Long?,
    val description: String?,
    val detailData: String?,
    val detailType: String?,
    val groupVersionId: String?,
    val id: String?,
    val isDeleted: Int?,
    val isEffect: Int?,
    val name: String?,
    val titleKey: String?,
    val nodeId: String?
) : Serializable
