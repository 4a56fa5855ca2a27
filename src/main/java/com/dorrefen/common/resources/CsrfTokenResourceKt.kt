/*
 * Maps CsrfTokenResource to CsrfToken, returning null when data or its id is missing.
 */
@file:JvmName("CsrfTokenResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.CsrfToken

fun CsrfTokenResource.toCsrfToken(): CsrfToken? {
    data?.id?.let {
        return CsrfToken(it)
    }
    return null
}
