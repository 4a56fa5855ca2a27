/*
 * Holds the home screen state; a new instance starts with devices in the Loading state.
 */
package com.dorrefen.foreoapp.presentation.home

data class HomeViewState(
    val devicesViewState: DevicesViewState = DevicesViewState.Loading,
)
