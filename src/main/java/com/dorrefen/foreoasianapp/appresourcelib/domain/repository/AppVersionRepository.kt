/*
 * Declares a single suspend call that checks the app version and reports the outcome as a Result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.CheckAppVersionResult

interface AppVersionRepository {

    suspend fun checkAppVersion(): Result<CheckAppVersionResult>

}
