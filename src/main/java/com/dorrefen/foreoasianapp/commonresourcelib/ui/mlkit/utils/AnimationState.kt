package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils

/**
 * Private to this file, so only code in this file can name these states.
 */
private enum class AnimationState {
    EXTENDING,  // 展开
    SHRINKING   // 收缩
}
