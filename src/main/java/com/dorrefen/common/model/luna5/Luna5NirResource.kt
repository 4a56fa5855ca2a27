/*
 * Holds optional NIR fields; each defaults to null, so the class can be built with no arguments.
 */
package com.dorrefen.common.model.luna5

import com.dorrefen.common.model.common.Technical

data class Luna5NirResource(
    val sort:               String? = null,
    val title_key:          String? = null,
    val icon:               String? = null,
    val technical_desc:     Technical? = null
)
