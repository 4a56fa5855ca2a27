/*
 * A mutable pair of a disabled flag and a type string; neither has a default.
 */
package com.dorrefen.common.model

data class Dot(
    var disabled: Boolean,
    var type: String
)
