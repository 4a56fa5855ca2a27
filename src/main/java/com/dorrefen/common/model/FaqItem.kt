/*
 * Serializable question-and-answer pair whose fields both default to empty strings.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class FaqItem(
    val question: String = "",
    val answer: String = ""
) : Serializable
