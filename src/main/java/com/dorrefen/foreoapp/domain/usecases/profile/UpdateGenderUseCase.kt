/*
 * Synchronous use case that writes a non-null gender string to the user repository.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

/**
 * Saves the gender into the repository.
 */
class UpdateGenderUseCase @Inject constructor(private val repository: UserRepository) :
    UseCase<UpdateGenderUseCase.Params, Unit>() {
    override fun doWork(params: Params) {
        repository.setGender(params.gender)
    }

    /**
     * Any string is forwarded as is; this class does not check it against a fixed set of values.
     */
    data class Params(val gender: String)
}
