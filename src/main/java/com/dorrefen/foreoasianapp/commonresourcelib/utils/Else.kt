package com.dorrefen.foreoasianapp.commonresourcelib.utils

/**
 * if (value){
 *      action1
 *  } else {
 *      action2
 *  }
 *  convert_to:
 *  value.alse {
 *      action1
 *  }.elseLet {
 *      action2
 *  }
 */
interface Else {
    /**
     * Declared infix, so the call can also be written without the dot.
     */
    infix fun elseLet(elseBlock: (elseBranch: Boolean) -> Unit)
}
