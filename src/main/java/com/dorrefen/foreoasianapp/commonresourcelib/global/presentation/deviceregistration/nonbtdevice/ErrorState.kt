/*
 * Pairs an SnFrom with an optional Error, which defaults to null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import com.dorrefen.common.Error

data class ErrorState(
    val snFrom: SnFrom,
    val error: Error? = null,
)
