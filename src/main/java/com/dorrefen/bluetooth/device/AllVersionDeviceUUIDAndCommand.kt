/*
 * Maps each known device generation to a type tag, a list of version strings and a setup routine.
 * Given the reported software version, that routine picks a command object and builds the
 * DeviceUUID table of named codes. DeviceUUIDAndCommandFactory filters these constants by tag,
 * picks one by version, calls setUuidAndCommandFromVersion and returns the constant as a
 * DeviceUUIDAndCommand. Enum constants are single shared instances, so uuid and command are
 * mutable state on that constant. Each setup call overwrites what the previous call left, so
 * callers should read them only after the setup for the current device has run.
 */
package com.dorrefen.bluetooth.device

import com.dorrefen.bluetooth.device.bear.BearSeriesFirstCommand
import com.dorrefen.bluetooth.device.bear.BearSeriesSecondCommand
import com.dorrefen.bluetooth.device.bear.BearSeriesThirdCommand
import com.dorrefen.bluetooth.device.luna.LunaSeriesFirstCommand
import com.dorrefen.bluetooth.device.luna.LunaSeriesSecondCommand
import java.util.Locale

enum class AllVersionDeviceUUIDAndCommand(
    val type: String,
    val isNewVersion: Boolean = true,
    val versionList: List<String>,
    override var uuid: DeviceUUID = DeviceUUID(),
    override var command: DeviceCommand = object : DeviceCommand {
        override fun isOldSoftVersion() = true
        override var softVersion = ""
    }
) : DeviceUUIDAndCommand {
    BEAR_SERIES_FIRST(
        DeviceUUIDAndCommandFactory.COMMAND_TYPE_BEAR_SERIES,
        false,
        listOf(
            "BEAR REV A",
            "BEAR REV B",
            "BEAR REV C",
            "BEAR REV D",
            "BEAR_MINI REV A",
            "BEAR_MINI REV B",
            "BEAR_MINI REV C",
            "BEAR_MINI REV D",
            "BEAR_MINI REV E"
        )
    ) {
        override fun setUuidAndCommandFromVersion(softwareVersion: String) {
            // Case-insensitive test: "BEAR_MINI REV B" selects BEAR_MINI and "BEAR REV B" falls to
            // BEAR. apply writes the raw, unnormalised version into the chosen command before it
            // is stored.
            command = if (softwareVersion.contains("mini", true)) {
                BearSeriesFirstCommand.BEAR_MINI.apply {
                    softVersion = softwareVersion
                }
            } else {
                BearSeriesFirstCommand.BEAR.apply {
                    softVersion = softwareVersion
                }
            }
            // Nine entries, including EMS, motor and battery voltage codes that the later Bear
            // series do not set.
            uuid = DeviceUUID(
                customMode = Pair(NameOfUUID.CUSTOM_MODE_UUID, "fff2"),
                mode = Pair(NameOfUUID.MODE_UUID, "0a0a"),
                emsTouch = Pair(NameOfUUID.EMS_TOUCH_UUID, "fff3"),
                motorControl = Pair(NameOfUUID.MOTOR_CONTROL_UUID, "fff1"),
                emsParameter = Pair(NameOfUUID.EMS_PARAMETER_UUID, "0a0b"),
                batteryVoltage = Pair(NameOfUUID.BATTER_VOLTAGE_UUID, "0a0c"),
                wakeUp = Pair(NameOfUUID.WAKE_UP_UUID, "0a0d"),
                activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a0f"),
                serialNumber = Pair(NameOfUUID.SERIAL_NUMBER_UUID, "0a05")
            )
        }
    },
    BEAR_SERIES_SECOND(
        DeviceUUIDAndCommandFactory.COMMAND_TYPE_BEAR_SERIES,
        false,
        listOf(
            "BEAR F.REV.F",
            "BEAR_MINI F.REV.G",
            "BEAR F.REV.G",
            "BEAR_MINI F.REV.H",
            "BEAR F.REV.I",
            "BEAR_MINI F.REV.J"
        )
    ) {
        override fun setUuidAndCommandFromVersion(softwareVersion: String) {
            // Same mini test as the first series, against the second series' variants, so
            // "BEAR_MINI F.REV.H" gives BearSeriesSecondCommand.BEAR_MINI.
            command = if (softwareVersion.contains("mini", true)) {
                BearSeriesSecondCommand.BEAR_MINI.apply {
                    softVersion = softwareVersion
                }
            } else {
                BearSeriesSecondCommand.BEAR.apply {
                    softVersion = softwareVersion
                }
            }
            // Five entries. Custom mode and mode use fff1 and fff2 here, not fff2 and 0a0a as in
            // the first series.
            uuid = DeviceUUID(
                customMode = Pair(NameOfUUID.CUSTOM_MODE_UUID, "fff1"),
                mode = Pair(NameOfUUID.MODE_UUID, "fff2"),
                wakeUp = Pair(NameOfUUID.WAKE_UP_UUID, "0a30"),
                activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a20"),
                serialNumber = Pair(NameOfUUID.SERIAL_NUMBER_UUID, "0a02")
            )
        }
    },
    BEAR_SERIES_THIRD(
        DeviceUUIDAndCommandFactory.COMMAND_TYPE_BEAR_SERIES,
        true,
        listOf(
            "Bear F.REV.H",
            "BearMini F.REV.I"
        )
    ) {
        override fun setUuidAndCommandFromVersion(softwareVersion: String) {
            // ignoreCase lets "BearMini F.REV.I" match "mini" even though it has no underscore or
            // lowercase form.
            command = if (softwareVersion.contains("mini", true)) {
                BearSeriesThirdCommand.BEAR_MINI.apply {
                    softVersion = softwareVersion
                }
            } else {
                BearSeriesThirdCommand.BEAR.apply {
                    softVersion = softwareVersion
                }
            }
            // Same table as BEAR_SERIES_SECOND; only the command variants differ between these two
            // series.
            uuid = DeviceUUID(
                customMode = Pair(NameOfUUID.CUSTOM_MODE_UUID, "fff1"),
                mode = Pair(NameOfUUID.MODE_UUID, "fff2"),
                wakeUp = Pair(NameOfUUID.WAKE_UP_UUID, "0a30"),
                activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a20"),
                serialNumber = Pair(NameOfUUID.SERIAL_NUMBER_UUID, "0a02")
            )
        }
    },
    LUNA_SERIES_FIRST(
        DeviceUUIDAndCommandFactory.COMMAND_TYPE_LUNA3_SERIES,
        false,
        listOf(
            "Luna3Rev.A",
            "Luna3Rev.B",
            "Luna3Rev.C",
            "Luna3Rev.D",
            "Luna3Rev.E",
            "Luna3Rev.F",
            "Luna3Rev.F",
            "Luna3Rev.H",
            "LunaMini3Rev.A",
            "LunaMini3Rev.B",
            "LunaMini3Rev.C",
            "LunaMini3Rev.D",
            "Luna3PlusRevA",
            "Luna3PlusRevB",
            "Luna3PlusRevC",
            "Luna3PlusRevD",
            "Luna3PlusRevE",
            "Luna3PlusRevF",
            "Luna3PlusRevH",
            "Luna3PlusF.Rev.I"
        )
    ) {
        override fun setUuidAndCommandFromVersion(softwareVersion: String) {
            // Built before the when so the branches can add activate, deactivate and anti-aging
            // entries to it; building it afterwards would discard those additions.
            uuid = DeviceUUID(
                wakeUp = Pair(NameOfUUID.WAKE_UP_UUID, "0a0d"),
                mode = Pair(NameOfUUID.MODE_UUID, "0a0a"),
                customMode = Pair(NameOfUUID.CUSTOM_MODE_UUID, "fff2"),
                temperatureValue = Pair(NameOfUUID.TEMPERATURE_VALUE_UUID, "0a09"),
                motorControl = Pair(NameOfUUID.MOTOR_CONTROL_UUID, "fff1")
            )
            // Spaces are removed and the text is lowercased with an English locale so the
            // lowercase literals below match with contains. The untouched softwareVersion is still
            // what the command stores.
            with(softwareVersion.replace(" ", "").lowercase(Locale.ENGLISH)) {
                // Order matters: "plus" is tested first because "Luna3PlusRevA" normalises to
                // "luna3plusreva", which also contains "luna3". "LunaMini3Rev.A" becomes
                // "lunamini3rev.a" and reaches the mini branch. A string with none of the three
                // keeps the previous command and gets no activate entry.
                when {
                    contains("plus") -> {
                        command = LunaSeriesFirstCommand.LUNA3_PLUS.apply {
                            softVersion = softwareVersion
                        }
                        uuid.activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a0f")
                        uuid.deactivate = Pair(NameOfUUID.DEACTIVATE_UUID, "0a0f")
                    }
                    contains("mini") -> {
                        command = LunaSeriesFirstCommand.LUNA_MINI3.apply {
                            softVersion = softwareVersion
                        }
                        uuid.activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a0e")
                        uuid.deactivate = Pair(NameOfUUID.DEACTIVATE_UUID, "0a0e")
                    }
                    contains("luna3") -> {
                        command = LunaSeriesFirstCommand.LUNA3.apply {
                            softVersion = softwareVersion
                        }
                        // Plus uses 0a0f for both actions and Mini uses 0a0e for both. Plain Luna
                        // 3 splits them (activate 0a0e, deactivate 0a0f) and is the only branch
                        // that adds an anti-aging entry.
                        uuid.activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a0e")
                        uuid.deactivate = Pair(NameOfUUID.DEACTIVATE_UUID, "0a0f")
                        uuid.antiAgingControl = Pair(NameOfUUID.ANTI_AGING_CONTROL, "0a00")
                    }
                }
            }
        }
    },
    LUNA_SERIES_SECOND(
        DeviceUUIDAndCommandFactory.COMMAND_TYPE_LUNA3_SERIES,
        true,
        listOf(
            "LunaMini3F.Rev.E",
            "Luna3F.Rev.I",
            "LUNA MINI 3 F.REV.F",
            "LUNA 3 F.REV.J"
        )
    ) {
        override fun setUuidAndCommandFromVersion(softwareVersion: String) {
            // Same normalisation as the first Luna series, but the mini test needs "mini3". "LUNA
            // MINI 3 F.REV.F" becomes "lunamini3f.rev.f" and matches it, while "LUNA 3 F.REV.J"
            // becomes "luna3f.rev.j" and reaches the luna3 branch.
            with(softwareVersion.replace(" ", "").lowercase(Locale.ENGLISH)) {
                when {
                    contains("plus") -> {
                        command = LunaSeriesSecondCommand.LUNA3_PLUS.apply {
                            softVersion = softwareVersion
                        }
                    }
                    contains("mini3") -> {
                        command = LunaSeriesSecondCommand.LUNA_MINI3.apply {
                            softVersion = softwareVersion
                        }
                    }
                    contains("luna3") -> {
                        command = LunaSeriesSecondCommand.LUNA3.apply {
                            softVersion = softwareVersion
                        }
                    }
                }
            }
            // Assigned after the when and identical for every branch, so the table does not depend
            // on which command was chosen.
            uuid = DeviceUUID(
                customMode = Pair(NameOfUUID.CUSTOM_MODE_UUID, "fff1"),
                mode = Pair(NameOfUUID.MODE_UUID, "fff2"),
                wakeUp = Pair(NameOfUUID.WAKE_UP_UUID, "0a30"),
                activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a20"),
                deactivate = Pair(NameOfUUID.DEACTIVATE_UUID, "0a20"),
            )
        }
    },
    LUNA4_SERIES_FIRST(
        DeviceUUIDAndCommandFactory.COMMAND_TYPE_LUNA4_SERIES,
        true,
        listOf(
            DeviceUUIDAndCommandFactory.LUNA3PLUS_HARDWARE_VERSION,
            "LUNA 4 F.REV.B",
            "LUNA 4 F.REV.C",
            "LUNA MINI 4 F.REV.A",
            "LUNA MINI 4 F.REV.B",
            "LUNA4PLUS F.REV.A",
        )
    ) {
        override fun setUuidAndCommandFromVersion(softwareVersion: String) {
            // Default table for this series. Each branch below replaces it with the
            // fff1/fff2/0a30/0a20 set, so it survives only when the version matches none of them.
            uuid = DeviceUUID(
                wakeUp = Pair(NameOfUUID.WAKE_UP_UUID, "0a0d"),
                mode = Pair(NameOfUUID.MODE_UUID, "0a0a"),
                customMode = Pair(NameOfUUID.CUSTOM_MODE_UUID, "fff2"),
                temperatureValue = Pair(NameOfUUID.TEMPERATURE_VALUE_UUID, "0a09"),
                motorControl = Pair(NameOfUUID.MOTOR_CONTROL_UUID, "fff1")
            )
            with(softwareVersion.replace(" ", "").lowercase(Locale.ENGLISH)) {
                when {
                    // The input is already lowercased, and ignoreCase lets the mixed-case literals
                    // still match. Plus is tested before "luna4" because "LUNA4PLUS F.REV.A"
                    // normalises to "luna4plusf.rev.a", which contains both; the listed "LUNA3PLUS
                    // F.REV.J" lands here through "3plus".
                    contains("3Plus", true) || contains("4Plus", true) -> {
                        command = LunaSeriesFirstCommand.LUNA4_PLUS.apply {
                            softVersion = softwareVersion
                        }
                        uuid = DeviceUUID(
                            customMode = Pair(NameOfUUID.CUSTOM_MODE_UUID, "fff1"),
                            mode = Pair(NameOfUUID.MODE_UUID, "fff2"),
                            wakeUp = Pair(NameOfUUID.WAKE_UP_UUID, "0a30"),
                            activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a20"),
                            deactivate = Pair(NameOfUUID.DEACTIVATE_UUID, "0a20")
                        )
                    }
                    contains("luna4", true) -> {
                        command = LunaSeriesFirstCommand.LUNA4.apply {
                            softVersion = softwareVersion
                        }
                        uuid = DeviceUUID(
                            customMode = Pair(NameOfUUID.CUSTOM_MODE_UUID, "fff1"),
                            mode = Pair(NameOfUUID.MODE_UUID, "fff2"),
                            wakeUp = Pair(NameOfUUID.WAKE_UP_UUID, "0a30"),
                            activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a20"),
                            deactivate = Pair(NameOfUUID.DEACTIVATE_UUID, "0a20")
                        )
                    }
                    // "LUNA MINI 4 F.REV.A" normalises to "lunamini4f.rev.a", which does not
                    // contain "luna4", so it falls through to this branch.
                    contains("mini4", true) -> {
                        command = LunaSeriesFirstCommand.LUNA_MINI4.apply {
                            softVersion = softwareVersion
                        }
                        uuid = DeviceUUID(
                            customMode = Pair(NameOfUUID.CUSTOM_MODE_UUID, "fff1"),
                            mode = Pair(NameOfUUID.MODE_UUID, "fff2"),
                            wakeUp = Pair(NameOfUUID.WAKE_UP_UUID, "0a30"),
                            activate = Pair(NameOfUUID.ACTIVATE_UUID, "0a20"),
                            deactivate = Pair(NameOfUUID.DEACTIVATE_UUID, "0a20")
                        )
                    }
                }
            }
        }
    }
    // The semicolon ends the constant list; Kotlin needs it before the abstract member that
    // follows.
    ;

    // Every constant overrides this, and the factory calls it once on the chosen constant before
    // returning that constant.
    abstract fun setUuidAndCommandFromVersion(softwareVersion: String)
}
