/*
 * Passes a new last name straight to the user repository. Invoking the use case runs this
 * synchronously and returns Unit.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.foreoapp.domain.repository.UserRepository
import javax.inject.Inject

class UpdateLastNameUseCase @Inject constructor(
    private val repository: UserRepository
) : UseCase<UpdateLastNameUseCase.Params, Unit>() {

    data class Params(val lastName: String)

    override fun doWork(params: Params) {
        repository.setLastName(params.lastName)
    }
}
