package com.dorrefen.foreoasianapp.commonresourcelib.utils

/**
 * elseLet runs the given block with the value.
 */
class DoElse(private val boolean_: Boolean) : Else {
    override fun elseLet(elseBlock: (Boolean) -> Unit) {
        elseBlock(boolean_)
    }
}
