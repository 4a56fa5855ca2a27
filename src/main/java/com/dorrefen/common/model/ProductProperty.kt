package com.dorrefen.common.model

/**
 * Both availability flags are strings, not booleans, so compare their text rather than testing
 * truth.
 */
data class ProductProperty(
    val coolingAvailable: String,//是否支持冷却
    val createTime: Long,//产品创建时间
    val deviceColor: String,//产品颜色
    val id: String,//产品属性id
    val isDeleted: Int,//是否删除
    val productId: String,//产品id
    val productImage: String,//产品图片
    val productSucceedRegistrationImage: String,//产品注册图片
    val productThumbnailImage: String,//产品缩略图
    val productTypeId: String,//产品类型id
    val warrantyclaimAvailable: String//是否支持保修查询
)
