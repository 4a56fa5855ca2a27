/*
 * Sheet title plus row texts, Serializable to travel in fragment arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.iossheet

import java.io.Serializable

data class IosBottomSheetInfo(val title: String, var contentList: ArrayList<String>) : Serializable
