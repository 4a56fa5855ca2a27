/*
 * Three constants that implement DeviceCommand and have no properties of their own.
 */
package com.dorrefen.bluetooth

enum class LunaSeriesFirstCommand : DeviceCommand {
    LUNA3,

    LUNA3_PLUS,

    LUNA_MINI3

}
