/*
 * Builds the byte commands for configurable device settings: motor parameters and modes, offline
 * use time, current mode, power level, system control, cap sensor, notify interval, internal RGB,
 * device name, LED brightness and lock status. Each command starts with a prefix byte, 0xaf to set
 * or 0xbf to read, followed by a one-byte identifier for the setting and then any payload. The set
 * and read builders of a setting share the same identifier byte. A read is therefore two bytes, or
 * three when it carries a selector such as a power level or a mode. The builders keep no state and
 * all of them live in the companion object.
 */
package com.renbetra.bluetooth.f1s.v2

sealed class CustomMode {

    companion object {

        /**
         * This is the status byte sent by getSetDeviceLockStatusCommand when unlocking, and
         * DEVICE_LOCK_STATUS is the byte sent when locking.
         */
        const val DEVICE_UNLOCK_STATUS: Byte = 0x00

        const val DEVICE_LOCK_STATUS: Byte = 0x01

        /**
         * This is the first byte of every set command, and the matching read uses READ_BYTE_PREFIX
         * with the same identifier byte at index 1.
         */
        private const val SET_BYTE_PREFIX: Byte = 0xaf.toByte()

        private const val READ_BYTE_PREFIX: Byte = 0xbf.toByte()

        /**
         * Each identifier byte below selects one setting and always sits at index 1, right after
         * the prefix.
         */
        private const val MOTOR_CONTINUE_MODE_PARAMETERS_BYTE: Byte = 0xc0.toByte()

        private const val DEVICE_LOCK_STATUS_BYTE: Byte = 0xc2.toByte()

        private const val LED8_OFFLINE_BRIGHTNESS_BYTE: Byte = 0xc1.toByte()

        private const val MOTOR_MODE_PARAMETERS_BYTE: Byte = 0xbe.toByte()

        private const val MOTOR_MODE_SETTING_BYTE: Byte = 0xbb.toByte()

        private const val MOTOR_MODE_FLAG_BYTE: Byte = 0xbc.toByte()

        private const val OFFLINE_USE_TIME_BYTE: Byte = 0xa3.toByte()

        private const val CURRENT_MODE_NUMBER_BYTE: Byte = 0xa2.toByte()

        private const val POWER_LEVEL_BYTE: Byte = 0xa4.toByte()

        private const val SYSTEM_CONTROL_FACTORY_RESET_BYTE: Byte = 0xab.toByte()

        private const val SYSTEM_CONTROL_SYSTEM_OFF_BYTE: Byte = 0xad.toByte()

        private const val CAP_SENSOR_BYTE: Byte = 0xb1.toByte()

        private const val NOTIFY_SENSOR_DATA_INTERVAL_BYTE: Byte = 0xb7.toByte()

        private const val INTERNAL_RGB_SETTING_BYTE: Byte = 0xb8.toByte()

        private const val DEVICE_NAME_BYTE: Byte = 0xbd.toByte()

        const val MOTOR_MODE_2_MEDIUM_PAUSE_START_MAX: Byte = 0x02

        const val MOTOR_MODE_3_MEDIUM_PAUSE_START_MIN: Byte = 0x03

        const val MOTOR_MODE_4_SHORT_WAVES_START_MIN: Byte = 0x04

        const val MOTOR_MODE_5_SHORT_WAVES_START_MAX: Byte = 0x05

        const val MOTOR_MODE_6_MEDIUM_HALF_WAVES_MAX_TO_MIN: Byte = 0x06

        const val MOTOR_MODE_7_MEDIUM_HALF_WAVES_MIN_TO_MAN: Byte = 0x07

        // -------------------- Mode Custom ------------------ //

        fun getSetMotorContinueModeParametersCommand(
            mainMotorParA: Byte,
            mainMotorParB: Byte,
            smallMotorParA: Byte,
            smallMotorParB: Byte
        ): ByteArray {
            // The command is six bytes: prefix, identifier, then main motor A, main motor B, small
            // motor A, small motor B.
            return byteArrayOf(
                SET_BYTE_PREFIX,
                MOTOR_CONTINUE_MODE_PARAMETERS_BYTE,
                mainMotorParA,
                mainMotorParB,
                smallMotorParA,
                smallMotorParB
            )
        }

        fun getReadMotorContinueModeParametersCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, MOTOR_CONTINUE_MODE_PARAMETERS_BYTE)
        }

        const val MOTOR_MODE_CONTINUE_OFFLINE: Byte = 0x01

        fun getSetMotorModeParametersCommand(
            powerLevel: Byte,
            mainMotorT1: Byte,
            mainMotorT2: Byte,
            mainMotorPMax: Byte,
            mainMotorPMin: Byte,
            smallMotorT1: Byte,
            smallMotorT2: Byte,
            smallMotorPMax: Byte,
            smallMotorPMin: Byte
        ): ByteArray {
            // The command is eleven bytes: the power level comes first, then T1, T2, PMax and PMin
            // for the main motor, then the same four values for the small motor.
            return byteArrayOf(
                SET_BYTE_PREFIX,
                MOTOR_MODE_PARAMETERS_BYTE,
                powerLevel,
                mainMotorT1,
                mainMotorT2,
                mainMotorPMax,
                mainMotorPMin,
                smallMotorT1,
                smallMotorT2,
                smallMotorPMax,
                smallMotorPMin
            )
        }

        /**
         * Unlike most reads, this one carries a selector byte, and the power level passed here
         * picks which parameter set is read.
         */
        fun getReadMotorModeParametersCommand(powerLevel: Byte): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, MOTOR_MODE_PARAMETERS_BYTE, powerLevel)
        }

        fun getSetMotorModeSettingsCommand(modeNumber: Byte, mainMotorMode: Byte, smallMotorMode: Byte): ByteArray {
            return byteArrayOf(SET_BYTE_PREFIX, MOTOR_MODE_SETTING_BYTE, modeNumber, mainMotorMode, smallMotorMode)
        }

        /**
         * This read also carries a selector byte, which is the mode number whose settings are
         * read.
         */
        fun getReadMotorModeSettingsCommand(mode: Byte): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, MOTOR_MODE_SETTING_BYTE, mode)
        }

        fun getSetMotorModeEnableFlagCommand(modeNumber: Byte, flag: Byte): ByteArray {
            return byteArrayOf(SET_BYTE_PREFIX, MOTOR_MODE_FLAG_BYTE, modeNumber, flag)
        }

        fun getReadMotorModeEnableFlagCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, MOTOR_MODE_FLAG_BYTE)
        }

        fun getSetOfflineUseTimeCommand(time: ByteArray): ByteArray {
            // Only time[0] and time[1] are sent, so extra bytes are ignored and an array shorter
            // than two throws ArrayIndexOutOfBoundsException.
            return byteArrayOf(SET_BYTE_PREFIX, OFFLINE_USE_TIME_BYTE, time[0], time[1])
        }

        fun getReadOfflineUseTimeCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, OFFLINE_USE_TIME_BYTE)
        }

        fun getSetCurrentModeNumberCommand(mode: Byte): ByteArray {
            return byteArrayOf(SET_BYTE_PREFIX, CURRENT_MODE_NUMBER_BYTE, mode)
        }

        fun getReadCurrentModeNumberCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, CURRENT_MODE_NUMBER_BYTE)
        }

        fun getSetPowerLevelCommand(offlinePowerLevel: Byte): ByteArray {
            return byteArrayOf(SET_BYTE_PREFIX, POWER_LEVEL_BYTE, offlinePowerLevel)
        }

        fun getReadPowerLevelCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, POWER_LEVEL_BYTE)
        }

        /**
         * Both system-control commands have no payload and consist only of the prefix and
         * identifier.
         */
        fun getSetSystemControlFactoryResetCommand(): ByteArray {
            return byteArrayOf(SET_BYTE_PREFIX, SYSTEM_CONTROL_FACTORY_RESET_BYTE)
        }

        fun getSetSystemControlSystemOffCommand(): ByteArray {
            return byteArrayOf(SET_BYTE_PREFIX, SYSTEM_CONTROL_SYSTEM_OFF_BYTE)
        }

        fun getSetCapSensorCommand(capSensor: Boolean): ByteArray {
            // The flag becomes one payload byte, 0x01 for true and 0x00 for false.
            return byteArrayOf(SET_BYTE_PREFIX, CAP_SENSOR_BYTE, if (capSensor) 0x01 else 0x00)
        }

        fun getReadCapSensorCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, CAP_SENSOR_BYTE)
        }

        fun getSetNotifySensorDataIntervalCommand(time: Byte): ByteArray {
            return byteArrayOf(SET_BYTE_PREFIX, NOTIFY_SENSOR_DATA_INTERVAL_BYTE, time)
        }

        fun getReadNotifySensorDataIntervalCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, NOTIFY_SENSOR_DATA_INTERVAL_BYTE)
        }

        fun getSetInternalRGBSettingCommand(red: Byte, green: Byte, blue: Byte): ByteArray {
            return byteArrayOf(SET_BYTE_PREFIX, INTERNAL_RGB_SETTING_BYTE, red, green, blue)
        }

        fun getReadInternalRGBSettingCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, INTERNAL_RGB_SETTING_BYTE)
        }

        fun getSetDeviceNameCommand(name: ByteArray): ByteArray {
            // The name bytes are appended whole with no length byte, so the command is two bytes
            // longer than the name, and an empty name gives only the two header bytes.
            return byteArrayOf(SET_BYTE_PREFIX, DEVICE_NAME_BYTE, *name)
        }

        fun getSetLedOfflineBrightnessCommand(brightness: Byte): ByteArray {
            // The brightness is clamped to 5..100 before it is sent, so 3 becomes 5 and 120
            // becomes 100. Because Byte is signed, a caller's 0xC8.toByte() is -56 and is raised
            // to 5, not lowered to 100.
            val tempBrightness = brightness.coerceAtLeast(5)
            val brightness = if (tempBrightness > 100) 100.toByte() else tempBrightness
            return byteArrayOf(SET_BYTE_PREFIX, LED8_OFFLINE_BRIGHTNESS_BYTE, brightness)
        }

        fun getReadLedOfflineBrightnessCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, LED8_OFFLINE_BRIGHTNESS_BYTE)
        }

        fun getSetDeviceLockStatusCommand(lock: Boolean): ByteArray {
            // Locking sends 0x01 and unlocking sends 0x00, taken from the public constants above.
            val status = if (lock) DEVICE_LOCK_STATUS else DEVICE_UNLOCK_STATUS
            return byteArrayOf(SET_BYTE_PREFIX, DEVICE_LOCK_STATUS_BYTE, status)
        }

        fun getReadDeviceLockStatusCommand(): ByteArray {
            return byteArrayOf(READ_BYTE_PREFIX, DEVICE_LOCK_STATUS_BYTE)
        }
    }
}
