package com.dorrefen.common.model

import java.io.Serializable

// 界面字符串数据模型
data class UiStringItem(
    val id: String,
    val languageCode: String?,
    val languageShortCode: String?,
    val appKey: String,
    val appValue: String,
    val groupVersion: String,
    val keyType: String,
    val createTime: Long,
    val isDefault: Int
):Serializable
