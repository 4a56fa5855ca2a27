package com.dorrefen.common.model

/**
 * 推荐产文案详情信息
 * */
data class RecommendedTextInfo(
    val title: String,
    val desc: String,
    val url: String
)
