/*
 * Carries an error's code status, title and detail, each as nullable text.
 */
package com.dorrefen.common.model

data class MangoApiResponseError(
    val errorCodeStatus: String?,
    val errorTitle: String?,
    val errorDetail: String?
)
