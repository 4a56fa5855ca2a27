/*
 * Holds a flat list of EMS levels, a nested list of EMS levels and a description.
 */
package com.dorrefen.common.model.bear

data class BearMassageBean(
    val emslevel: List<Int>,
    val newEmslevel: List<List<Int>>,
    val description: String
)
