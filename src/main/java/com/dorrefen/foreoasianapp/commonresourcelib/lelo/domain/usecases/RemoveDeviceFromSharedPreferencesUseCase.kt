/*
 * Removes a stored device entry, keyed by its MAC address, through the shared-preferences
 * repository as a suspending use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository
import javax.inject.Inject

class RemoveDeviceFromSharedPreferencesUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : SuspendUseCase<RemoveDeviceFromSharedPreferencesUseCase.Params, Unit>() {

    /**
     * The address is passed on unchanged; no format check happens here.
     */
    data class Params(val macAddress: String)

    override suspend fun doWork(params: Params) {
        sharedPreferencesRepository.removeDeviceFromSharedPreferences(params.macAddress)
    }

}
