/*
 * Groups a question with its id, description and a list of Field entries.
 */
package com.dorrefen.common.model

data class Subject(
    val description: String,
    val fields: List<Field>,
    val id: String,
    val question: String
)
