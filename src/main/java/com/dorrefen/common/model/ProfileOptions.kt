/*
 * Selectable gender, language and country values; only genders can be reassigned.
 */
package com.dorrefen.common.model

data class ProfileOptions(
    var genders: List<String>,
    val languages: List<String>,
    val countries: List<String>,
)
