/*
 * A serializable pair of a numeric id and a text value, both mutable.
 */
package com.dorrefen.common.resources

import java.io.Serializable

data class CustomField (
        var id: Long,
        var value: String
): Serializable
