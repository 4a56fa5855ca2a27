/*
 * Logs a user in with email and password by unpacking the Params holder and passing both fields to
 * the user repository.
 */
package com.dorrefen.foreoapp.domain.usecases.authentication.login

import com.dorrefen.common.Result
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SuspendUseCase<LoginUseCase.Params, Result<User>>() {

    /**
     * Blank or malformed values are not checked here, and the repository's Result is returned
     * unchanged.
     */
    override suspend fun doWork(params: Params): Result<User> {
        return userRepository.loginUser(params.email, params.password)
    }

    data class Params(
        val email: String,
        val password: String
    )
}
