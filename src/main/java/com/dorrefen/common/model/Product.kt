/*
 * Holds a product's nullable id and name as a Serializable data class with value-based equality.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Product(
    val id: String?,
    val name: String?
) : Serializable
