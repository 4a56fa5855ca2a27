/*
 * Synchronous use case that returns the current AuthState snapshot from UserRepository.
 * ObserveAuthState is its flow-based counterpart for following changes.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.state.AuthState
import com.dorrefen.foreoapp.domain.repository.UserRepository
import javax.inject.Inject

class GetAuthStatusUseCase @Inject constructor(private val userRepository: UserRepository) :
        UseCase<Unit, AuthState>() {

    override fun doWork(params: Unit): AuthState {
        return userRepository.getAuthState()
    }
}
