package com.dorrefen.foreoasianapp.commonresourcelib.utils

/**
 * Only 0 maps to "DORREFEN"; every other value, including negatives, maps to "FAQ".
 */
fun Int.convertDeviceTypeToString(): String {
    //0 : dorrefen,  1 : faq
    val exType = "DORREFEN"
    if (this == 0) return exType
    else return "FAQ"
}
