/*
 * Nullable data holder for LED, expectation LED and NIR parameter groups with a title key.
 */
package com.dorrefen.common.model.common

data class LevelsParameterGroup(
    val group1ExpectationLedParameters: String?,
    val group1LedParameters: String?,
    val group2ExpectationLedParameters: String?,
    val group2LedParameters: String?,
    val group3NirParameters: NirParametersValue?,
    val title_key: String?
)
