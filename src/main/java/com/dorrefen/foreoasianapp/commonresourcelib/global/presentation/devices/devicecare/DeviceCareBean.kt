/*
 * Groups four image strings with their value-key strings, plus a nullable StepBean list that can
 * be reassigned.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare

/**
 * Generated equals and copy use all ten properties, including step.
 */
data class DeviceCareBean(
    val image1: String,
    val TitleValueKey: String,
    val ContentValueKey: String,
    val image2: String,
    val ContentStep1ValueKey: String,
    val image3: String,
    val ContentStep2ValueKey: String,
    val image4: String,
    val ContentStep3ValueKey: String,
    var step: List<StepBean>?
){

}
