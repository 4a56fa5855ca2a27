/*
 * Serializable data record pairing an integer id with a string value.
 */
package com.dorrefen.common

import java.io.Serializable

data class Field(
    var id: Int,
    var value: String
) : Serializable
