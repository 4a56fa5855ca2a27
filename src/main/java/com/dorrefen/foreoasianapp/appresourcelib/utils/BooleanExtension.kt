/*
 * trueLet runs its block only for a true receiver and returns NotDoElse; otherwise it returns
 * DoElse. falseLet does the same for false.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

inline fun Boolean.trueLet(trueBlock: (isTrue: Boolean) -> Unit): Else {
    return if (this) {
        trueBlock(this)
        NotDoElse(this)
    } else {
        DoElse(this)
    }
}


inline fun Boolean.falseLet(falseBlock: (isFalse: Boolean) -> Unit): Else {
    return if (this.not()) {
        falseBlock(this)
        NotDoElse(this)
    } else {
        DoElse(this)
    }
}
