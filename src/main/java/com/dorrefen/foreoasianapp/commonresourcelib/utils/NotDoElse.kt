/*
 * An Else whose elseLet discards its block without running it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

class NotDoElse(private val boolean_: Boolean) : Else{
    override fun elseLet(elseBlock: (Boolean) -> Unit) { }
}
