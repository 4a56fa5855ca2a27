/*
 * Holds optional account info data and an optional error message, both null by default.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import com.dorrefen.common.model.GetNorverexAccountInfoData

data class NorverexAccountInfo(
    val data: GetNorverexAccountInfoData? = null,
    val errorMessage: String? = null
)
