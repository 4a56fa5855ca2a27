/*
 * Pairs a text with a text key; both default to null, so either can be omitted.
 */
package com.dorrefen.common.model

data class UsageConditionsEntity(
    val text: String? = null,
    val textKey: String? = null
)
