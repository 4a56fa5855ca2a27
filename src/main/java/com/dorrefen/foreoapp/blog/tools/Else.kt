/*
 * Second step of the trueLet/falseLet chain, taking the block meant for the opposite case.
 */
package com.dorrefen.foreoapp.blog.tools

interface Else {
    fun elseLet(elseBlock: (Boolean) -> Unit)
}
