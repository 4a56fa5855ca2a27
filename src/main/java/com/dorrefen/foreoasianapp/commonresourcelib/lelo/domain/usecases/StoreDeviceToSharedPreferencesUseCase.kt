/*
 * Saves a device's name, MAC address and access data through the shared-preferences repository, as
 * a non-suspending use case unlike the removal one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository
import javax.inject.Inject

class StoreDeviceToSharedPreferencesUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : UseCase<StoreDeviceToSharedPreferencesUseCase.Params, Unit>() {

    data class Params(
        val name: String,
        val macAddress: String,
        val accessData: String
    )

    /**
     * Named arguments map each field explicitly, so reordering Params cannot mix up the three
     * same-typed strings.
     */
    override fun doWork(params: Params) = sharedPreferencesRepository.storeDeviceToSharedPreferences(
        name = params.name, macAddress = params.macAddress, accessData = params.accessData
    )

}
