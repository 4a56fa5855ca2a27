/*
 * Pairs a nullable keyName with a nullable bold flag for one warning-tip line.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.bean

data class WarningTipsContent(
    val bold: Boolean?,
    val keyName: String?,
)
