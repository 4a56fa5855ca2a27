/*
 * Serializable attribute record where every field except id is nullable and productObject can hold
 * any type.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Attributes(
    val id: Int,
    val subtitle: String?,
    val title: String?,
    val type: String?,
    val variations: List<Variation>?,
    val productObject: Any?
):Serializable
