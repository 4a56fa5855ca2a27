/*
 * Logs the current user out by delegating to the user repository; it takes no input, so callers
 * pass Unit.
 */
package com.dorrefen.foreoapp.domain.usecases.authentication.login

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SuspendUseCase<Unit, Result<Unit>>() {

    override suspend fun doWork(params: Unit): Result<Unit> {
        return userRepository.logoutUser()
    }
}
