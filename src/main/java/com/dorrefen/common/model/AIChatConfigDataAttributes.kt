/*
 * Carries enabled_chat and environment as nullable strings, not booleans or enums.
 */
package com.dorrefen.common.model

data class AIChatConfigDataAttributes(
    val enabled_chat: String?,
    val environment: String?
)
