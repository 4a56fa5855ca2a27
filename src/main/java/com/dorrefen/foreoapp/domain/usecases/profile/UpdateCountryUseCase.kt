/*
 * Synchronous use case that writes a non-null country string to the user repository.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

/**
 * Saves the country into the repository.
 */
class UpdateCountryUseCase @Inject constructor(private val repository: UserRepository) :
    UseCase<UpdateCountryUseCase.Params, Unit>() {
    override fun doWork(params: Params) {
        repository.setCountry(params.country)
    }

    /**
     * Any string is forwarded as is; this class makes no format or code check.
     */
    data class Params(val country: String)
}
