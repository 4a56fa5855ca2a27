/*
 * Reads the current user synchronously from the user repository, takes no real input, and passes
 * the repository's nullable user through unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.support

import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

class GetUserUseCase @Inject constructor(val repository: UserRepository) :
    UseCase<Unit, User?>() {

    override fun doWork(params: Unit): User? {
        return repository.getUser()
    }
}
