/*
 * Holds a handling agent string and two untyped values, region and related_to_co.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class UserFields(
    val handling_agent :String,
    val region : Any,
    val related_to_co:Any,
)
