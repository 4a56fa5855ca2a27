/*
 * Wraps one nullable AIChatConfigData, so the whole payload may be absent.
 */
package com.dorrefen.common.model

data class AIChatConfig(
    val data: AIChatConfigData?
)
