/*
 * Declares a single infix elseLet hook that takes a block with a Boolean parameter.
 */
package com.dorrefen.foreoapp.presentation.utils

interface Else {
   infix fun elseLet(elseBlock: (Boolean) -> Unit)
}
