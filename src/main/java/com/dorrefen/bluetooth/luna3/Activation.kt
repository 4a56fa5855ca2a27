/*
 * Models the byte payloads used to activate and deactivate a device: outgoing commands built from
 * a serial number or chip ID with prefix bytes, plus parsed replies. from matches a 15-byte action
 * result against fixed success and failure patterns. stateFrom matches a 16-byte state against
 * activated and deactivated patterns. Anything else maps to Empty. Each subclass exposes its bytes
 * through value, and toString renders them as hex.
 */
package com.dorrefen.bluetooth.luna3

import com.dorrefen.bluetooth.utils.isNullOrEmpty
import com.dorrefen.common.utils.joinToHexadecimalString

sealed class Activation {
    companion object {
        private const val PREFIX_SERIAL_NUMBER = 0x01.toByte()
        private const val PREFIX_CHIP_ID = 0x02.toByte()

        private const val PREFIX_ACTIVATE = 0x01.toByte()
        private const val PREFIX_DEACTIVATE = 0x00.toByte()

        private val DEVICE_SHUTDOWN_COMMAND = byteArrayOf(0x01.toByte(), 0xFA.toByte())

        /**
         * Success is 01 followed by fourteen zero bytes, and failure is fifteen zeros.
         */
        private val ACTION_SUCCESS = ByteArray(15) { if (it == 0) 1 else 0 }
        private val ACTION_FAILURE = ByteArray(15) { 0 }

        /**
         * The state patterns are one byte longer: 01 and then fifteen zeros for activated, and
         * sixteen zeros for deactivated.
         */
        private val ACTIVATED_STATE = ByteArray(16) { if (it == 0) 1 else 0 }
        private val DEACTIVATED_STATE = ByteArray(16) { 0 }

        fun from(bytes: ByteArray?) = when {
            // Short input is rejected here. Longer input passes this check, but contentEquals
            // needs equal length, so it also ends as Empty.
            bytes.isNullOrEmpty() || bytes.size < ACTION_SUCCESS.size -> Empty
            ACTION_SUCCESS contentEquals bytes -> SuccessfulAction()
            ACTION_FAILURE contentEquals bytes -> FailedAction()
            else -> Empty
        }

        fun stateFrom(bytes: ByteArray?) = when {
            bytes.isNullOrEmpty() || bytes.size < ACTIVATED_STATE.size -> Empty
            ACTIVATED_STATE contentEquals bytes -> Activated()
            DEACTIVATED_STATE contentEquals bytes -> Deactivated()
            else -> Empty
        }
    }

    abstract val value: ByteArray

    class DeviceShutdown : Activation() {
        override val value = DEVICE_SHUTDOWN_COMMAND
    }

    open class SerialNumberAction(serialNumber: ByteArray) : Activation() {
        /**
         * Serial number actions start with 01, so serial AB CD becomes 01 AB CD, and subclasses
         * build on this through super.value.
         */
        override val value = byteArrayOf(PREFIX_SERIAL_NUMBER, *serialNumber)
    }

    class PrefixedSerialNumberActivationForLuna3(serialNumber: ByteArray) :
        SerialNumberAction(serialNumber) {
        /**
         * The Luna3 variants send the same bytes as the base action, copied into a new array,
         * while Plus and Mini put the activate or deactivate byte in front.
         */
        override val value = super.value.copyOf()
    }

    class PrefixedSerialNumberActivationForLuna3Plus(serialNumber: ByteArray) :
        SerialNumberAction(serialNumber) {
        /**
         * Serial AB CD gives 01 01 AB CD here, and 00 01 AB CD for the matching deactivation
         * variants.
         */
        override val value = byteArrayOf(PREFIX_ACTIVATE, *super.value)
    }

    class PrefixedSerialNumberActivationForLuna3Mini(serialNumber: ByteArray) :
        SerialNumberAction(serialNumber) {
        override val value = byteArrayOf(PREFIX_ACTIVATE, *super.value)
    }

    class PrefixedSerialNumberDeactivation(serialNumber: ByteArray) :
        SerialNumberAction(serialNumber) {
        override val value = byteArrayOf(PREFIX_DEACTIVATE, *super.value)
    }

    class PrefixedSerialNumberDeActivationForLuna3(serialNumber: ByteArray) :
        SerialNumberAction(serialNumber) {
        override val value = super.value.copyOf()
    }

    class PrefixedSerialNumberDeActivationForLuna3Plus(serialNumber: ByteArray) :
        SerialNumberAction(serialNumber) {
        override val value = byteArrayOf(PREFIX_DEACTIVATE, *super.value)
    }

    class PrefixedSerialNumberDeActivationForLuna3Mini(serialNumber: ByteArray) :
        SerialNumberAction(serialNumber) {
        override val value = byteArrayOf(PREFIX_DEACTIVATE, *super.value)
    }

    open class ChipIdAction(chipId: ByteArray) : Activation() {
        /**
         * Chip ID actions use prefix 02, so prefixed activation of chip 12 sends 01 02 12 and
         * deactivation sends 00 02 12.
         */
        override val value = byteArrayOf(PREFIX_CHIP_ID, *chipId)
    }

    class PrefixedChipIdActivation(chipId: ByteArray) : ChipIdAction(chipId) {
        override val value = byteArrayOf(PREFIX_ACTIVATE, *super.value)
    }

    class PrefixedChipIdDeactivation(chipId: ByteArray) : ChipIdAction(chipId) {
        override val value = byteArrayOf(PREFIX_DEACTIVATE, *super.value)
    }

    class SuccessfulAction : Activation() {
        /**
         * Result and state objects point at the companion arrays themselves rather than holding
         * copies of them.
         */
        override val value = ACTION_SUCCESS
    }

    class FailedAction : Activation() {
        override val value = ACTION_FAILURE
    }

    class Activated : Activation() {
        override val value = ACTIVATED_STATE
    }

    class Deactivated : Activation() {
        override val value = DEACTIVATED_STATE
    }

    object Empty : Activation() {
        override val value = ByteArray(0)
        override fun toString(): String = "Empty"
    }

    override fun toString(): String = value.joinToHexadecimalString()
}
