package com.dorrefen.common.model.faq300

/**
 * Either tier may be absent, including both at once.
 */
data class Faq300SettingsResource(val premium: SettingsPremium?, val regular: SettingsRegular?)

/**
 * Each field falls back from regular to premium on its own, so the write method, uuid and read
 * list can come from different blocks when regular is only partly filled.
 */
fun Faq300SettingsResource?.getUuidReadChangeModeCmd(): Triple<String?, String?, List<String>?> {
    val write = this?.regular?.change_mode_cmd?.write_method ?:
        this?.premium?.change_mode_cmd?.write_method
    val uuid = this?.regular?.change_mode_cmd?.uuid ?:
        this?.premium?.change_mode_cmd?.uuid
    val read = this?.regular?.change_mode_cmd?.cmd?.read ?:
        this?.premium?.change_mode_cmd?.cmd?.read
    return Triple(write, uuid, read)
}

fun Faq300SettingsResource?.getUuidWriteChangeModeCmd(isRegular: Boolean)
:Triple<String?, String?, List<String>?> {
    // This uses only the chosen block, with no fallback to the other one, unlike the read getter
    // above.
    val model = if (isRegular) this?.regular?.change_mode_cmd else this?.premium?.change_mode_cmd
    val write = model?.write_method
    val uuid = model?.uuid
    val cmd = model?.cmd?.write
    return Triple(write, uuid, cmd)
}


/**
 *  Show premium icon or not
 * @param  isSubscriptionActive true: user has subscription
 * @param  isSupportSubscription true: device support premium subscription
 * */
fun SettingsPremium?.showPremiumIcon(isSubscriptionActive: Boolean, isSupportSubscription: Boolean): Boolean {
    // Value 1 hides the icon even though showPremium returns true for it. Value 2 leaves the
    // choice to the two flags. Any other value, or a null receiver, gives false.
    return when (this?.premium_setting_available) {
        1 -> false // show premium setting
        2 -> isSubscriptionActive || isSupportSubscription // show premium setting
        else -> {
            false // do nothing
        }
    }
}

/**
 *  Show premium setting or not
 * @param  isSubscriptionActive true: user has subscription
 * @param  isSupportSubscription true: device support premium subscription
 * */
fun SettingsPremium?.showPremium(isSubscriptionActive: Boolean, isSupportSubscription: Boolean): Boolean {
    return when (this?.premium_setting_available) {
        1 -> true // show premium setting
        2 -> isSubscriptionActive || isSupportSubscription // show premium setting
        else -> {
            false // do nothing
        }
    }
}

/**
 *  Get start try command
 *
 *  */
fun SettingsPremium?.getStartTryCmds(redLedLevel: Int?, tSonicLevel: Int?): List<String>? {
    // This returns null only when the receiver or try_cmd.start is missing. A level with no
    // matching entry still yields commands, with its placeholder replaced by "".
    val start = this?.try_cmd?.start ?: return null
    val treatmentsMode = this?.treatments_mode
    return start.map {
        it.replace("_redLedLevel_", treatmentsMode.findRedledLevelValue(redLedLevel) ?: "")
            .replace("_laserLevel_", treatmentsMode.findRedledLevelValue(redLedLevel) ?: "")
            .replace("_TSonicLevel_", treatmentsMode.findTSonicLevelValue(tSonicLevel) ?: "")
    }
}

/**
 *  Get stop try command
 *
 *  */
fun SettingsPremium?.getStopTryCmds(): List<String>? {
    return this?.try_cmd?.stop
}

/**
 *  Get start try Red led command
 *
 *  */
fun SettingsRegular?.getStartTryRedledCmds(level: Int?): List<String>? {
    val start = this?.redLed_try_cmd?.start ?: return null
    val treatmentsMode = this?.treatments_mode
    return start.map {
        it.replace("_redLedLevel_", treatmentsMode.findRedledLevelValue(level) ?: "").replace("_laserLevel_", treatmentsMode.findRedledLevelValue(level) ?: "")
    }
}

/**
 *  Get stop try Red led command
 *
 *  */
fun SettingsRegular?.getStopTryRedledCmds(): List<String>? {
    return this?.redLed_try_cmd?.stop
}

/**
 *  Get start try T- Sonic command
 *
 *  */
fun SettingsRegular?.getStartTryTsonicCmds(level: Int?): List<String>? {
    val start = this?.tSonic_try_cmd?.start ?: return null
    val treatmentsMode = this?.treatments_mode
    return start.map {
        it.replace("_TSonicLevel_", treatmentsMode.findTSonicLevelValue(level) ?: "")
    }
}

/**
 *  Get stop try T- Sonic command
 *
 *  */
fun SettingsRegular?.getStopTryTsonicCmds(): List<String>? {
    return this?.tSonic_try_cmd?.stop
}


/**
 *  Get min level
 *
 *  */
fun SettingsTreatmentsMode?.getMinRedLedLevel(): Int = this?.levelSettingsLevelEntity?.firstOrNull()?.level ?: 0

/**
 * Taking the first entry as the minimum and the last as the maximum assumes the lists are in
 * ascending level order. A missing or empty list gives these fixed defaults.
 */
fun SettingsTreatmentsMode?.getMinTSonicLevel(): Int = this?.tSonicLevel?.firstOrNull()?.level ?: 0

fun SettingsTreatmentsMode?.getMinDurationLevel(): Int = this?.durationLevel?.firstOrNull()?.level ?: 1

/**
 *  Get max level
 *
 *  */
fun SettingsTreatmentsMode?.getMaxRedLedLevel(): Int = this?.levelSettingsLevelEntity?.lastOrNull()?.level?: 6

fun SettingsTreatmentsMode?.getMaxTSonicLevel(): Int = this?.tSonicLevel?.lastOrNull()?.level ?: 6

fun SettingsTreatmentsMode?.getMaxDurationLevel(): Int = this?.durationLevel?.lastOrNull()?.level ?: 10

/**
 *  Get max show level
 *
 *  */
fun SettingsTreatmentsMode?.getMaxDurationShowLevel(): String = this?.durationLevel?.lastOrNull()?.show_level ?: "12"

/**
 *  Get min show level
 *
 *  */
fun SettingsTreatmentsMode?.getMinDurationShowLevel(): String = this?.durationLevel?.firstOrNull()?.show_level ?: "2"

/**
 * This is a display text, not a level, and is used when the list is missing or empty.
 */
fun SettingsTreatmentsMode?.getMinRedLedShowLevel(): String = this?.levelSettingsLevelEntity?.firstOrNull()?.show_level ?: "off"

fun SettingsTreatmentsMode?.getMinTSonicShowLevel(): String = this?.tSonicLevel?.firstOrNull()?.show_level ?: "0"

/**
 *  Get list of show level
 *
 *  */
fun SettingsTreatmentsMode?.getRedledShowLevelList(): List<String> =
    this?.levelSettingsLevelEntity?.mapNotNull { it.show_level  } ?: listOf()

/**
 * This keeps only entries whose show_level is non-blank.
 */
fun SettingsTreatmentsMode?.getRedledLevelListNotNull(): List<SettingsLevelEntity> =
    this?.levelSettingsLevelEntity?.filter { !it?.show_level.isNullOrBlank() } ?: listOf()

/**
 * mapNotNull keeps blank show levels, but the NotNull variant below drops them. With blank entries
 * the two lists differ in length and their positions do not line up.
 */
fun SettingsTreatmentsMode?.getTSonicShowLevelList(): List<String> =
    this?.tSonicLevel?.mapNotNull { it.show_level  } ?: listOf()

fun SettingsTreatmentsMode?.getTSonicLevelListNotNull(): List<SettingsLevelEntity> =
    this?.tSonicLevel?.filter { !it?.show_level.isNullOrBlank() } ?: listOf()


/**
 *  find level of value
 *
 *  */
fun SettingsTreatmentsMode?.findRedledLevel(value: String?, defaultLevel: Int? = null): Int =
    this?.levelSettingsLevelEntity?.find { it.value.equals(value, ignoreCase = true) }?.level
        ?: defaultLevel
        ?: this.getMinRedLedLevel()

/**
 *  find level of show level
 *
 *  */
fun SettingsTreatmentsMode?.findRedledLevelByShowLevel(showLevel: String? = null): Int? =
    this?.levelSettingsLevelEntity?.find { it.show_level == showLevel }?.level

/**
 *  find index from level
 *
 *  */
fun SettingsTreatmentsMode?.findRedLedIndex(level: Int): Int =
    this?.levelSettingsLevelEntity?.indexOfFirst { it.level == level } ?: 0

/**
 *  find value from level of Red Led
 *
 *  */
fun SettingsTreatmentsMode?.findRedledLevelValue(level: Int?): String? =
    this?.levelSettingsLevelEntity?.find { it.level == level }?.value

/**
 *  find show level from level of Red Led
 *
 *  */
fun SettingsTreatmentsMode?.findRedledShowLevel(level: Int?): String? =
    this?.levelSettingsLevelEntity?.find { it.level == level }?.show_level

/**
 *  find Duration level
 *
 *  */
fun SettingsTreatmentsMode?.findDurationLevel(value: String?, defaultLevel: Int? = null): Int =
    this?.durationLevel?.find { it.value.equals(value, ignoreCase = true) }?.level
        ?: defaultLevel
        ?: this.getMinDurationLevel()

/**
 *  find Duration index from level
 *
 *  */
fun SettingsTreatmentsMode?.findDurationIndex(level: Int): Int =
    this?.durationLevel?.indexOfFirst { it.level == level } ?: 0

/**
 *  find value from level of Duration
 *
 *  */
fun SettingsTreatmentsMode?.findDurationLevelValue(level: Int?): String? =
    this?.durationLevel?.find { it.level == level }?.value

/**
 *  find show level from value of Duration
 *
 *  */
fun SettingsTreatmentsMode?.findDurationShowLevel(value: String?): String? =
    this?.durationLevel?.find { it.value.equals(value, ignoreCase = true) }?.show_level

/**
 *  find level from show level of Duration
 *
 *  */
fun SettingsTreatmentsMode?.findDurationLevelByShowLevel(showLevel: String?, defaultLevel: Int? = null): Int =
    this?.durationLevel?.find { it.show_level == showLevel }?.level ?: defaultLevel
        ?: this.getMinDurationLevel()

/**
 *  find value from show level of Duration
 *
 *  */
fun SettingsTreatmentsMode?.findDurationValueByShowLevel(showLevel: String?): String? =
    this?.durationLevel?.find { it.show_level == showLevel }?.value

/**
 *  find level from value of T-sonic
 *
 *  */
fun SettingsTreatmentsMode?.findTSonicLevel(value: String?, defaultLevel: Int? = null): Int =
    this?.tSonicLevel?.find { it.value.equals(value, true) }?.level ?: defaultLevel
        ?: this.getMinTSonicLevel()

/**
 *  find index from level of T-sonic
 *
 *  */
fun SettingsTreatmentsMode?.findTSonicLevelIndex(level: Int): Int =
    this?.tSonicLevel?.indexOfFirst { it.level == level } ?: 0

/**
 *  find value from level of T-sonic
 *
 *  */
fun SettingsTreatmentsMode?.findTSonicLevelValue(level: Int?): String? =
    this?.tSonicLevel?.find { it.level == level }?.value

/**
 * This needs an exact level match and returns null when none is found.
 */
fun SettingsTreatmentsMode?.findTSonicShowLevel(level: Int?): String? =
    this?.tSonicLevel?.find { it.level == level }?.show_level

/**
 *  find level from show level of T-sonic
 *
 *  */
fun SettingsTreatmentsMode?.findTSonicLevelByShowLevel(showLevel: String?): Int? =
    this?.tSonicLevel?.find { it.show_level == showLevel }?.level

/**
 *  get top command
 *
 *  */
fun SettingsTreatmentsMode?.getTopWriteCmd(redLedLevel: Int?, tSonicLevel: Int?, durationLevel: Int?): List<String>? {
    // All four direction commands use the same substitution. They give null when the block is
    // missing or when no level maps to a value.
    return this?.top_cmd?.write?.replaceWriteCmd(this.findRedledLevelValue(redLedLevel), this.findTSonicLevelValue(tSonicLevel), this.findDurationLevelValue(durationLevel))
}

/**
 *  Get back command
 *
 *  */
fun SettingsTreatmentsMode?.getBackWriteCmd(redLedLevel: Int?, tSonicLevel: Int?, durationLevel: Int?): List<String>? {
    return this?.back_cmd?.write?.replaceWriteCmd(this.findRedledLevelValue(redLedLevel), this.findTSonicLevelValue(tSonicLevel), this.findDurationLevelValue(durationLevel))
}

/**
 *  Get right command
 *
 *  */
fun SettingsTreatmentsMode?.getRightWriteCmd(redLedLevel: Int?, tSonicLevel: Int?, durationLevel: Int?): List<String>? {
    return this?.right_cmd?.write?.replaceWriteCmd(this.findRedledLevelValue(redLedLevel), this.findTSonicLevelValue(tSonicLevel), this.findDurationLevelValue(durationLevel))
}

/**
 *  Get left command
 *
 *  */
fun SettingsTreatmentsMode?.getLeftWriteCmd(redLedLevel: Int?, tSonicLevel: Int?, durationLevel: Int?): List<String>? {
    return this?.left_cmd?.write?.replaceWriteCmd(this.findRedledLevelValue(redLedLevel), this.findTSonicLevelValue(tSonicLevel), this.findDurationLevelValue(durationLevel))
}

fun List<String>?.replaceWriteCmd(redLedValue: String?, tSonicValue: String?, durationValue: String?): List<String>? {
    // This returns null when none of the three values resolved, even if the commands have no
    // placeholders. Once at least one value is present, the missing ones are replaced with "". For
    // example, red "3" with the others null turns "A_redLedLevel_B_TSonicLevel_" into "A3B".
    if (redLedValue.isNullOrEmpty() && tSonicValue.isNullOrEmpty() && durationValue.isNullOrEmpty()) return null
    return this?.map {
        // The laser placeholder takes the red LED value too.
        it.replace("_redLedLevel_", "${redLedValue ?: ""}")
            .replace("_laserLevel_", "${redLedValue ?: ""}")
            .replace("_TSonicLevel_", "${tSonicValue ?: ""}")
            .replace("_durationLevel_", "${durationValue ?: ""}")
    }
}

/**
 *  Get min level
 *
 *  */
fun SettingsModeCmd?.getMinLevel(): Int = this?.level?.firstOrNull()?.level ?: 0

/**
 * This gives null for a missing or empty list, whereas getMinLevel falls back to 0.
 */
fun SettingsModeCmd?.getMinShowLevel(): String? = this?.level?.firstOrNull()?.show_level

/**
 *  Get max level
 *
 *  */
fun SettingsModeCmd?.getMaxLevel(): Int = this?.level?.lastOrNull()?.level ?: 0

/**
 * This gives null for a missing or empty list, whereas getMaxLevel falls back to 0.
 */
fun SettingsModeCmd?.getMaxShowLevel(): String? = this?.level?.lastOrNull()?.show_level

/**
 *  Get list of show level
 *
 *  */
fun SettingsModeCmd?.getLevelShowList(): List<String> =
    this?.level?.mapNotNull { it.show_level  } ?: listOf()

fun SettingsModeCmd?.getLevelListNotNull(): List<SettingsLevelEntity> =
    this?.level?.filter { !it?.show_level.isNullOrBlank() } ?: listOf()

/**
 *  Get value from level
 *
 *  */
fun SettingsModeCmd?.levelValue(level: Int?): String? = this?.level?.find { it.level == level }?.value

/**
 * Show levels are compared exactly, so a null showLevel matches an entry whose show_level is null.
 */
fun SettingsModeCmd?.level(showLevel: String? = null): Int? = this?.level?.find { it.show_level == showLevel }?.level


/**
 *  Get write command
 *
 *  */
fun SettingsModeCmd?.getWriteCmd(value: String? = null): List<String>? {
    // A null value removes the "_level_" placeholder. The result is null only when cmd or write is
    // missing.
    return this?.cmd?.write?.map {
        it.replace("_level_", "${value ?: ""}")
    }
}

/**
 *  Get Pair of uuid and write command
 *
 *  */
fun SettingsModeCmd?.getUuidWriteCmd(level: Int = -1): Pair<String?, List<String>?> {
    // With the default level of -1, only an entry whose level is -1 matches. Otherwise the
    // placeholder becomes "".
    return Pair(this?.uuid, this.getWriteCmd(this.levelValue(level)))
}

/**
 *  Get start try command
 *
 *  */
fun SettingsModeCmd?.getStartTryCmds(redLedLevel: Int?): List<String>? {
    // The same red LED value fills both the red LED and laser placeholders. A missing start list
    // gives null.
    val start = this?.try_cmd?.start ?: return null
    return start.map {
        it.replace("_redLedLevel_", this.levelValue(redLedLevel) ?: "")
            .replace("_laserLevel_", this.levelValue(redLedLevel) ?: "")
    }
}

/**
 *  Get stop try command
 *
 *  */
fun SettingsModeCmd?.getStopTryCmds(): List<String>? {
    return this?.try_cmd?.stop
}

/**
 *  find level of value
 *
 *  */
fun SettingsModeCmd?.findLevel(value: String?): Int = this?.level?.find { it.value.equals(value, ignoreCase = true) }?.level ?: this.getMinLevel()

/**
 *  find show level from level
 *
 *  */
fun SettingsModeCmd?.findShowLevel(level: Int?): String? = this?.level?.find { it.level == level }?.show_level

/**
 * Matching is exact, so a null showLevel matches an entry whose show_level is null.
 */
fun SettingsModeCmd?.findLevelByShowLevel(showLevel: String? = null): Int? = this?.level?.find { it.show_level == showLevel }?.level

fun AreaTextImages?.getAreaTextImages(): List<String> {
    // The list always has four entries in the order top, right, back, left, and missing images
    // become "". Callers can index it by position.
    return listOf(this?.area_text_image_top ?: "", this?.area_text_image_right ?: "", this?.area_text_image_back ?: "", this?.area_text_image_left ?: "")
}
