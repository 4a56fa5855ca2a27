/*
 * One named terms and conditions entry with text and type, all nullable.
 */
package com.dorrefen.common.model

data class TermsConditions(
	val name: String?,
	val text: String?,
	val type: String?
)
