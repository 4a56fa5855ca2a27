/*
 * Wraps the nullable list of TermsConditions entries as its attributes.
 */
package com.dorrefen.common.model

data class TermsConditionsData(
	val attributes: List<TermsConditions>?
)
