/*
 * Wraps one non-null code; two instances are equal when their codes match.
 */
package com.dorrefen.common.model

data class ForgotPasswordCode(val code: String)
