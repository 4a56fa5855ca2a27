/*
 * Holds an optional image file with a flag marking it ready.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import java.io.File

data class Photo(
    val file: File? = null,
    val isReady: Boolean = false
)
