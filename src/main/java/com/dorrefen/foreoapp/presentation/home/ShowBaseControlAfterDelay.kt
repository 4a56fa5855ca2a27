/*
 * Suspends for 300 milliseconds, then shows BaseMenuActivity's shared base control if it is
 * non-null.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.foreoapp.presentation.base.BaseMenuActivity
import kotlinx.coroutines.delay

private suspend fun showBaseControlAfterDelay() {
    delay(300)
    BaseMenuActivity.baseControl?.show()
}
