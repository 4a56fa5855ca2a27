/*
 * Resets a password from a code and a new password by passing both to the user repository and
 * returning its Result of the user unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.authentication.resetpassword

import com.dorrefen.common.Result
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : SuspendUseCase<ResetPasswordUseCase.Params, Result<User>>() {

    override suspend fun doWork(params: Params): Result<User> {
        return userRepository.resetPassword(params.code, params.password)
    }

    /**
     * Both fields are plain Strings, so swapping them at construction is not caught by the type
     * system; naming the arguments avoids that.
     */
    data class Params(
        val code: String,
        val password: String
    )
}
