/*
 * Use case that returns UserRepository's auth-state StateFlow so callers can collect changes. Here
 * the repository is a public property instead of a private one.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.state.AuthState
import com.dorrefen.foreoapp.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveAuthState @Inject constructor(
        val repository: UserRepository
) : UseCase<Unit, StateFlow<AuthState>>() {

    override fun doWork(params: Unit): StateFlow<AuthState> {
        return repository.observeAuthState()
    }
}
