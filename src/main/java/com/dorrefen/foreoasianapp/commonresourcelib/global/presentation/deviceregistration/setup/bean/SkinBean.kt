/*
 * Pairs an integer type value with a mutable checked flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.bean

data class SkinBean(
    val typeMsg: Int,
    var isCheck: Boolean
)
