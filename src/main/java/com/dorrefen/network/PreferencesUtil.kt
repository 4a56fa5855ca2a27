/*
 * Gives PreferencesUtil a name in this package, standing for the same class.
 */
package com.dorrefen.network

typealias PreferencesUtil = unnamed.PreferencesUtil
