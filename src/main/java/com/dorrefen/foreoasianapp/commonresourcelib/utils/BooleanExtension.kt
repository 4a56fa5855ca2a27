/*
 * Runs the block only when the receiver matches, and returns NotDoElse if it ran or DoElse if it
 * was skipped.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

fun Boolean.trueLet(trueBlock: (Boolean) -> Unit): Else{
    if (this){
        trueBlock(this)
        return NotDoElse(this)
    }
    return DoElse(this)
}
fun Boolean.falseLet(falseBlock: (Boolean) -> Unit): Else {
    if (!this){
        falseBlock(this)
        return NotDoElse(this)
    }
    return DoElse(this)
}
