/*
 * Models an LED save outcome as a closed set: success with its command strings, or one of three
 * failures whose reason text is fixed per case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

/**
 * LED 保存的最终结果。
 *
 * Failure 携带 reason；WriteFailure 另带失败阶段 stage。
 */
sealed class Luna5LedSaveResult {
    data class Success(val commands: List<String>) : Luna5LedSaveResult()

    sealed class Failure(val reason: String) : Luna5LedSaveResult() {
        object EmptyTemplate : Failure("LED save_cmd 模板为空")
        object NoPatterns : Failure("没有可用的颜色 pattern")
        data class WriteFailure(val stage: String) : Failure("LED 写命令失败：$stage")
    }
}
