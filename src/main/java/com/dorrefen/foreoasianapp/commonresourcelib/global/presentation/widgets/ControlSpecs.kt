/*
 * Null-tolerant helpers read the first and last options of a slider or step counter and find which
 * option matches its selected value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

val ValueSliderSpec?.minOption: LevelOption? get() = this?.options?.firstOrNull()
val ValueSliderSpec?.maxOption: LevelOption? get() = this?.options?.lastOrNull()
val ValueSliderSpec?.resolvedIndex: Int
    get() {
        val options = this?.options ?: return 0
        val index = options.indexOfFirst { it.value == this.selectedValue }
        // Falls back to 0 when the receiver is null or no option's value equals selectedValue,
        // even if options is empty.
        return if (index >= 0) index else 0
    }
/**
 * Gives null for an out-of-range index instead of throwing.
 */
fun ValueSliderSpec?.showTextAt(index: Int): String? = this?.options?.getOrNull(index)?.showText
val StepCounterSpec?.minOption: LevelOption? get() = this?.options?.firstOrNull()
val StepCounterSpec?.maxOption: LevelOption? get() = this?.options?.lastOrNull()
val StepCounterSpec?.resolvedIndex: Int
    get() {
        val options = this?.options ?: return 0
        val index = options.indexOfFirst { it.value == this.selectedValue }
        return if (index >= 0) index else 0
    }
