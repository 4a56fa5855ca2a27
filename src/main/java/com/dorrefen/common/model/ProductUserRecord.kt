/*
 * Serializable record pairing nullable firmware and battery lists with a required logger.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ProductUserRecord(
    val firmwareVersion: List<String>?,
    val battery: List<Battery>?,
    val logger: Logger
): Serializable
