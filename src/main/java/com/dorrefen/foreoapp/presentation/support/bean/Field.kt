/*
 * Pairs a numeric id with a value of any type, with the same shape as CustomField.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class Field(
    val id: Long,
    val value: Any
)
