/*
 * Activates an account from a code and optional mail address via UserRepository, then on success
 * loads the user's data; an activation failure is returned unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.authentication.activateuser

import com.dorrefen.common.Result
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ActivateUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SuspendUseCase<ActivateUserUseCase.Params, Result<User>>() {

    override suspend fun doWork(params: Params): Result<User> {
        val activatingResult = userRepository.activateUser(params.code, params.mail)
        return when (activatingResult) {
            is Result.Success -> {
                // The User returned comes from this call, so its own failure can follow a
                // successful activation.
                userRepository.getUserData()
            }
            is Result.Failure -> {
                activatingResult
            }
        }
    }

    data class Params(val code: String, val mail: String?)
}
