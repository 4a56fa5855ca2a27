/*
 * Looks up the stored access-data string for a MAC address through SharedPreferencesRepository in
 * a synchronous use case. The value is returned exactly as the repository gives it, with no check
 * here for missing or empty data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository

import javax.inject.Inject

class GetAccessDataFromSharedPreferencesUseCase @Inject constructor(
    private val repository: SharedPreferencesRepository
) : UseCase<GetAccessDataFromSharedPreferencesUseCase.Params, String>() {

    data class Params(
        val macAddress: String
    )

    override fun doWork(params: Params): String {
        return repository.getAccessDataFromSharedPreferences(macAddress = params.macAddress)
    }

}
