/*
 * Carries optional display texts, an icon list, a group name and a brand name as one immutable
 * Serializable record.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * Every field defaults to null, so callers may pass any subset by name, and consumers must handle
 * absent values.
 */
data class RegisterInfo(
    val scanDesc: String? = null,//扫描文案
    val findDesc: String? = null,//扫描到文案
    val scanErrorDesc: String? = null,//扫描二维码错误时的文案
    val iconList: List<String>? = null,//产品icon列表
    val groupName: String? = null,//设备分组名称
    val brandName: String? = null,//品牌名称
) : Serializable
