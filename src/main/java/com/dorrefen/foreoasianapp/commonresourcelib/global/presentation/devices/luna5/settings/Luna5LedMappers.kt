/*
 * Turns Luna5 device resources (LED, motor, duration, and the massage and cleansing target models)
 * into widget specs for sliders, step counters, color groups, mode tiles and zone cards, and into
 * device command strings made by replacing placeholders in write templates. All display text goes
 * through a caller-supplied resolveText lambda, which resolveShowText and resolveOrNull filter: a
 * blank result, or one equal to its key, counts as untranslated and leads to a numeric level or
 * given fallback text. Saving runs in order: choose the patterns, decide per pattern whether it is
 * written on or off, then buildLedSlotCommands fills every template for that pattern. The
 * functions keep no state; the mode and zone constants are the ids shared between the built specs,
 * the caller's selection maps and the find* lookups.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Level
import com.dorrefen.common.model.common.LevelsParameter
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findPatternOrFirst
import com.dorrefen.common.model.common.findLevelOrFirst
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.model.common.getSupportNir
import com.dorrefen.common.model.luna5.Luna5CleansingTargetResource
import com.dorrefen.common.model.luna5.Luna5MassageTargetResource
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.ColorOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.ColorSelectGroupSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.LevelOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.PickerOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.SplitTextSizes
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.StepCounterSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.ValueSliderSpec

/**
 * Mode ids double as tile ids, as keys of selectedPatternIdByMode and selectedIntensityByMode, and
 * as the inputs findMode and the findCleansingMode* lookups match on, so renaming one breaks those
 * lookups.
 */
const val MODE_GENTLE = "gentle"

const val MODE_REGULAR = "regular"

const val MODE_DEEP = "deep"

/**
 * Zone ids key intensityByZone, durationByZone and zoneTitleTexts, and select the per-zone save
 * template in findZoneSaveCommand.
 */
const val ZONE_FOREHEAD = "forehead"

const val ZONE_RIGHT_CHEEK = "right_cheek"

const val ZONE_CHIN = "chin"

const val ZONE_LEFT_CHEEK = "left_cheek"

/** LED 档位 slider 的 spec：以序号作为 value。 */
fun Led?.toLedLevelOptions(
    resolveText: (String?) -> String?,
    selectedValue: Int? = null,
    unitText: String? = null,
    splitTextSizes: SplitTextSizes? = null,
    enabled: Boolean = true,
): ValueSliderSpec {
    // The option value is the list position, not the level field, so selectedValue must be an
    // index: levels with level 3 and level 5 give values 0 and 1.
    val options = ledLevelSource().mapIndexed { index, item ->
        LevelOption(
            value = index,
            showText = resolveLevelText(item, resolveText) ?: index.toString(),
        )
    }
    // selectedValue is passed through unchecked and may match no option.
    return ValueSliderSpec(options, selectedValue, unitText, splitTextSizes, enabled)
}

/** LED slider 的数据源：free 优先（free 为 null 时用 paid）的第一个特性的 `levels`。 */
fun Led?.ledLevelSource(): List<LevelsParameter> =
    (this?.free_patterns ?: this?.paid_patterns)?.firstOrNull()?.levels.orEmpty()

/**
 * Unlike the LED slider, option values here are the levels' own level numbers, so selectedValue
 * must be a level number; levels without one are dropped.
 */
fun Motor?.toIntensityStepSpec(
    patternId: Int?,
    selectedValue: Int? = null,
    highlighted: Boolean = true,
    resolveText: (String?) -> String? = { it },
): StepCounterSpec {
    val options = findPatternLevels(patternId).mapNotNull { level ->
        val value = level.level ?: return@mapNotNull null
        LevelOption(value, resolveLevelText(level, resolveText) ?: value.toString())
    }
    return StepCounterSpec(options, selectedValue, highlighted)
}

/** 查找 [patternId] 对应特性的 `levels`；找不到时取第一个特性。 */
fun Motor?.findPatternLevels(patternId: Int?): List<LevelsParameter> =
    this.findPatternOrFirst(patternId)?.levels.orEmpty()

/**
 * Unit text comes from resolveOrNull, so an untranslated unit_key yields a null unit rather than
 * the raw key, and item text uses show_level only.
 */
fun Duration?.toAutoOffSliderSpec(
    resolveText: (String?) -> String?,
    selectedValue: Int? = null,
    splitTextSizes: SplitTextSizes? = null,
    enabled: Boolean = true,
): ValueSliderSpec {
    val unit = resolveOrNull(this?.unit_key, resolveText)
    val options = this?.levels.orEmpty().mapNotNull { level ->
        val value = level.level ?: return@mapNotNull null
        LevelOption(value, resolveShowText(level.show_level, resolveText) ?: value.toString())
    }
    return ValueSliderSpec(options, selectedValue, unit, splitTextSizes, enabled)
}

/** LED Spinner 项文案：优先 `show_level`，回落 `showKey`，再回落 `key`；无法解析时用 `level` 数字，最后原样返回。 */
private fun resolveLevelText(level: LevelsParameter, resolveText: (String?) -> String?): String? {
    // Key precedence is show_level, then showKey, then key; if resolveShowText rejects it, the
    // numeric level wins over the raw key. For example, show_level "level3" that resolveText
    // returns unchanged becomes "3".
    val showLevel = level.show_level ?: level.showKey ?: level.key
    return resolveShowText(showLevel, resolveText)
        ?: level.level?.toString()
        ?: showLevel
}

/** Luna5 Duration 项文案：仅用 `show_level`，无法解析时用 `level` 数字，最后原样返回。 */
private fun resolveDurationLevelText(level: Level, resolveText: (String?) -> String?): String? =
    resolveShowText(level.show_level, resolveText) ?: level.level?.toString() ?: level.show_level

/**
 * Returns null rather than an empty spec when there are no levels, so callers can tell there is
 * nothing to show.
 */
fun Duration?.toDurationStepSpec(
    selectedValue: Int? = null,
    highlighted: Boolean = true,
    resolveText: (String?) -> String? = { it },
    splitTextSizes: SplitTextSizes? = null,
): StepCounterSpec? {
    val levels = this?.levels.orEmpty()
    if (levels.isEmpty()) return null
    // orEmpty keeps the concatenation below from appending the text "null"; the unit is appended
    // with no separator, so show_level "30" with unit "s" gives "30s".
    val unit = resolveOrNull(this?.unit_key, resolveText).orEmpty()
    val options = levels.mapNotNull { level ->
        val value = level.level ?: return@mapNotNull null
        LevelOption(value, (resolveDurationLevelText(level, resolveText) ?: value.toString()) + unit)
    }
    return StepCounterSpec(options, selectedValue, highlighted, splitTextSizes)
}

/**
 * 按 [rawKey] 查文案：翻译结果非空且与 key 不同则用之 → 去掉 `level` 前缀后全数字则用之 → 全数字则原样返回。
 * 都不符合时返回 null。
 */
private fun resolveShowText(rawKey: String?, resolveText: (String?) -> String?): String? {
    // Blank or null keys give null so callers move to their numeric or raw fallbacks.
    if (rawKey.isNullOrBlank()) return null
    val resolved = resolveText(rawKey)
    // A result equal to the key is treated as an untranslated key, not as text.
    if (!resolved.isNullOrBlank() && resolved != rawKey) return resolved

    // "level12" yields "12"; "level" alone leaves an empty tail and "levelX" a non-digit tail, and
    // both fall through.
    val tail = rawKey.removePrefix("level")
    if (tail.isNotEmpty() && tail.all { it.isDigit() }) return tail

    if (rawKey.all { it.isDigit() }) return rawKey
    return null
}

/** 装配 `ColorSelectGroup`：free 颜色 + paid 颜色（仅 [paidColorGroupVisible] 时显示，按 [paidColorsLocked] 上锁）。 */
fun Led?.toColorSelectGroupSpec(
    enabledPatternIds: Set<Int>,
    paidColorGroupVisible: Boolean,
    paidColorsLocked: Boolean,
    paidDecorationVisible: Boolean,
    planBadgeIconUrl: String? = null,
): ColorSelectGroupSpec {
    // Free patterns always appear; paid ones only when paidColorGroupVisible is true.
    val freePatterns = this?.free_patterns.orEmpty()
    // With paid hidden, the empty list also sets the spec's paidColorGroupVisible to false; a
    // visible group with no paid patterns is hidden the same way.
    val paidPatterns = if (paidColorGroupVisible) this?.paid_patterns.orEmpty() else emptyList()
    // The third ColorOption argument is true for patterns whose id is not in enabledPatternIds;
    // paid options also carry paidColorsLocked.
    return ColorSelectGroupSpec(
        freeOptions = freePatterns.map { pattern ->
            ColorOption(
                pattern.pattern_id,
                pattern.getPatternColor(),
                pattern.pattern_id !in enabledPatternIds,
            )
        },
        paidOptions = paidPatterns.map { pattern ->
            ColorOption(
                pattern.pattern_id,
                pattern.getPatternColor(),
                pattern.pattern_id !in enabledPatternIds,
                paidColorsLocked,
            )
        },
        paidColorGroupVisible = paidPatterns.isNotEmpty(),
        paidDecorationVisible = paidDecorationVisible,
        planBadgeIconUrl = planBadgeIconUrl,
    )
}

/**
 * Free patterns come first and paid ones follow, and this order becomes the order of the saved LED
 * commands.
 */
fun Led?.allPatternsForSave(
    paidVisible: Boolean,
): List<Pattern> {
    val free = this?.free_patterns.orEmpty()
    return if (paidVisible) free + this?.paid_patterns.orEmpty() else free
}

/** 任一 level 的 `nirParameters` 支持 nir 即视为可见。 */
fun Led?.supportsNirLevel(): Boolean =
    (this?.free_patterns.orEmpty() + this?.paid_patterns.orEmpty())
        .asSequence()
        .flatMap { pattern -> pattern.levels.orEmpty().asSequence() }
        .any { level -> level.nirParameters.getSupportNir() }

/**
 * `MassageTargetResource` 三个 mode 的 [Luna5ModeTileSpec]，顺序：Gentle → Regular → Deep。
 * 文本缺省时回落传入文本或 mode 的大写名（icon 不回落）。
 */
fun Luna5MassageTargetResource?.toModeTileSpecs(
    resolveText: (String?) -> String?,
    intensityTitleText: String,
    patternTitleText: String,
    tryNowText: String,
    stopText: String,
    adjustText: String,
    selectedPatternIdByMode: Map<String, Int?> = emptyMap(),
    selectedIntensityByMode: Map<String, Int?> = emptyMap(),
): List<Luna5ModeTileSpec> {
    // A null resource gives an empty list, and absent modes are skipped, so fewer than three tiles
    // can come back.
    val modes = this ?: return emptyList()
    return listOf(
        MODE_GENTLE to modes.gentle,
        MODE_REGULAR to modes.regular,
        MODE_DEEP to modes.deep,
    ).mapNotNull { (modeId, mode) ->
        mode ?: return@mapNotNull null
        // Options without a pattern_id are dropped, so the default selection below is the first
        // pattern that has an id.
        val patternOptions = mode.motor.toPatternOptions(resolveText)
        // A missing or null map entry falls back to the first option's id.
        val patternId = selectedPatternIdByMode[modeId] ?: patternOptions.firstOrNull()?.id
        // Levels from the same pattern lookup feed the static intensity text, so it matches the
        // step counter's options.
        val levels = mode.motor.findPatternLevels(patternId)
        // With no stored intensity, the static text below uses the first level.
        val intensityValue = selectedIntensityByMode[modeId]
        // infoVisible depends only on the shared about_mode_desc, so it is the same for every
        // tile.
        Luna5ModeTileSpec(
            id = modeId,
            titleText = resolveOrFallback(mode.title, resolveText, modeId.uppercase()),
            iconUrl = mode.icon,
            infoVisible = modes.about_mode_desc != null,
            intensityTitleText = resolveOrFallback(mode.motor?.intensity_title, resolveText, intensityTitleText),
            stepSpec = mode.motor.toIntensityStepSpec(patternId, intensityValue, resolveText = resolveText),
            staticIntensityText = (levels.firstOrNull { it.level == intensityValue } ?: levels.firstOrNull())
                ?.let { resolveLevelText(it, resolveText) },
            patternTitleText = patternTitleText,
            patternOptions = patternOptions,
            selectedPatternId = patternId,
            patternIconUrl = mode.motor.findPatternOrFirst(patternId)?.pattern_icon,
            tryNowText = tryNowText,
            stopText = stopText,
            adjustText = adjustText,
        )
    }
}

/**
 * resolveText is called even for a blank key; the result is returned only when it is non-blank and
 * differs from the key, so an identity resolveText always gives null.
 */
fun resolveOrNull(key: String?, resolveText: (String?) -> String?): String? {
    val resolved = resolveText(key)
    if (key.isNullOrBlank()) return null
    return resolved.takeIf { !it.isNullOrBlank() && it != key }
}

/**
 * For example, an untranslated mode.title with modeId "gentle" gives "GENTLE".
 */
fun resolveOrFallback(key: String?, resolveText: (String?) -> String?, fallback: String): String =
    resolveOrNull(key, resolveText) ?: fallback

/**
 * Unlike resolveOrNull, a resolveText result equal to the key is accepted here; only a null result
 * falls back to the raw title or an empty string.
 */
fun Motor?.toPatternOptions(resolveText: (String?) -> String?): List<PickerOption> =
    this?.pattern.orEmpty().mapNotNull { pattern ->
        val id = pattern.pattern_id ?: return@mapNotNull null
        PickerOption(
            id = id,
            titleText = resolveText(pattern.pattern_title) ?: pattern.pattern_title.orEmpty(),
            iconUrl = pattern.pattern_icon,
        )
    }

/**
 * A null or unknown mode id gives null.
 */
fun Luna5MassageTargetResource?.findMode(modeId: String?): Luna5MassageTargetResource.Massage? =
    when (modeId) {
        MODE_GENTLE -> this?.gentle
        MODE_REGULAR -> this?.regular
        MODE_DEEP -> this?.deep
        else -> null
    }

/**
 * Cleansing/regular 的四个 [Luna5ZoneCardSpec]，顺序：forehead → right_cheek → chin → left_cheek。
 */
fun Luna5CleansingTargetResource?.toZoneCardSpecs(
    resolveText: (String?) -> String?,
    zoneTitleTexts: Map<String, String>,
    intensityTitleText: String,
    durationTitleText: String,
    tryNowText: String,
    adjustText: String,
    stopText: String? = null,
    unitText: String? = null,
    startFlagSelectedResId: Int = 0,
    startFlagUnselectedResId: Int = 0,
    finishFlagSelectedResId: Int = 0,
    finishFlagUnselectedResId: Int = 0,
    intensityByZone: Map<String, Int?> = emptyMap(),
    durationByZone: Map<String, Int?> = emptyMap(),
    durationSplitTextSizes: SplitTextSizes? = null,
): List<Luna5ZoneCardSpec> {
    // Only the regular cleansing mode feeds the zone cards, and all four zones share the same
    // intensity and duration option lists.
    val regular = this?.regular
    val motor = regular?.motor
    val duration = regular?.duration
    // An explicit unitText takes precedence over the resolved unit_key.
    val unit = unitText ?: resolveOrNull(duration?.unit_key, resolveText)
    // Intensity always comes from the motor's first pattern.
    val patternId = motor?.pattern?.firstOrNull()?.pattern_id
    val intensityLevels = motor.findPatternLevels(patternId)
    val durationLevels = duration?.levels.orEmpty()
    val intensityOptions = intensityLevels.mapNotNull { level ->
        val value = level.level ?: return@mapNotNull null
        LevelOption(value, resolveLevelText(level, resolveText) ?: value.toString())
    }
    val durationOptions = durationLevels.mapNotNull { level ->
        val value = level.level ?: return@mapNotNull null
        LevelOption(value, (resolveDurationLevelText(level, resolveText) ?: value.toString()) + unit.orEmpty())
    }
    // Maps each level to its value parsed as an Int: levels (1, "60") and (2, "x") give {1=60,
    // 2=null}; with duplicate levels the later one wins.
    val durationValueRaw = durationLevels.mapNotNull { it.level?.let { level -> level to it.value?.toIntOrNull() } }.toMap()
    val zoneOrder = listOf(ZONE_FOREHEAD, ZONE_RIGHT_CHEEK, ZONE_CHIN, ZONE_LEFT_CHEEK)
    // The zone's position decides the start and finish flags below.
    return zoneOrder.mapIndexed { index, zoneId ->
        val intensityValue = intensityByZone[zoneId] ?: intensityOptions.firstOrNull()?.value
        val durationValue = durationByZone[zoneId] ?: durationOptions.firstOrNull()?.value
        // With no duration value, -1 is used as the key, which finds nothing unless a level is
        // literally -1.
        val durationValueText = durationValueRaw[durationValue ?: -1]
        Luna5ZoneCardSpec(
            id = zoneId,
            titleText = zoneTitleTexts[zoneId] ?: zoneId.uppercase(),
            intensityTitleText = intensityTitleText,
            intensityStep = StepCounterSpec(intensityOptions, intensityValue),
            staticIntensityText = intensityOptions.firstOrNull { it.value == intensityValue }?.showText
                ?: intensityOptions.firstOrNull()?.showText,
            durationTitleText = durationTitleText,
            durationStep = StepCounterSpec(durationOptions, durationValue, splitTextSizes = durationSplitTextSizes),
            staticDurationText = durationOptions.firstOrNull { it.value == durationValue }?.showText
                ?: durationOptions.firstOrNull()?.showText,
            durationValue = durationValueText,
            durationValueByLevel = durationValueRaw,
            tryNowText = tryNowText,
            stopText = stopText,
            adjustText = adjustText,
            flagVisible = index == 0 || index == zoneOrder.lastIndex,
            flagSelectedResId = when (index) {
                // The first zone takes the start flag resources and the last the finish ones; the
                // middle zones get 0 and have flagVisible false.
                0 -> startFlagSelectedResId
                zoneOrder.lastIndex -> finishFlagSelectedResId
                else -> 0
            },
            flagUnselectedResId = when (index) {
                0 -> startFlagUnselectedResId
                zoneOrder.lastIndex -> finishFlagUnselectedResId
                else -> 0
            },
        )
    }
}

/** 按单个 Cleansing mode 组装带 duration 的 [Luna5ModeTileSpec]。 */
fun Luna5CleansingTargetResource.Cleansing?.toDurationModeTileSpec(
    id: String,
    resolveText: (String?) -> String?,
    intensityTitleText: String,
    durationTitleText: String,
    tryNowText: String,
    stopText: String,
    adjustText: String,
    selectedIntensity: Int? = null,
    selectedDuration: Int? = null,
    durationSplitTextSizes: SplitTextSizes? = null,
    infoVisible: Boolean = false,
): Luna5ModeTileSpec {
    // Cleansing tiles have no pattern picker: the first pattern is fixed and patternOptions is
    // empty.
    val motor = this?.motor
    val patternId = firstPatternId()
    val intensityLevels = motor.findPatternLevels(patternId)
    // The default is the first level's level field, which may itself be null.
    val intensityValue = selectedIntensity ?: intensityLevels.firstOrNull()?.level
    val durationLevels = this?.duration?.levels.orEmpty()
    // Same default rule for duration; this value also selects the duration step.
    val durationValue = selectedDuration ?: durationLevels.firstOrNull()?.level
    // Body and divider colors are fixed resources for every cleansing tile.
    return Luna5ModeTileSpec(
        id = id,
        titleText = resolveOrFallback(this?.title, resolveText, id.uppercase()),
        iconUrl = this?.icon,
        infoVisible = infoVisible,
        intensityTitleText = resolveOrFallback(motor?.intensity_title, resolveText, intensityTitleText),
        stepSpec = motor.toIntensityStepSpec(patternId, intensityValue, resolveText = resolveText),
        staticIntensityText = (intensityLevels.firstOrNull { it.level == intensityValue } ?: intensityLevels.firstOrNull())
            ?.let { resolveLevelText(it, resolveText) },
        durationTitleText = durationTitleText,
        durationStepSpec = this?.duration.toDurationStepSpec(durationValue, resolveText = resolveText, splitTextSizes = durationSplitTextSizes),
        staticDurationText = (durationLevels.firstOrNull { it.level == durationValue } ?: durationLevels.firstOrNull())
            ?.let { resolveDurationLevelText(it, resolveText) },
        patternTitleText = null,
        patternOptions = emptyList(),
        selectedPatternId = patternId,
        patternIconUrl = null,
        tryNowText = tryNowText,
        stopText = stopText,
        adjustText = adjustText,
        selectedBodyColorRes = R.color.color_b8eef2,
        selectedDividerColorRes = R.color.color_8ad6db,
    )
}

fun Luna5CleansingTargetResource.Cleansing?.firstPatternId(): Int? =
    this?.motor?.pattern?.firstOrNull()?.pattern_id

// ====================================================================================
// 保存流水线纯解析函数（资源 → 已替换占位符的命令）
// ====================================================================================

/** 三个 mode（regular / gentle / deep）中第一个带 motor `try_cmd` 的命令。 */
fun Luna5CleansingTargetResource?.anyMotorTryCommand(): TryCommand? =
    listOf(this?.regular, this?.gentle, this?.deep)
        .firstNotNullOfOrNull { it?.motor?.try_cmd }

/**
 * Massage checks gentle, then regular, then deep, while the cleansing version checks regular
 * first.
 */
fun Luna5MassageTargetResource?.anyMotorTryCommand(): TryCommand? =
    listOf(this?.gentle, this?.regular, this?.deep)
        .firstNotNullOfOrNull { it?.motor?.try_cmd }

/** Regular Cleansing 的单个区域（forehead/right_cheek/chin/left_cheek）的保存模板。 */
fun Luna5CleansingTargetResource?.findZoneSaveCommand(zoneId: String?): SaveCommand? = when (zoneId) {
    // A null or unknown zone gives null.
    ZONE_FOREHEAD -> this?.regular?.save_forehead_cmd
    ZONE_RIGHT_CHEEK -> this?.regular?.save_right_cheek_cmd
    ZONE_CHIN -> this?.regular?.save_chin_cmd
    ZONE_LEFT_CHEEK -> this?.regular?.save_left_cheek_cmd
    else -> null
}

/** Gentle / Deep Cleansing 的顶层保存模板；其它 mode 无。 */
fun Luna5CleansingTargetResource?.findCleansingModeSaveCommand(modeId: String?): SaveCommand? = when (modeId) {
    // Gentle reads save_gentle_cmd but deep reads save_cmd; regular gets null here because it
    // saves per zone.
    MODE_GENTLE -> this?.gentle?.save_gentle_cmd
    MODE_DEEP -> this?.deep?.save_cmd
    else -> null
}

/** Gentle / Deep Cleansing 的 motor 模板；其它 mode 无。 */
fun Luna5CleansingTargetResource?.findCleansingModeMotor(modeId: String?): Motor? = when (modeId) {
    MODE_GENTLE -> this?.gentle?.motor
    MODE_DEEP -> this?.deep?.motor
    else -> null
}

fun Luna5CleansingTargetResource?.findCleansingModeDuration(modeId: String?): Duration? = when (modeId) {
    MODE_GENTLE -> this?.gentle?.duration
    MODE_DEEP -> this?.deep?.duration
    else -> null
}

/**
 * Uses the first pattern of the gentle or deep motor; any other mode gives null.
 */
fun Luna5CleansingTargetResource?.cleansingModeFirstPatternId(modeId: String?): Int? =
    findCleansingModeMotor(modeId)?.pattern?.firstOrNull()?.pattern_id

/**
 * LED 保存逻辑：对每个有 `slotIndex` 的特性取 [ledIndex] 对应的 level，替换模板中的占位符（`_slotIndex_`
 * `_isEnable_` `_ledParameters_` `_nirParameters_` `_switchingTime_`）。
 * [paidVisible] 为 false 时只包含免费 patterns；未允许 paid 颜色时 paid 特性写 off。
 *
 * @return 模板为空或没有可写特性时返回对应的 [Luna5LedSaveResult.Failure]；成功时返回全部命令。
 */
fun buildLedSaveCommands(
    led: Led?,
    enabledPatternIds: Set<Int>,
    ledIndex: Int,
    ledSwitchOn: Boolean,
    nirSwitchOn: Boolean,
    paidVisible: Boolean,
    paidColorAllowed: Boolean,
): Luna5LedSaveResult {
    // Write templates come from save_cmd.cmd.write; each is filled once per pattern.
    val templates = led?.save_cmd?.cmd?.write
    if (led == null || templates.isNullOrEmpty()) return Luna5LedSaveResult.Failure.EmptyTemplate
    // Patterns without a slotIndex are skipped, since there is no slot to put in the template.
    val patterns = led.allPatternsForSave(paidVisible)
        .filter { !it.slotIndex.isNullOrBlank() }
    if (patterns.isEmpty()) return Luna5LedSaveResult.Failure.NoPatterns
    // Paid ids are collected from all paid patterns, whether or not paidVisible included them.
    val paidPatternIds = led.paid_patterns.orEmpty().mapNotNull { it.pattern_id }.toSet()
    // Output is pattern-major: two patterns and three templates give six commands, grouped by
    // pattern.
    val commands = patterns.flatMap { pattern ->
        val checked = enabledPatternIds.contains(pattern.pattern_id) &&
            (paidColorAllowed || pattern.pattern_id !in paidPatternIds)
        buildLedSlotCommands(templates, led, pattern, ledIndex, ledSwitchOn, nirSwitchOn, checked)
    }
    return Luna5LedSaveResult.Success(commands)
}

/**
 * 为 [targetPatternIds] 中有 `slotIndex` 的 paid 特性生成关闭命令。
 *
 * 与 [buildLedSaveCommands] 的差异：本方法只处理 paid 槽位，并强制 `isChecked=false`（即全部写 off）。
 */
fun buildPaidOffCommands(
    led: Led?,
    targetPatternIds: Set<Int>,
    ledIndex: Int,
    ledSwitchOn: Boolean,
    nirSwitchOn: Boolean,
): Luna5LedSaveResult {
    val templates = led?.save_cmd?.cmd?.write
    if (led == null || templates.isNullOrEmpty()) return Luna5LedSaveResult.Failure.EmptyTemplate
    // Only paid patterns with a slotIndex that are in targetPatternIds are used; free patterns are
    // never touched.
    val patterns = led.paid_patterns.orEmpty().filter { pattern ->
        !pattern.slotIndex.isNullOrBlank() && pattern.pattern_id in targetPatternIds
    }
    // Fails when no target matches, even if the templates are valid.
    if (patterns.isEmpty()) return Luna5LedSaveResult.Failure.NoPatterns
    val commands = patterns.flatMap { pattern ->
        buildLedSlotCommands(templates, led, pattern, ledIndex, ledSwitchOn, nirSwitchOn, isChecked = false)
    }
    return Luna5LedSaveResult.Success(commands)
}

private fun buildLedSlotCommands(
    templates: List<String>,
    led: Led,
    pattern: Pattern,
    ledIndex: Int,
    ledSwitchOn: Boolean,
    nirSwitchOn: Boolean,
    isChecked: Boolean,
): List<String> {
    // A missing on or off value becomes an empty string in the command.
    val isEnableBytes = if (isChecked) pattern.isEnable?.on.orEmpty() else pattern.isEnable?.off.orEmpty()
    // The level is found by ledIndex through findLevelOrFirst; a null level leaves the LED and
    // switching-time values empty when the switch is on.
    val level = pattern.findLevelOrFirst(ledIndex)
    // With the LED switch off, the led-wide off values replace the level's LED parameters and
    // switching time.
    val ledParams = if (ledSwitchOn) level?.ledParameters.orEmpty() else led.ledParametersOff.orEmpty()
    val switchingTimeBytes = if (ledSwitchOn) level?.switchingTime.orEmpty() else led.switchingTimeOff.orEmpty()
    val nirBytes = resolveNirParameter(level, nirSwitchOn, led).orEmpty()
    // Every placeholder is replaced in turn; a placeholder missing from a template leaves it
    // unchanged, and missing values become empty strings.
    return templates.map { template ->
        template
            .replace("_slotIndex_", pattern.slotIndex.orEmpty())
            .replace("_isEnable_", isEnableBytes)
            .replace("_ledParameters_", ledParams)
            .replace("_nirParameters_", nirBytes)
            .replace("_switchingTime_", switchingTimeBytes)
    }
}

/** NIR 开关 on/off 时 `_nirParameters_` 的取值规则。 */
private fun resolveNirParameter(level: LevelsParameter?, nirSwitchOn: Boolean, led: Led?): String? {
    // With NIR off, or below with no level or no nirParameters, the led-wide nirParametersOff is
    // used.
    if (!nirSwitchOn) return led?.nirParametersOff
    val nir = level?.nirParameters ?: return led?.nirParametersOff
    // The elvis binds only to the else branch: the led-wide fallback applies when NIR is
    // unsupported and nir.off is null, while a supported level returns nir.on as it is.
    return if (nir.getSupportNir()) nir.on else nir.off ?: led?.nirParametersOff
}

/**
 * 按选定 pattern 中 `level == intensityLevel` 的 `motorParameters` 替换 `_motorParameters_`，
 * 并用 [autoOffDurationParameters] 替换 `_durationParameters_`。
 */
fun buildMassageSaveCommands(
    motor: Motor?,
    template: List<String>?,
    patternId: Int?,
    intensityLevel: Int?,
    autoOffDurationParameters: String?,
): List<String> {
    // A null or empty template list gives an empty list, with no failure result unlike the LED
    // builders.
    val templates = template ?: return emptyList()
    if (templates.isEmpty()) return emptyList()
    // The level must match exactly: intensity 4 when the levels are 1 to 3 substitutes an empty
    // string.
    val motorParams = motor.findPatternLevels(patternId)
        .firstOrNull { it.level == intensityLevel }
        ?.motorParameters
        .orEmpty()
    return templates.map { cmd ->
        cmd.replace("_motorParameters_", motorParams)
            .replace("_durationParameters_", autoOffDurationParameters.orEmpty())
    }
}

/**
 * 与 [buildMassageSaveCommands] 取值相同，但只替换 `_motorParameters_`。
 */
fun buildMassageTryStartCommands(
    motor: Motor?,
    template: List<String>?,
    patternId: Int?,
    intensityLevel: Int?,
): List<String> {
    // Same early returns as the save builder.
    val templates = template ?: return emptyList()
    if (templates.isEmpty()) return emptyList()
    val motorParams = motor.findPatternLevels(patternId)
        .firstOrNull { it.level == intensityLevel }
        ?.motorParameters
        .orEmpty()
    // Any _durationParameters_ placeholder in these templates is left as is.
    return templates.map { cmd -> cmd.replace("_motorParameters_", motorParams) }
}

/** [Duration.levels] 中按 `level` 精确命中取 `durationParameters`；未命中返回 null。 */
fun Duration?.findDurationParameters(level: Int?): String? =
    this?.levels?.firstOrNull { it.level == level }?.durationParameters
