/*
 * Outer wrapper whose nullable data holds the terms and conditions attributes.
 */
package com.dorrefen.common.model

data class TermsConditionsModel(
	val data: TermsConditionsData?
)
