/*
 * Holds a mutable id and type pair, both null when created without arguments.
 */
package com.dorrefen.common.model

data class Linking(
    var id: Int? = null,
    var type: String? = null
)
