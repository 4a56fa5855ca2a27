/*
 * Changes a password by passing the old and new passwords from Params to the user repository and
 * returning its Result of the user unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.common.Result
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SuspendUseCase<ChangePasswordUseCase.Params, Result<User>>() {

    override suspend fun doWork(params: Params): Result<User> {
        return userRepository.changePassword(params.oldPassword, params.newPassword)
    }

    /**
     * Both fields are Strings, so their order at construction is not checked; naming them when
     * building Params avoids a swap.
     */
    data class Params(val oldPassword: String, val newPassword: String)
}
