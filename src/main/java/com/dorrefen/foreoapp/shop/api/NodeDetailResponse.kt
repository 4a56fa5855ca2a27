package com.dorrefen.foreoapp.shop.api

// 商品详情
data class NodeDetailResponse(
    val data: NodeDetailResponseData?,
    val success: Boolean?
)
