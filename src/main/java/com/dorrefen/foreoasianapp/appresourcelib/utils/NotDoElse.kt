package com.dorrefen.foreoasianapp.appresourcelib.utils

// Else branch that never runs its block.
class NotDoElse(private val boolean_: Boolean) : Else {
    /**
     * Discards elseBlock without calling it, whatever boolean_ holds.
     */
    override infix fun elseLet(elseBlock: (Boolean) -> Unit) {
        return
    }
}
