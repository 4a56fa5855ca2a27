package com.dorrefen.foreoapp.presentation.customview.iossheet

import java.io.Serializable

/**
 * Serializable so newInstance can put it in the arguments bundle.
 */
data class IosBottomSheetInfo(
    val title: String,
    var contentList: ArrayList<String>
) : Serializable
