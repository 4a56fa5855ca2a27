/*
 * Nullable description and title, Serializable, equal when both fields match.
 */
package com.dorrefen.common.model.ufo

import java.io.Serializable

data class KeyIngredient(
    val description: String?,
    val title: String?
) : Serializable
