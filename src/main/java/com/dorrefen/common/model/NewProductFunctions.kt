/*
 * Gson reads one product function from JSON into this class: per-platform minimum versions and
 * target pages, an icon, a name, keys, flags and an optional list of target page resources. Every
 * field is read-only except isNewInsert, which callers may change after parsing. The one method
 * searches the resource list for a treatments entry and returns its value.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class NewProductFunctions(
    /**最低版本号 */
    @SerializedName("appVersionStartFromAndroid") val appVersionStartFromAndroid: String,
    /**最低版本号 */
    @SerializedName("appVersionStartFromIos") val appVersionStartFromIos: String,
    /**创建时间时间戳*/
    @SerializedName("createTime") val createTime: Long,
    /**功能列表icon */
    @SerializedName("functionIcon") val functionIcon: String,
    /**功能名字 */
    @SerializedName("functionName") val functionName: String,
    /**Function 唯一标识key。*/
    @SerializedName("functionNameKey") val functionNameKey: String,
    /**Function 简化唯一标识key。*/
    @SerializedName("functionShortKey") val functionShortKey: String,
    /**唯一ID*/
    @SerializedName("id") val id: String,
    /**是否需要连接蓝牙 */
    @SerializedName("isBluetooth") val isBluetooth: String,
    /**是否删除 */
    @SerializedName("isDeleted") val isDeleted: Int,
    /**Android 页面位置*/
    @SerializedName("targetPageIndexAndroid") val targetPageIndexAndroid: String,
    /**Ios 页面位置*/
    @SerializedName("targetPageIndexIos") val targetPageIndexIos: String,
    /**跳转路由对应key(如treatments)和value。*/
    @SerializedName("targetPageResources") val targetPageResources: List<TargetPageResource>?,
    /**跳转H5 页面标识*/
    @SerializedName("targetPageTypeH5") val targetPageTypeH5: String,
    /**跳转Native 页面标识*/
    @SerializedName("targetPageTypeNative") val targetPageTypeNative: String,
    /**是否是新插入.*/
    @SerializedName("isNewInsert") var isNewInsert: Boolean
) {
    /**
     * 从targetPageResources 列表中取key为treatments的第一个条目，
     * 其value不为空就返回该value，否则返回null.
     */
    fun findTargetResourceValue(): String? {
        // The safe calls turn a null list, a missing treatments key, or a null or empty value into
        // null. For example, [(treatments, ""), (treatments, "A")] returns null, because only the
        // first treatments entry is checked.
        return targetPageResources?.firstOrNull { it.key == "treatments" }?.takeIf { !it.value.isNullOrEmpty() }?.value
    }
}
