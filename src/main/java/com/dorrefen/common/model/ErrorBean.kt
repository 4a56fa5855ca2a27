/*
 * Wraps a list of Error entries; equality compares the lists element by element.
 */
package com.dorrefen.common.model

data class ErrorBean(
    var errors: List<Error>
)
