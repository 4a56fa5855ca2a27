/*
 * Contract for widgets that expose a mutable disable flag that callers read and set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget

interface DisableWidget {

    var disable: Boolean

}
