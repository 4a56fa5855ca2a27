/*
 * Holds one optional CleaningBean, named all, instead of per-corner values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4

data class LinearCleaning(
    val all: CleaningBean?,
)
