/*
 * Exposes the user repository's profile state as a StateFlow, so callers collect the current
 * ProfileState and its later updates without suspending to obtain the flow.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.common.state.ProfileState
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveProfileUseCase @Inject constructor(
    val repository: UserRepository
) : UseCase<Unit, StateFlow<ProfileState>>() {

    override fun doWork(params: Unit): StateFlow<ProfileState> {
        return repository.observeProfileState()
    }
}
