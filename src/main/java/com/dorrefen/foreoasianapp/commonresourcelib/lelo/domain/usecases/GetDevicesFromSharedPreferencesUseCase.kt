/*
 * Returns the saved device list from SharedPreferencesRepository through a synchronous use case.
 * Unit is its parameter type because no input is needed. The list is handed over without
 * filtering.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.common.model.DeviceData
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository

import javax.inject.Inject

class GetDevicesFromSharedPreferencesUseCase @Inject constructor(
    private val repository: SharedPreferencesRepository
) : UseCase<Unit, ArrayList<DeviceData>>() {

    override fun doWork(params: Unit): ArrayList<DeviceData> {
        return repository.getDevicesFromSharedPreferences()
    }

}
