/*
 * Declares a suspend fetch of the terms and conditions for a given id, wrapped in a Result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.TermsConditionsModel

interface TermsConditionsRepository {
    suspend fun getTermsConditionsList(id: String): Result<TermsConditionsModel>
}
