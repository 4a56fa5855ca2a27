/*
 * Serializable amount with a nullable currency string and a nullable integer value.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class InitialAmount(
    val currency: String?,
    val value: Int?
):Serializable
