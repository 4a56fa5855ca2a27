/*
 * Holds a single CSRF token string and does not implement Serializable.
 */
package com.dorrefen.common.model

data class CsrfToken(val token: String)
