/*
 * Synchronous use case that writes a birth date, given as a Long, to the user repository.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

/**
 * Saves the birth date into the repository.
 */
class UpdateBirthDateUseCase @Inject constructor(private val repository: UserRepository) :
    UseCase<UpdateBirthDateUseCase.Params, Unit>() {
    override fun doWork(params: Params) {
        repository.setDateOfBirth(params.dateOfBirth)
    }

    /**
     * The Long is forwarded with no conversion or range check, so its unit is whatever the
     * repository expects.
     */
    data class Params(val dateOfBirth: Long)
}
