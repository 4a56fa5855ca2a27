package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.shareanim

/**
 * Called once a screen's data has been set up, so callers may pass a plain lambda.
 */
fun interface FinishCallback {
    fun callBack()
}
