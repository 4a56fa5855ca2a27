/*
 * Describes a command string to write at a given position.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * prefixLength defaults to null, so callers may omit it.
 */
data class WriteSequence(val command: String, val position: Int, val prefixLength: Int? = null) :
    Serializable
