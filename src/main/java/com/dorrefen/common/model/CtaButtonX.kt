/*
 * Same fields as CtaButton, but a separate type, so never equal to one.
 */
package com.dorrefen.common.model

data class CtaButtonX(
    val url: String?,
    val title: String?
)
