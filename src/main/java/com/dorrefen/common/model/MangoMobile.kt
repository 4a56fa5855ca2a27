/*
 * Holds mobile type, system version and platform; all three are required strings.
 */
package com.dorrefen.common.model

data class MangoMobile(
    val mobileType: String,
    val systemVersion: String,
    val platform: String
)
