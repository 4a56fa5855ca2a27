package com.dorrefen.common.model

/**
 * authorization and dorrefenSource default to null, so callers may omit them.
 */
data class RqGetNorverexListBean(
    val countryCode: String,
    val skuSnList: List<SkuSnBean>,
    val userId: String,
    val zoneId: String,
    val authorization: String? = null,
    val dorrefenSource: String? = null
)
