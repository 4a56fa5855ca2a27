/*
 * Serializable logger entry keyed by UUID; writeSequence is optional and defaults to null.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Logger(
    val UUID: String,
    val clean: String?,
    val isReadClean: Boolean?,
    val readOrWrite: Int,
    val writeSequence: List<WriteSequence>? = null,
) : Serializable
