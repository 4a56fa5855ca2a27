/*
 * Holds a submit result as a nullable status code and message.
 */
package com.dorrefen.foreoapp.blog.bean

data class APiSubmitResponse(
    val status: Int?,
    val message: String?
)
