package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills productTypeShowName from the JSON key "productTypeKey", not from its own name.
 */
data class ProductTypeBean(
    var activeVideo: String,
    var brandName: String,
    var createTime: Long,
    var id: String,
    var isBluetooth: String,
    var isDeleted: Int,
    var powerOnVideo: String,
    var productBluetoothName: List<String>,
    var productFunctions: List<ProductFunctionBean>,
    var productGroupId: String,
    var productIndexPageSymbol: String,
    var productPropertyList: List<Any>,
    var productFirmwareVersionList: List<ProductFirmwareVersionListBean>?,
    var productTypeImage: String,
    var productTypeName: String,
    @SerializedName("productTypeKey")
    var productTypeShowName: String,
    var productTypeRegistrationImage: String,
    var typeShortKey: String,
    var officialUrlKey: String,
    val groupOrder: Int?,
    val groupTitle: String?,
    val rank: Int?,
    val warningTips: WarningTips?

)

/**
 * A null bean or null brandName gives false; the brand match ignores case, so "dorrefen" also counts.
 */
fun ProductTypeBean?.isDorrefenType() = "DORREFEN".equals(this?.brandName, true)

/**
 * Same rule as isDorrefenType: null gives false and case is ignored.
 */
fun ProductTypeBean?.isFaqType() = "FAQSwiss".equals(this?.brandName, true)
