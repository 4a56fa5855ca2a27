/*
 * Serializable item that carries only a language code string.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class MultiLanguageItem(
    val langcode: String
) : Serializable
