/*
 * Maps device version strings to each device family's UUID set and command constants. Every
 * constant pairs a version list with a uuid getter that builds a DeviceUUID, and with
 * setCommandFromVersion, which picks a DeviceCommand from a version string and stores it in the
 * mutable command field. Enum constants are single shared instances, so a stored command is seen
 * by every holder of that constant until a later call replaces it.
 */
package com.dorrefen.bluetooth

/**
 * command is a var, and it starts as null because no constant passes a value for it; each
 * setCommandFromVersion call overwrites what an earlier call stored.
 */
enum class AllVersionDeviceUUIDAndCommand(val versionList: List<String>, override var command: DeviceCommand? = null,
) : DeviceUUIDAndCommand {

    BEAR_SERIES_FIRST(listOf("BEAR REV A", "BEAR REV B", "BEAR REV C", "BEAR REV D", "BEAR_MINI REV A", "BEAR_MINI REV B", "BEAR_MINI REV C", "BEAR_MINI REV D", "BEAR_MINI REV E")) {
        override fun setCommandFromVersion(softwareVersion: String) {
            // Only the substring "mini", ignoring case, decides, and versionList is not checked:
            // "BEAR_MINI REV C" gives BEAR_MINI, and "BEAR REV C" or any other string gives BEAR.
            command = if (softwareVersion.contains("mini", ignoreCase = true)) BearSeriesFirstCommand.BEAR_MINI
            else BearSeriesFirstCommand.BEAR
        }


        // The getter builds a new DeviceUUID on every read rather than caching one.
        override val uuid: DeviceUUID
            get() {
                val serialNumber = Pair("serialNumber", "0a05")
                val wakeUp = Pair("wakeUp", "0a0d")
                val batteryVoltage = Pair("batteryVoltage", "0a0c")
                val emsParameter = Pair("emsParameter", "0a0b")
                val motorControl = Pair("motorControl", "fff1")
                val emsTouch = Pair("emsTouch", "fff3")
                val mode = Pair("mode", "0a0a")
                val customMode = Pair("customMode", "fff2")
                val activate = Pair("activate", "0a0f")
                // Characteristics not given here keep DeviceUUID's defaults
                return DeviceUUID(serialNumber = serialNumber, wakeUp = wakeUp, batteryVoltage = batteryVoltage, emsParameter = emsParameter, motorControl = motorControl, emsTouch = emsTouch, mode = mode, customMode = customMode, activate = activate)
            }

    },
    BEAR_SERIES_SECOND(listOf("BEAR F.REV.F", "BEAR_MINI F.REV.G", "BEAR F.REV.G", "BEAR_MINI F.REV.H")) {
        override fun setCommandFromVersion(softwareVersion: String) {
            command = if (softwareVersion.contains("mini", ignoreCase = true)) BearSeriesSecondCommand.BEAR_MINI
            else BearSeriesSecondCommand.BEAR
        }

        override val uuid: DeviceUUID
            get() {
                val serialNumber = Pair("serialNumber", "0a02")
                val wakeUp = Pair("wakeUp", "0a30")
                val mode = Pair("mode", "fff2")
                val customMode = Pair("customMode", "fff1")
                val activate = Pair("activate", "0a20")
                // Characteristics not given here keep DeviceUUID's defaults
                return DeviceUUID(serialNumber = serialNumber, wakeUp = wakeUp, mode = mode, customMode = customMode, activate = activate)
            }

    },
    LUNA_SERIES_FIRST(listOf("")) {
        override fun setCommandFromVersion(softwareVersion: String) {
            // Branch order matters: "plus" is tested first, so "LUNA3 PLUS" yields LUNA3_PLUS, not
            // LUNA3. A version with no match sets command back to null, erasing any earlier
            // choice.
            command = when {
                softwareVersion.contains("plus", ignoreCase = true) -> LunaSeriesFirstCommand.LUNA3_PLUS
                softwareVersion.contains("mini3", ignoreCase = true) -> LunaSeriesFirstCommand.LUNA_MINI3
                softwareVersion.contains("luna3", ignoreCase = true) -> LunaSeriesFirstCommand.LUNA3
                else -> null
            }
        }

        override val uuid: DeviceUUID
            get() {
                return DeviceUUID()
            }
    };

    /**
     * Each constant overrides this. The Bear constants always store a command, but the Luna
     * constant may store null, so command can still be null after this runs.
     */
    abstract fun setCommandFromVersion(softwareVersion: String)
}
