/*
 * A closed set of two settings modes, each a singleton object.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.settings

sealed class BearFamilySettingsMode {
    object Basic : BearFamilySettingsMode()
    object Pro : BearFamilySettingsMode()
}
