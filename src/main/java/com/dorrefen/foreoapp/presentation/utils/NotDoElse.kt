package com.dorrefen.foreoapp.presentation.utils

// Else branch that never runs its block: the first branch already ran.
class NotDoElse(private val boolean_: Boolean) : Else, com.dorrefen.foreoapp.blog.tools.Else {
    override infix fun elseLet(elseBlock: (Boolean) -> Unit) {
        return
    }
}
