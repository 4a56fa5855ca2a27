/*
 * Adapts the app's auth use case and user repository to the shared CommonUserInterface, exposing
 * login state, user id, access token and the login screen's class name as properties that query
 * their sources again on every read.
 */
package com.dorrefen.foreoapp.presentation.commonevent

import com.dorrefen.common.state.AuthState
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonUserInterface

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommonUserImpl @Inject constructor(
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    val userRepository: UserRepository,
): CommonUserInterface {
    /**
     * True only for AuthState.AuthenticatedActivated; every other auth state counts as not logged
     * in.
     */
    override val isLogin: Boolean get() {
        return getAuthStatusUseCase() == AuthState.AuthenticatedActivated
    }

    /**
     * With no stored user, this and accessToken return an empty string instead of null.
     */
    override val userid: String get() {
        return userRepository.getUser()?.uuid ?: ""
    }
    override val accessToken: String get() {
        return userRepository.getUser()?.accessToken ?: ""
    }
    override val loginActivityClassName: String get() {
        // Gives the fully qualified class name, so holders of the interface can refer to the login
        // screen by name.
        return LoginActivity::class.java.name
    }
}
