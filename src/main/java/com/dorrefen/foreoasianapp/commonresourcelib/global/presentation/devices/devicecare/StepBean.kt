package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare

/**
 * One step's sort position, image and content key value.
 */
data class StepBean(
    val order: Int,
    val image:String,
    val ContentStepValueKey: String,
)
