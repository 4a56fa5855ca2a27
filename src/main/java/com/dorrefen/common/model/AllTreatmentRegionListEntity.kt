/*
 * Response wrapper that pairs a success flag with nullable region-list data.
 */
package com.dorrefen.common.model

data class AllTreatmentRegionListEntity(
    val data: AllTreatmentRegionListEntityData?,
    val success: Boolean
)
