/*
 * Holds one technologies page: an optional drawable id, a title and two text sections, all of them
 * nullable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.technologies

import androidx.annotation.DrawableRes

class TechnologiesMode(
    @DrawableRes val titleImg:Int?,
    val title: String?,
    val content1: String?,
    val content2Title: String?,
    val content2: String?
)
