/*
 * Holds an error code and message, either of which may be null.
 */
package com.dorrefen.common.model

data class ApiError(val code: String?, val message: String?)
