/*
 * Two nullable strings; equality, hashCode and copy come from data class.
 */
package com.dorrefen.common.model

data class CtaButton(
    val url: String?,
    val title: String?
)
