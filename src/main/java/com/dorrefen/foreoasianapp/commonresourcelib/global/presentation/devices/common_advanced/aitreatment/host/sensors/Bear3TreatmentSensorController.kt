/*
 * Subscribes to the touch and load BLE notifications of a `CommonDevice` and turns their payloads
 * into contact and resistance events for a `Listener`. `stateLock` guards the `active` flag and
 * the shared `Bear3TreatmentSensorState`. Notification payloads are fed into that state only while
 * the controller is active, and only updates that report changes are forwarded. `start()` and
 * `stop()` toggle `active` under the lock, while the BLE subscribe and unsubscribe calls run
 * outside it. Listener callbacks from data and from `stop(true)` run while the lock is held.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.sensors

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.utils.UUIDUtils
import java.util.UUID

internal class Bear3TreatmentSensorController(
    private val device: CommonDevice,
    private val listener: Listener,
) {
    /**
     * Contact events come from the touch characteristic and resistance from the load
     * characteristic. A null resistance means the reading was cleared.
     */
    interface Listener {
        fun onContactChanged(inProcess: Boolean)
        fun onResistanceChanged(resistance: Int?)
        fun onSubscriptionFailure(characteristic: String, exception: BleException)
    }

    private val stateLock = Any()
    private val sensorState = Bear3TreatmentSensorState()
    /**
     * Guarded by `stateLock`. Notification callbacks arriving after `stop()` are dropped because
     * of this flag.
     */
    private var active: Boolean = false

    private val touchCallback = object : BleNotifyCallback() {
        override fun onNotifySuccess() = Unit

        override fun onNotifyFailure(exception: BleException) {
            // Subscription failures are reported only while active, so failures that arrive after
            // `stop()` are silent.
            if (isActive()) {
                listener.onSubscriptionFailure(EMS_TOUCH_CHARACTERISTIC, exception)
            }
        }

        override fun onCharacteristicChanged(data: ByteArray?) {
            consumeIfActive {
                sensorState.consumeTouch(data)
            }
        }
    }

    private val loadCallback = object : BleNotifyCallback() {
        override fun onNotifySuccess() = Unit

        override fun onNotifyFailure(exception: BleException) {
            if (isActive()) {
                listener.onSubscriptionFailure(EMS_LOAD_CHARACTERISTIC, exception)
            }
        }

        override fun onCharacteristicChanged(data: ByteArray?) {
            consumeIfActive {
                sensorState.consumeLoad(data)
            }
        }
    }

    fun start() {
        synchronized(stateLock) {
            // Repeated `start()` calls are ignored, so notifications are subscribed only once per
            // active period.
            if (active) {
                return
            }
            active = true
            sensorState.reset()
        }

        // Subscriptions are made after `active` is set, so the first notification is not
        // discarded.
        device.notify(EMS_TOUCH_UUID, touchCallback)
        device.notify(EMS_LOAD_UUID, loadCallback)
    }

    fun stop(resetListener: Boolean) {
        val shouldStopNotify: Boolean
        synchronized(stateLock) {
            shouldStopNotify = active
            active = false
            sensorState.reset()
            // When asked, the listener is pushed to no contact and no resistance, even if the
            // controller was not active.
            if (resetListener) {
                listener.onContactChanged(inProcess = false)
                listener.onResistanceChanged(resistance = null)
            }
        }

        // Unsubscribes only if the controller was active, so a second `stop()` makes no BLE calls.
        if (shouldStopNotify) {
            device.stopNotify(EMS_TOUCH_UUID)
            device.stopNotify(EMS_LOAD_UUID)
        }
    }

    private fun consumeIfActive(consume: () -> Bear3TreatmentSensorUpdate) {
        synchronized(stateLock) {
            if (!active) {
                return
            }

            // Parsing, state mutation and listener dispatch all happen under the lock, so touch
            // and load updates are applied one at a time and in order.
            val update = consume()
            if (!update.hasChanges) {
                return
            }

            update.contactStatus?.let(listener::onContactChanged)
            if (update.resistanceUpdated) {
                listener.onResistanceChanged(update.resistance)
            }
        }
    }

    private fun isActive(): Boolean {
        return synchronized(stateLock) {
            active
        }
    }

    private companion object {
        const val EMS_TOUCH_CHARACTERISTIC = "FFF3"
        const val EMS_LOAD_CHARACTERISTIC = "FFF4"
        val EMS_TOUCH_UUID: UUID = UUIDUtils.characteristicUuid("fff3")
        val EMS_LOAD_UUID: UUID = UUIDUtils.characteristicUuid("fff4")
    }
}
