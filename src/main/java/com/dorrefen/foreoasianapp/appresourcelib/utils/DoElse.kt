package com.dorrefen.foreoasianapp.appresourcelib.utils

// Else branch that runs its block.
class DoElse(private val boolean_: Boolean) : Else {
    override infix fun elseLet(elseBlock: (Boolean) -> Unit) {
        elseBlock(boolean_)
    }
}
