package com.dorrefen.foreoapp.presentation.utils

// Else branch that runs its block with the Boolean that the first branch skipped.
class DoElse(private val boolean_: Boolean) : Else, com.dorrefen.foreoapp.blog.tools.Else {
    override infix fun elseLet(elseBlock: (Boolean) -> Unit) {
        elseBlock(boolean_)
    }
}
