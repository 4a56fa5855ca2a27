/*
 * Plain record for one upgrade log entry, pairing old and new version strings with app, phone,
 * device and user identifiers.
 */
package com.dorrefen.common.model

/**
 * Every field is a non-null String, so callers must supply each one.
 */
data class RequestOtaUpgradeLogModelItem(
    val appSource: String,
    val appVersion: String,
    val createDate: String,
    val imageName: String,
    val mac: String,

    val method: String,
    val newVersion: String,
    val oldVersion: String,
    val phoneModel: String,

    val phoneSystem: String,
    val productId: String,
    val remark: String,
    val sn: String,

    val status: String,
    val statusDescribe: String,
    val useId: String
)
