/*
 * Holds one display row for a treatment step: a mutable itemType plus optional title, icon (as
 * text or Drawable), parameter name and value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter

import android.graphics.drawable.Drawable

data class TreatmentSteParamBean(
    var itemType: Int = 0,
    val title: String?=null,
    val titleIcon: String?=null,
    val paramName: String?=null,
    val paramValue: String?=null,
    val titleIconDrawable: Drawable?=null
)
