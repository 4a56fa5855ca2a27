/*
 * Switches individual try-now modes on a device on or off and records the outcome in the shared
 * isTryNowState. Each named mode reads its current flag, calls stopTryNow or startTryNow, and
 * flips the flag only when that call returned true. Any other TryNow value stops every running
 * mode in turn.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

import com.dorrefen.foreoasianapp.commonresourcelib.bean.TryNow
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate

suspend fun Faq411SettingsViewModel.setTryNowState(tryNow: TryNow) {
    when (tryNow) {
        TryNow.Microcurrent -> {
            // Toggle the running state only when the device call succeeded (or no state is known yet)
            when (isTryNowState.value?.isMicrocurrentRunning) {
                true -> stopTryNow(TryNow.Microcurrent)
                false -> startTryNow(TryNow.Microcurrent)
                else -> true
            }.let {
                if (it) {
                    isTryNowState.mutate {
                        copy(isMicrocurrentRunning = !isMicrocurrentRunning)
                    }
                }
            }
        }
        TryNow.Redled -> {
            when (isTryNowState.value?.isRedledRunning) {
                true -> stopTryNow(TryNow.Redled)
                false -> startTryNow(TryNow.Redled)
                else -> true
            }.let {
                if (it) {
                    isTryNowState.mutate {
                        copy(isRedledRunning = !isRedledRunning)
                    }
                }
            }
        }
        TryNow.Tsonic -> {
            when (isTryNowState.value?.isTsonicRunning) {
                true -> stopTryNow(TryNow.Tsonic)
                false -> startTryNow(TryNow.Tsonic)
                else -> true
            }.let {
                if (it) {
                    isTryNowState.mutate {
                        copy(isTsonicRunning = !isTsonicRunning)
                    }
                }
            }
        }
        else -> {
            // Without a known state there is nothing to stop, so the call ends with no device
            // calls or state change.
            val isState = isTryNowState.value ?: return

            // Each flag ends false when the mode was idle or its stop succeeded, and stays true
            // only when a stop returned false.
            val tsonicState = if(isState.isTsonicRunning) {
                !stopTryNow(TryNow.Tsonic)
            } else false

            val redledState = if(isState.isRedledRunning) {
                !stopTryNow(TryNow.Redled)
            } else false

            val mcState = if(isState.isMicrocurrentRunning) {
                !stopTryNow(TryNow.Microcurrent)
            } else false

            isTryNowState.mutate {
                copy(
                        isMicrocurrentRunning = mcState,
                        isTsonicRunning = tsonicState,
                        isRedledRunning = redledState
                )
            }
        }
    }
}
