/*
 * Turns numbers into display strings, adding unit suffixes from string resources, and holds one
 * shared boolean flow that starts false.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils

import android.content.Context
import com.dorrefen.foreoasianapp.commonresourcelib.R
import kotlinx.coroutines.flow.MutableStateFlow

val blogBottomNavigationBarVisibleStateFlow = MutableStateFlow(false)

fun getTemperatureStringInCelsius(context: Context, temperature: Float): String =
    "${temperature.toInt()}${context.getString(R.string.play_raw_temperature_celsius)}"

fun getTemperatureStringInFahrenheit(context: Context, temperature: Float): String {
    // Applies the Celsius-to-Fahrenheit formula and truncates toward zero; 21.5 gives 70.7, shown
    // as 70.
    val temperatureInFahrenheit = (temperature * 1.8 + 32).toInt()
    return "$temperatureInFahrenheit${context.getString(R.string.play_raw_temperature_farenheit)}"
}

/**
 * Formats with the default locale, so the decimal separator can differ by device.
 */
fun getPressureString(pressure: Float): String = "%.2f".format(pressure)

fun getPercentageString(value: Int) = "$value%"
