/*
 * Holds the last logged menu-icon source, shared by every wrapper instance.
 */
@file:JvmName("FxActivityScopeControlExtKt")

package com.dorrefen.foreoapp.presentation.utils

var prevActivitySource: String? = null
