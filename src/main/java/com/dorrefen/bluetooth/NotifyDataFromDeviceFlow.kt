/*
 * Bridges device notifications into a ProducerScope: execute subscribes to a characteristic and
 * suspends until the channel closes. Each non-empty notification is sent to the channel, a null or
 * empty one closes it, and a subscription failure cancels the scope.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.UUIDUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

class NotifyDataFromDeviceFlow(
    private val uuid: Pair<String, String>,
    private val device: CommonDevice
) {
    suspend fun execute(scope: ProducerScope<ByteArray>) {
        val characteristicUuid = UUIDUtils.characteristicUuid(uuid.second).toString()
        device.notify(characteristicUuid, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
            }

            override fun onNotifyFailure(exception: BleException) {
                scope.cancel(cause = CancellationException("onNotifyFailure"))
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                if (data == null || data.isEmpty()) {
                    scope.channel.close()
                } else {
                    // trySendBlocking blocks the callback thread while the channel buffer is full.
                    scope.trySendBlocking(data)
                }
            }
        })
        // Suspends here until the channel closes or the scope is cancelled, then stops
        // notifications.
        scope.awaitClose { device.stopNotify(uuid.second) }
    }
}
