package com.dorrefen.common.model

import java.io.Serializable

/**
 * Implements java.io.Serializable; both fields may be null.
 */
data class ManualNew(
    val manualType: Int?,
    val key: String?
) : Serializable
