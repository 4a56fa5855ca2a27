/*
 * Nullable lists of Area and Pathe items delivered together.
 */
package com.dorrefen.common.model

data class AllTreatmentRegionListEntityData(
    val areas: List<Area>?,
    val pathes: List<Pathe>?
)
