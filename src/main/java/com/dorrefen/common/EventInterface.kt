/*
 * Contract for logging screen views and events with Bundle parameters, and for setting the user
 * id.
 */
package com.dorrefen.common

import android.os.Bundle

interface EventInterface {
    fun logScreenViewEvent(screenClassName: String)
    fun logEvent(eventName: String, params: Bundle)
    fun setUserId(id: String?)
}
