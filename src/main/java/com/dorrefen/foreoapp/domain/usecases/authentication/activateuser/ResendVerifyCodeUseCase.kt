/*
 * Asks UserRepository to resend the account activation email to the given address and returns its
 * Result unchanged, with no check or transformation in between.
 */
package com.dorrefen.foreoapp.domain.usecases.authentication.activateuser

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ResendVerifyCodeUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SuspendUseCase<ResendVerifyCodeUseCase.Params, Result<String>>() {

    override suspend fun doWork(params: Params): Result<String> {
        return userRepository.resendActivateUserEmail(params.email)
    }

    data class Params(val email: String)
}
