/*
 * Wraps a response's errors, jsonapi block, data, message, numeric status code and untyped meta
 * list.
 */
package com.dorrefen.common.model.osapi

data class OSLoginEntity(
    val errors: List<Error>,
    val jsonapi: Jsonapi,
    val data: OSLoginEntityData,
    val message: String,
    val status_code: Int,
    val meta: List<Any>
)
