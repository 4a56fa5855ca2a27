package com.dorrefen.foreoapp.presentation.utils

/**
 * Runs [trueBlock] when the receiver is true and returns an [Else] for the other branch.
 */
inline fun Boolean.trueLet(trueBlock: (Boolean) -> Unit): Else  {
    return if (this) {
        // trueBlock always receives true, and NotDoElse is returned only after it ran.
        trueBlock(this)
        NotDoElse(this)
    } else {
        DoElse(this)
    }
}

/**
 * Runs [falseBlock] when the receiver is false and returns an [Else] for the other branch.
 */
inline fun Boolean.falseLet(falseBlock: (Boolean) -> Unit): Else  {
    return if (!this) {
        // falseBlock always receives false.
        falseBlock(this)
        NotDoElse(this)
    } else {
        DoElse(this)
    }
}
