/*
 * Closed set of singleton tags, each carrying a fixed string value that callers read through
 * value.
 */
package com.dorrefen.common.model

sealed class ConnectFunction(val value: String) {
    object RegisterDeviceFunctionNameFiled : ConnectFunction("RegisterDevice")
    object PlayFunctionNameFiled : ConnectFunction("Play")
    object SettingsFunctionNameFiled : ConnectFunction("Settings")
    object RegistrationFunctionNameFiled : ConnectFunction("Registration")
    object GameFunctionNameFiled : ConnectFunction("Game")
    object GlobalDeviceSearch : ConnectFunction("GlobalDeviceSearch")

    /**
     * Fallback tag; its value is lowercase, unlike the others.
     */
    object UNKNOWNFunctionNameFiled : ConnectFunction("unknown")
}
