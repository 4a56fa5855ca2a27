/*
 * Groups a manual string, nested V2 content entries and a ManualNew value.
 */
package com.dorrefen.common.model

data class TargetPageSourcesItemV3(

	val manual: String?,

	val data: List<TargetPageSourcesItemV2>?,

	val manualNew: ManualNew?
)
