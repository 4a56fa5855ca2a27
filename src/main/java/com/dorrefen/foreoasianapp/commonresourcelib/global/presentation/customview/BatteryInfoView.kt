/*
 * Shows a battery icon chosen from a device status string and a percentage. setBatteryPercent
 * picks between two drawable sets, global or FAQ. It uses the theme style when given, and
 * CommonLibConfig.isFaqType() when the style is null or another value. Both setters clamp the
 * percent, lower it by 5 while charging, and map the result into four bands, each with a charging
 * and a non-charging drawable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R

class BatteryInfoView(context: Context, attributeSet: AttributeSet) : AppCompatImageView(context, attributeSet) {

    init {
        // Keeps the whole icon visible and centred within the view's bounds.
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * A null themeStyle, or any ThemeStyle not listed in the first two branches, falls through to
     * the global config check.
     */
    fun setBatteryPercent(deviceStatus: String, batteryPercent: Int, themeStyle: ThemeStyle? = null) {
        when (themeStyle) {
            ThemeStyle.DORREFEN, ThemeStyle.CNFOREO -> setGlobalBatteryPercent(deviceStatus, batteryPercent)
            ThemeStyle.FAQ, ThemeStyle.LELO -> setFAQBatteryPercent(deviceStatus, batteryPercent)
            else -> if (CommonLibConfig.isFaqType()) {
                setFAQBatteryPercent(deviceStatus, batteryPercent)
            } else {
                setGlobalBatteryPercent(deviceStatus, batteryPercent)
            }
        }
    }

    fun setGlobalBatteryPercent(deviceStatus: String, batteryPercent: Int) {
        // Out-of-range input is clamped first, so 130 is treated as 100 and -4 as 0.
        var tempBatteryPercent = batteryPercent.coerceIn(0, 100)
        // Only the exact string "CHARGING" counts as charging; any other status selects the
        // non-charging icons. While charging, the level drops by 5 and stops at 0: 30 becomes 25
        // and shows the low icon, while 3 becomes 0.
        if (deviceStatus == "CHARGING") {
            tempBatteryPercent = (tempBatteryPercent - 5).coerceAtLeast(0)
        }

        // Bands are 0-25 low, 26-45 medium, 46-65 high, and 66-100 full via else. Clamping above
        // guarantees the value is never outside 0..100.
        when (tempBatteryPercent) {
            in 0..25 -> {
                if (deviceStatus == "CHARGING") {
                    setImageResource(R.drawable.ic_battery_low_charging)
                } else {
                    setImageResource(R.drawable.ic_battery_low_not_charging)
                }
            }
            in 26..45 -> {
                if (deviceStatus == "CHARGING") {
                    setImageResource(R.drawable.ic_battery_medium_charging)
                } else {
                    setImageResource(R.drawable.ic_battery_medium_not_charging)
                }
            }
            in 46..65 -> {
                if (deviceStatus == "CHARGING") {
                    setImageResource(R.drawable.ic_battery_high_charging)
                } else {
                    setImageResource(R.drawable.ic_battery_high_not_charging)
                }
            }
            else -> {
                if (deviceStatus == "CHARGING") {
                    setImageResource(R.drawable.ic_battery_full_charging)
                } else {
                    setImageResource(R.drawable.ic_battery_full_not_charging)
                }
            }
        }
    }

    fun setFAQBatteryPercent(deviceStatus: String, batteryPercent: Int) {
        // Same clamping, charging offset and band limits as setGlobalBatteryPercent; only the
        // drawables differ, using the _faq variants.
        var tempBatteryPercent = batteryPercent.coerceIn(0, 100)
        if (deviceStatus == "CHARGING") {
            tempBatteryPercent = (tempBatteryPercent - 5).coerceAtLeast(0)
        }

        when (tempBatteryPercent) {
            in 0..25 -> {
                if (deviceStatus == "CHARGING") {
                    setImageResource(R.drawable.ic_battery_low_charging_faq)
                } else {
                    setImageResource(R.drawable.ic_battery_low_not_charging_faq)
                }
            }
            in 26..45 -> {
                if (deviceStatus == "CHARGING") {
                    setImageResource(R.drawable.ic_battery_medium_charging_faq)
                } else {
                    setImageResource(R.drawable.ic_battery_medium_not_charging_faq)
                }
            }
            in 46..65 -> {
                if (deviceStatus == "CHARGING") {
                    setImageResource(R.drawable.ic_battery_high_charging_faq)
                } else {
                    setImageResource(R.drawable.ic_battery_high_not_charging_faq)
                }
            }
            else -> {
                if (deviceStatus == "CHARGING") {
                    setImageResource(R.drawable.ic_battery_full_charging_faq)
                } else {
                    setImageResource(R.drawable.ic_battery_full_not_charging_faq)
                }
            }
        }
    }
}
