/*
 * Carries one opening-page entry: asset location, numeric create, start and end times, display,
 * redirect and text settings, plus optional template, promo-label, button and per-platform version
 * fields.
 */
package com.dorrefen.common.model

/**
 * Only assetsUrl is var, so it can be replaced after construction; fields from splashTemplate on
 * default to null and may be omitted.
 */
data class OpeningPageDto(
    var assetsUrl: String,
    val createTime: Long,
    val displayType: String?,
    val endTime: Long,
    val fontColor: String?,
    val groupVersionId: String?,
    val groupVersionName: String?,
    val id: String,
    val metaData: String?,
    val redirectParameter: String?,
    val redirectType: String?,
    val startTime: Long,
    val countDown: Int?,
    val showName:String?,
    val splashTemplate: String? = null,
    val promoLabelBgColor: String? = null,
    val promoLabelText: String?= null,
    val promoLabelTextColor: String? = null,
    val text1: String? = null,
    val text2: String? = null,
    val text3: String? = null,
    val buttonText: String? = null,
    val buttonTextColor: String? = null,
    val buttonBgImage: String? = null,
    val codeImg: String? = null,
    val appVersionStartFromIos: String? = null,
    val appVersionStartFromAndroid: String? = null,
)
