/*
 * Holds an optional code inside optional data, behind a private constructor.
 */
package com.dorrefen.common.resources

data class ForgotPasswordResource private constructor(
    val data: Data?
) {
    data class Data(
        val code: String?
    )
}
