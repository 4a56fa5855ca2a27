/*
 * Declares an infix elseLet hook whose block receives a Boolean.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

interface Else {
    infix fun elseLet(elseBlock: (Boolean) -> Unit)
}
