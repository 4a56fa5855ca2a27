/*
 * A Serializable pair of a byte array and a display count, default 7.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.bottomsheet

import java.io.Serializable

data class SelectInfo(
    var selectInfoArray: ByteArray,
    val ledColorShowSize: Int = 7
) : Serializable
