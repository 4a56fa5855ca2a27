package com.dorrefen.foreoapp.blog.tools

/**
 * Returned by trueLet/falseLet so an alternative branch can be chained; the block receives the
 * Boolean.
 */
interface Else {
    fun elseLet(elseBlock: (Boolean) -> Unit)
}

/**
 * The condition did not hold: elseLet runs its block.
 */
class DoElse(private val value: Boolean) : Else {
    override fun elseLet(elseBlock: (Boolean) -> Unit) {
        elseBlock(value)
    }
}

/**
 * The condition held and its block ran: elseLet does nothing.
 */
class NotDoElse(private val value: Boolean) : Else {
    override fun elseLet(elseBlock: (Boolean) -> Unit) {}
}
