/*
 * Registers a new account by passing the fields of Params straight to UserRepository.createUser
 * and returning its Result<User> unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.authentication.createaccount

import com.dorrefen.common.Result
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class CreateAccountUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SuspendUseCase<CreateAccountUseCase.Params, Result<User>>() {

    override suspend fun doWork(params: Params): Result<User> {
        // Arguments are positional, so their order here must match the createUser signature;
        // swapping same-typed Strings such as firstName and lastName would still compile.
        return userRepository.createUser(
            params.firstName,
            params.lastName,
            params.email,
            params.password,
            params.newsletter,
            params.firebaseToken
        )
    }

    data class Params(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val newsletter: Boolean,
        val firebaseToken: String
    )
}
