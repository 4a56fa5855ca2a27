/*
 * Serializable value holding a property's display text and an optional variation list.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Properties(
    val color: String,
    val id: String,
    val label: String,
    val title: String,
    val variations: List<PropertiesVariation>?
): Serializable
