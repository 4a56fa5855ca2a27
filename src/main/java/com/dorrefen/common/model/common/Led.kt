package com.dorrefen.common.model.common

fun Led?.isSegment():Boolean{
    // Case-insensitive; a null receiver or a null type yields false.
    return this?.ledIntensitytype.equals("segment",true)
}

fun Led?.isNirSwitch():Boolean{
    return this?.nirIntensitytype.equals("Switch",true)
}

fun Led?.getStopTryCmds(): List<String>? {
    return this?.try_cmd?.cmd?.stop
}

fun Led?.getReallyStopTryCmds(): List<String>? {
    return this?.try_cmd?.cmd?.reallyStop
}

/**
 * Returns the first level whose key equals levelKey; null when the pattern or its levels are
 * missing.
 */
fun Led?.getLedParametersValueByLevelKey(patternId: Int?, levelKey: String?): String? {
    (findPattern(patternId)?.levels ?: return null).forEach {
        if (it.key == levelKey) {
            return it.ledParameters
        }
    }
    return null
}

fun Led?.getStartTryCmds(patternId: Int?, levelKey: String?, nirParametersValue: String?): List<String>? {
    val ledParametersValue = getLedParametersValueByLevelKey(patternId, levelKey)
    // Unresolved placeholders are replaced with empty text, not left in the command.
    return this?.try_cmd?.cmd?.start?.map {
        it.replace("_ledParameters_", ledParametersValue ?: "")
            .replace("_nirParameters_", nirParametersValue ?: "")
    }
}

fun Led?.getLedParametersValueByIntensity(patternId: Int?, intensity: Int?): String? {
    (findPattern(patternId)?.levels ?: return null).forEach {
        if (it.intensity == intensity) {
            return it.ledParameters
        }
    }
    return null
}

fun Led?.getStartTryCmds(patternId: Int?, intensity: Int?, nirParameters: String?): List<String>? {
    val ledParametersValue = getLedParametersValueByIntensity(patternId, intensity)
    // A blank or null value falls back to the pattern's off setting.
    val nirParametersValue = if (nirParameters?.isNotBlank() == true) {
        nirParameters
    } else {
        findPattern(patternId)?.nirParameters?.off
    }
    return this?.try_cmd?.cmd?.start?.map {
        it.replace("_ledParameters_", ledParametersValue ?: "")
            .replace("_nirParameters_", nirParametersValue ?: "")
    }
}

fun Led?.getWriteCmds(patternId: Int?, levelKey: String?, nirParametersValue: String?): List<String>? {
    val ledParameters = findPattern(patternId)?.levels?.firstOrNull {
        it.key == levelKey
    }?.ledParameters
    return this?.save_cmd?.cmd?.write?.map {
        it.replace("_ledParameters_", ledParameters ?: "")
            .replace("_nirParameters_", nirParametersValue ?: "")
    }
}

fun Led?.findPattern(patternId: Int?): Pattern? {
    // The plain pattern list is searched only when both the free and paid lists are empty or null;
    // a free match wins over a paid one.
    return if (this?.free_patterns.isNullOrEmpty() && this?.paid_patterns.isNullOrEmpty()) {
        // A null patternId never matches.
        this?.pattern?.find { patternId != null && it.pattern_id == patternId }
    } else {
        val p1 = this?.free_patterns?.find { patternId != null && it.pattern_id == patternId }
        val p2 = this?.paid_patterns?.find { patternId != null && it.pattern_id == patternId }
        p1 ?: p2
    }
}

fun Led?.nirChecked(patternId: Int?, nirValue: String?): Boolean {
    return this?.findPattern(patternId).nirChecked(nirValue)
}
fun Led?.isShowTip():Boolean{
    return (this != null&& this.technical_desc!=null)
}
