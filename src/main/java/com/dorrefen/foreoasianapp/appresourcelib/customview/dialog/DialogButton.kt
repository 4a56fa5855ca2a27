/*
 * Describes one dialog button: its label, color resource IDs, click tag and active flag.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.dialog

data class DialogButton(
    val active: Boolean = true,
    val text: String,
    /**
     * Color res
     **/
    val textColor: Int,
    /**
     * Color res
     **/
    val backgroundColor: Int,
    val tag: String,
)
