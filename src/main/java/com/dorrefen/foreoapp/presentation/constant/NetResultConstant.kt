package com.dorrefen.foreoapp.presentation.constant

/**
 * Result codes, 100 to 103, that classify a network call's outcome.
 */
object NetResultConstant {

    const val RESPONSE_OPEN_PAGER = 100 // 预计弹框展示
    const val RESPONSE_NO_NET_ERROR = 101  // 网络错误
    const val RESPONSE_DATA_ERROR = 102  // Data为null
    const val RESPONSE_OTHER_ERROR = 103  // 其他错误
}
