package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils

/**
 * The two phases GestureAnimator runs through.
 */
internal enum class AnimationState {
    EXTENDING,  // 展开
    SHRINKING   // 收缩
}
