package com.dorrefen.foreoasianapp.commonresourcelib.utils

import unnamed.PreferencesFile

/**
 * Settings kept per device user, in their own SharedPreferences file opened by init.
 */
object DevicePreferencesUtil : PreferencesFile("device_preferences")
