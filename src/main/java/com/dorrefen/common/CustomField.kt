/*
 * Serializable pairing of a numeric id with a string value.
 */
package com.dorrefen.common

import java.io.Serializable

data class CustomField(
    var id: Int,
    var value: String
):Serializable
