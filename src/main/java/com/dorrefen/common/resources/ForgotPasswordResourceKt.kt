/*
 * Turns a forgot-password response into a ForgotPasswordCode, returning null when data or its code
 * is missing.
 */
@file:JvmName("ForgotPasswordResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.ForgotPasswordCode

fun ForgotPasswordResource.toForgotPasswordCode(): ForgotPasswordCode? {
    val code = this.data?.code
    return if (code != null) ForgotPasswordCode(code) else null
}
