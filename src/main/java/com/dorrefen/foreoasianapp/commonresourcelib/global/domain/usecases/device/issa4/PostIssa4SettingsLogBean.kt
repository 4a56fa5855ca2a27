/*
 * Groups three nullable mode settings: one circular-cleaning value and two linear-cleaning values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4

data class PostIssa4SettingsLogBean(
    val deepCleaning: CircularCleaning?,
    val whitening: LinearCleaning?,
    val sensitiveCare: LinearCleaning?
)
