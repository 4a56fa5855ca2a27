/*
 * Closed set of connect functions, each object carrying a fixed string in value; callers read
 * value to get that string, and a when over ConnectFunction must handle every object, with
 * UNKNOWNFunctionNameFiled as the object whose value is "unknown".
 */
package com.dorrefen.foreoapp.domain.usecases

sealed class ConnectFunction(val value: String) {
    object RegistrationFunctionNameFiled : ConnectFunction("Registration")
    object SettingsFunctionNameFiled : ConnectFunction("Settings")
    object TreatmentsFunctionNameFiled : ConnectFunction("Treatments")
    object SheetTreatmentsFunctionNameFiled : ConnectFunction("SheetTreatments")
    object FindDeviceFunctionNameFiled : ConnectFunction("Find_device")
    object SmartControlFunctionNameFiled : ConnectFunction("Smart_control")
    object MassageFunctionNameFiled : ConnectFunction("devices_luna3_massage")
    object StartCleansingFunctionNameFiled : ConnectFunction("start_cleansing")
    object FoFoMeasureSkinFunctionNameFiled : ConnectFunction("fofo_measure_skin")
    object FoFoAdvancedMeasurementFunctionNameFiled :
        ConnectFunction("fofo_advanced_measurement")

    object UNKNOWNFunctionNameFiled : ConnectFunction("unknown")
}
