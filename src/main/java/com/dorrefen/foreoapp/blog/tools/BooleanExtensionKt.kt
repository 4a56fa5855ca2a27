/*
 * Boolean extensions for an if/else chain. The block is run only on the matching value and
 * receives that value. A NotDoElse is returned when the block ran and a DoElse when it did not;
 * each wraps the receiver.
 */
@file:JvmName("BooleanExtensionKt")

package com.dorrefen.foreoapp.blog.tools

import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.NotDoElse

inline fun Boolean.trueLet(trueBlock: (Boolean) -> Unit): Else {
    return if (this) {
        trueBlock(this)
        NotDoElse(this)
    } else {
        DoElse(this)
    }

}

inline fun Boolean.falseLet(falseBlock: (Boolean) -> Unit): Else {
    return if (!this) {
        falseBlock(this)
        NotDoElse(this)
    } else {
        DoElse(this)
    }
}
