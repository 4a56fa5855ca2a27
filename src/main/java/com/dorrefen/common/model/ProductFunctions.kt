package com.dorrefen.common.model

/**
 * app功能
 */
data class ProductFunctions(
    val appVersionStartFromAndroid: String,
    val appVersionStartFromIos: String,
    val createTime: Long,
    val functionIcon: String,
    val functionName: String,
    val functionNameKey: String,
    val id: String,
    //上架蓝牙的功能
    val isBluetooth: String,
    val isDeleted: Int,
    val targetPageIndexAndroid: String,
    val targetPageIndexIos: String,
    val targetPageResources: List<KeyValueModel>,
    val targetPageTypeH5: String,
    val targetPageTypeNative: String,
    var isNewInsert: Boolean = false,  //是否是新功能
    var functionShortKey: String
)
