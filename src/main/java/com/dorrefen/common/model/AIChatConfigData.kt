/*
 * Pairs nullable attributes with a nullable type string; either may be missing.
 */
package com.dorrefen.common.model

data class AIChatConfigData(
    val attributes: AIChatConfigDataAttributes?,
    val type: String?
)
