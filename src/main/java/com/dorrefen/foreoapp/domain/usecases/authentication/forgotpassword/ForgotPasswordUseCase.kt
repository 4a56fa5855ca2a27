package com.dorrefen.foreoapp.domain.usecases.authentication.forgotpassword

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : SuspendUseCase<ForgotPasswordUseCase.Params, Result<String>>() {

    /**
     * Asks the server to mail a reset link to the address; its Result is returned as is.
     */
    override suspend fun doWork(params: Params): Result<String> {
        return userRepository.forgotPasswordSendEmail(params.email.orEmpty())
    }

    data class Params(
        val email: String?
    )
}
