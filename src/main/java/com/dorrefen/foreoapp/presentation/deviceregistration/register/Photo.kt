/*
 * Holds an optional photo file and whether it is ready.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.register

import java.io.File

data class Photo(
    val file: File? = null,
    val isReady: Boolean = false
)
