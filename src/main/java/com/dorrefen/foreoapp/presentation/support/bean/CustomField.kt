/*
 * Pairs a numeric id with a value of any type.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class CustomField(
    val id: Long,
    val value: Any
)
