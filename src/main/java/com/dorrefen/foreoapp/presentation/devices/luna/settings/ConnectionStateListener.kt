/*
 * Listener given to the device monitor: each ConnectionState it receives is wrapped in a
 * ConnectionStateUpdate and posted to the view model's connectionStateEvent.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.utils.mutatePost

internal class ConnectionStateListener(
        private val viewModel: LunaFamilySettingsViewModel

) : (ConnectionState) -> Unit {

    override fun invoke(state: ConnectionState) {
        viewModel.connectionStateEvent.mutatePost(ConnectionStateUpdate(state))
    }
}
