/*
 * Keeps screens in step with login status: on creation it collects the auth-state flow in
 * viewModelScope, posting Login navigation when the user is not authenticated and refreshing
 * devices on the empty state. isLogin checks the status on demand, and user reads the repository
 * on each access.
 */
package com.dorrefen.foreoapp.presentation.base

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.User
import com.dorrefen.common.state.AuthState
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveAuthState
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class BaseAuthViewModel @Inject constructor(
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val observeAuthState: ObserveAuthState,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Observers get Login here; nothing else in this class sets it.
     */
    val navigationTarget = MySingleLiveEvent<NavigationTarget>()

    init {
        // Collection ends when viewModelScope is cancelled, so states arriving after the view
        // model is cleared are ignored.
        observeAuthState()
            .onEach {
                when (it) {
                    is AuthState.NotAuthenticated -> {
                        navigationTarget.value = NavigationTarget.Login
                    }
                    is AuthState.EmptyAuthState -> {
                        refreshDevicesUseCase.invoke()
                    }
                    else -> {
                    }
                }
            }.launchIn(viewModelScope)
    }

    override fun isLogin(): Boolean {
        // Only AuthenticatedActivated counts as logged in; any other state returns false.
        return getAuthStatusUseCase() == AuthState.AuthenticatedActivated
    }

    /**
     * Not cached, so each read calls getUser again and may yield null.
     */
    val user: User?
        get() = userRepository.getUser()
}
