/*
 * Closed set of destinations the main view model can emit after checking authentication.
 */
package com.dorrefen.foreoapp.presentation.main

sealed class NavigationTarget {
    object Home : NavigationTarget()
    object Activate : NavigationTarget()
    object Login : NavigationTarget()
}
