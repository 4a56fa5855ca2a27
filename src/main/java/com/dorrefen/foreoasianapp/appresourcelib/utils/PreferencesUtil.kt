/*
 * Lets code in this package refer to unnamed.PreferencesUtil as PreferencesUtil.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

typealias PreferencesUtil = unnamed.PreferencesUtil
