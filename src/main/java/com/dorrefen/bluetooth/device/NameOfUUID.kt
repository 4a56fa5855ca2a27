/*
 * Defines the string keys that label each entry of a DeviceUUID table. The enum pairs each key
 * with a short code, for example MODE_UUID with "fff2".
 */
package com.dorrefen.bluetooth.device

object NameOfUUID {
    const val IEEE_CERTIFICATION_UUID = "ieeeCertification"
    const val SERIAL_NUMBER_UUID = "serialNumber"
    const val BATTER_VOLTAGE_UUID = "batteryVoltage"
    const val TEMPERATURE_VALUE_UUID = "temperatureValue"
    const val BLUETOOTH_PAIR_UUID = "bluetoothPair"
    const val TEMPERATURE_UUID = "Temperature"
    const val BATTERY_LEVEL_UUID = "batteryLevel"
    const val HARDWARE_VERSION_UUID = "hardwareVersion"
    const val MODEL_NUMBER_UUID = "modelNumber"
    const val SOFTWARE_VERSION_UUID = "softwareVersion"
    const val MANUFACTURE_NAME_UUID = "manufacturerName"
    const val FIRMWARE_VERSION_UUID = "firmwareVersion"
    const val USAGE_LOG_UUID = "usageLog"
    const val CHIP_ID_UUID = "chipId"
    const val MAC_ADDRESS_UUID = "macAddress"
    const val PNP_ID_UUID = "pnpId"
    const val NOTIFY_CCCD_UUID = "notifyCccd"
    const val SYSTEM_ID_UUID = "systemId"
    const val MODE_UUID = "mode"
    const val WAKE_UP_UUID = "wakeUp"
    const val CUSTOM_MODE_UUID = "customMode"
    /**
     * Only the plain Luna 3 setup uses this key; unlike the other names, it lacks the _UUID
     * suffix.
     */
    const val ANTI_AGING_CONTROL = "antiAgingControl"
    const val EMS_TOUCH_UUID = "emsTouch"
    const val MOTOR_CONTROL_UUID = "motorControl"
    const val EMS_PARAMETER_UUID = "emsParameter"
    /**
     * The Luna setups can pair activate and deactivate with the same code, as Plus does with 0a0f,
     * so one table may hold two keys with the same code.
     */
    const val ACTIVATE_UUID = "activate"
    const val DEACTIVATE_UUID = "deactivate"
}
