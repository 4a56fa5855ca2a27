/*
 * Passes a new first name straight to the user repository. Invoking the use case runs this
 * synchronously and returns Unit.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.foreoapp.domain.repository.UserRepository
import javax.inject.Inject

class UpdateFirstNameUseCase @Inject constructor(
    private val repository: UserRepository
) : UseCase<UpdateFirstNameUseCase.Params, Unit>() {

    data class Params(val firstName: String)

    override fun doWork(params: Params) {
        repository.setFirstName(params.firstName)
    }
}
