/*
 * Wraps nullable version info together with an error string and a success flag.
 */
package com.dorrefen.common.model

data class CheckAppVersionResult(
    val data: AppUpdateVersionInfoBean?,
    val errors: String,
    val success: Boolean,
)
