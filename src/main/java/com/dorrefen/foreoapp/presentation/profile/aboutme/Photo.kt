/*
 * Pairs a possibly absent photo file with a flag for readiness.
 */
package com.dorrefen.foreoapp.presentation.profile.aboutme

import java.io.File

data class Photo(
    val file: File? = null,
    val isReady: Boolean = false
)
