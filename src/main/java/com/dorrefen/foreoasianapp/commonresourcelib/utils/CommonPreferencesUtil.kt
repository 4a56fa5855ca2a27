package com.dorrefen.foreoasianapp.commonresourcelib.utils

import unnamed.PreferencesFile

/**
 * The common library's key-value settings, kept in one SharedPreferences file opened by init.
 */
object CommonPreferencesUtil : PreferencesFile("common_preferences")
