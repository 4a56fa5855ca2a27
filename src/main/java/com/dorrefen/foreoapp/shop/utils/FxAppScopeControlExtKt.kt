/*
 * Holds the last activity whose menu-icon display event was logged.
 */
@file:JvmName("FxAppScopeControlExtKt")

package com.dorrefen.foreoapp.shop.utils

import android.app.Activity

var prevActivity: Activity? = null
