/*
 * Profile screen states: fetching, saving, two message-carrying error kinds, a connection error
 * and loaded profile content.
 */
package com.dorrefen.common.state

import com.dorrefen.common.model.Profile

sealed class ProfileState {
    object Fetching : ProfileState()
    object Saving : ProfileState()
    class InitializationError(val message: String) : ProfileState()
    class Error(val message: String) : ProfileState()
    class Content(val profile: Profile) : ProfileState()
    class ConnectionError : ProfileState()
}
