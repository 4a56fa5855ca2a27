/*
 * Serializable EMS levels, held as a flat list and as nested lists.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class BearFamilyEmsData(val emslevel: List<Int>, val newEmslevel: List<List<Int>>) : Serializable
