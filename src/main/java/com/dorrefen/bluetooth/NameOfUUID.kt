/*
 * Holds string keys that name device characteristics, in three blank-line-separated groups:
 * identity and information data, status and logging data, and control actions. The values are
 * camel-case names, not UUID strings, and any lookup must use these exact spellings.
 */
package com.dorrefen.bluetooth

object NameOfUUID {

    const val SERIAL_NUMBER_UUID = "serialNumber"
    const val FIRMWARE_VERSION_UUID = "firmwareVersion"
    const val HARDWARE_VERSION_UUID = "hardwareVersion"
    const val IEEE_CERTIFICATION_UUID = "ieeeCertification"
    const val MANUFACTURE_NAME_UUID = "manufacturerName"
    const val MODEL_NUMBER_UUID = "modelNumber"
    const val PNP_ID_UUID = "pnpId"
    const val SYSTEM_ID_UUID = "systemId"
    const val MAC_ADDRESS_UUID = "macAddress"

    /**
     * Status keys for chip, battery, usage log, notification, software version and pairing.
     */
    const val CHIP_ID_UUID = "chipId"
    const val BATTERY_LEVEL_UUID = "batteryLevel"
    const val BATTER_VOLTAGE_UUID = "batteryVoltage"
    const val USAGE_LOG_UUID = "usageLog"
    const val NOTIFY_CCCD_UUID = "notifyCccd"
    const val SOFTWARE_VERSION_UUID = "softwareVersion"
    const val BLUETOOTH_PAIR_UUID = "bluetoothPair"

    /**
     * Control keys for the motor, EMS, modes, wake-up and activation state.
     */
    const val MOTOR_CONTROL_UUID = "motorControl"
    const val EMS_PARAMETER_UUID = "emsParameter"
    const val EMS_TOUCH_UUID = "emsTouch"
    const val MODE_UUID = "mode"
    const val CUSTOM_MODE_UUID = "customMode"
    const val WAKE_UP_UUID = "wakeUp"
    const val ACTIVATE_UUID = "activate"
    const val DEACTIVATE_UUID = "deactivate"
}
