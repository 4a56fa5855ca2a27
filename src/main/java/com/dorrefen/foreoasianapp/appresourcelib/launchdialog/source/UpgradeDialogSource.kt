/*
 * Turns the upgrade use case's result into a launch-dialog event. observe returns a cold flow, so
 * the use case runs each time it is collected. When a show is required, the flow emits ShowUpgrade
 * carrying the bean and description. Otherwise it emits NoDialog tagged with this source's key.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog.source

import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UpgradeEvent
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UpgradeUseCase
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogContext
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogEvent
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogPriority
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpgradeDialogSource @Inject constructor(
    private val upgradeUseCase: UpgradeUseCase
) : LaunchDialogSource {

    companion object {
        private const val TAG = "launchDialog/Upgrade"
    }

    override val key: String = "upgrade"

    /**
     * Set to FORCED_UPGRADE (100), the largest value in LaunchDialogPriority.
     */
    override val maxPossiblePriority: Int = LaunchDialogPriority.FORCED_UPGRADE

    override fun observe(context: LaunchDialogContext): Flow<LaunchDialogEvent> = flow {
        when (val event = upgradeUseCase(UpgradeUseCase.Params)) {
            is UpgradeEvent.ShowRequired -> {
                emit(
                    LaunchDialogEvent.ShowUpgrade(
                        event.bean,
                        event.updateDescribe
                    )
                )
            }
            // A null result is handled the same as NoShowRequired, so every branch of the when
            // emits exactly one event.
            UpgradeEvent.NoShowRequired, null -> emit(LaunchDialogEvent.NoDialog(key))
        }
    }

}
