/*
 * Request body for a user review; every field is nullable and defaults to null.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

data class UserReViewBody(
    val scene: String? = null,
    val content: String? = null,
    val userId: String? = null
)
