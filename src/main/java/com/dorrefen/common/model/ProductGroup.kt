/*
 * Holds a product group's titles, image, power-on video, scan and Bluetooth types, and its product
 * types.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * Every property is a mutable, non-null var, so each value must be supplied at construction.
 */
data class ProductGroup(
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
    var productTypeList: List<ProductType>,
    var scanType: String
) : Serializable
