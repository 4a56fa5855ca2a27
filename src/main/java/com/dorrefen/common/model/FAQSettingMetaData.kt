/*
 * Holds one settings snapshot of dots plus type and level fields, none of them nullable.
 */
package com.dorrefen.common.model

data class FAQSettingMetaData(
	val dots: List<Dot>,
	val emsType: String,
	val isLocked: Boolean,
	val pulseLevel: String,
	val rfType: String,
	val sonicLevel: Int,
	val sonicType: String
)
