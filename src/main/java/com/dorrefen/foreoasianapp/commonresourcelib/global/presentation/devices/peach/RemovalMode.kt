/*
 * A closed set of three singleton modes, so a when over RemovalMode is exhaustive without else.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach

sealed class RemovalMode() {
    object Basic : RemovalMode()
    object Pro : RemovalMode()
    object Face : RemovalMode()
}
