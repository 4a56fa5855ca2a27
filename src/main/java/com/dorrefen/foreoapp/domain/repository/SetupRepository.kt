/*
 * Fetches setup data from a string-to-string map, and a success may hold null.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.SetupResult

interface SetupRepository {

    suspend fun getSetup(mu:Map<String,String>): Result<SetupResult?>
}
