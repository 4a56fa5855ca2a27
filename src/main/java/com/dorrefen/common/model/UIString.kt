/*
 * A serializable record that maps an androidKey in one langcode to its value, with created and
 * updated held as Int.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class UIString(
    val client: String,
    val created: Int,
    val id: String,
    val androidKey: String,
    val langcode: String,
    val updated: Int,
    val value: String
) : Serializable
