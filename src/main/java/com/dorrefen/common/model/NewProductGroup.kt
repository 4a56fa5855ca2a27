package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * 新产品线实体
 * @param bluetoothType 蓝牙类型
 * @param brandName 品牌名，见 BRAND_NAME_* 常量
 * @param createTime 创建时间
 * @param editTime 编辑时间
 * @param groupImg 产品线url
 * @param backupGroupImg 备用产品线url
 * @param groupSubTitle 产品线副标题
 * @param groupTitle 产品线标题
 * @param groupVersion 产品版本
 * @param id id
 * @param isDeleted 是否已删除
 * @param order 顺序
 * @param powerOnVideo 开机视频
 * @param productTypeList 产品类型列表
 * @param iconList 图标列表
 * @param findDesc 找机页说明
 * @param scanDesc 扫描页说明
 * @param scanErrorDesc 扫描页错误说明
 * @param scanType 扫描类型
 */
data class NewProductGroup(
    @SerializedName("bluetoothType")
    val bluetoothType: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("editTime")
    val editTime: Long,
    @SerializedName("groupImg")
    val groupImg: String,
    @SerializedName("backupGroupImg")
    val backupGroupImg: String,
    @SerializedName("groupSubTitle")
    val groupSubTitle: String,
    @SerializedName("groupTitle")
    val groupTitle: String,
    @SerializedName("groupVersion")
    val groupVersion: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("isDeleted")
    val isDeleted: Int,
    @SerializedName("order")
    val order: String,
    @SerializedName("powerOnVideo")
    val powerOnVideo: String,
    @SerializedName("productTypeList")
    val productTypeList: List<ProductTypeBean>?,
    @SerializedName("scanType")
    val scanType: String,
    @SerializedName("scanDesc")
    val scanDesc: String?,
    @SerializedName("scanErrorDesc")
    val scanErrorDesc: String?,
    @SerializedName("findDesc")
    val findDesc: String?,
    @SerializedName("iconList")
    val iconList: List<String>?
) {

    /**
     * Allowed values of brandName. Gson copies the "brandName" JSON string unchanged, so each
     * constant must equal the server's spelling exactly, including case.
     */
    companion object {
        const val BRAND_NAME_LELO = "LELO"
        const val BRAND_NAME_DORREFEN = "DORREFEN"
        /**
         * The stored value is "FAQSwiss", not "FAQ". Compare against the constant rather than a
         * literal built from its name.
         */
        const val BRAND_NAME_FAQ = "FAQSwiss"
    }
}
