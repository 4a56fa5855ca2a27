package com.dorrefen.common.model

import java.io.Serializable

/**
 * Serializable battery entry with a name, a type ID, a UUID and an Int readOrNotify value.
 */
data class Battery(
    val name: String?,
    val typeID: Int,
    val UUID: String,
    val readOrNotify: Int
) : Serializable
