/*
 * Sealed set of four authentication states, each a singleton object.
 */
package com.dorrefen.common.state

sealed class AuthState {
    object EmptyAuthState : AuthState()
    object AuthenticatedNotActivated : AuthState()
    object AuthenticatedActivated : AuthState()
    object NotAuthenticated : AuthState()
}
