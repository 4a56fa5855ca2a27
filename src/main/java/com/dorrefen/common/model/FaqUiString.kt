/*
 * A serializable record for one FAQ UI string entry, pairing an appKey with its appValue.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class FaqUiString(
    val id: String,
    val languageCode: String?,
    val languageShortCode: String?,
    val appKey: String,
    val appValue: String,
    val groupVersion: String,
    val keyType: String,
    val createTime: Long,
    val isDefault: Int
): Serializable
