/*
 * Mutable record of one product group: its titles, image, video, version, scan and Bluetooth
 * types, and nested product types.
 */
package com.dorrefen.common.model

data class ProductGroupBean(
    var bluetoothType: String,
    var createTime: Long,
    var groupImg: String,
    var groupSubTitle: String,
    var groupTitle: String,
    var groupVersion: String,
    var id: String,
    var isDeleted: Int,
    var order: String,
    var powerOnVideo: String,
    var productTypeList: List<ProductTypeBean>,
    var scanType: String
)
