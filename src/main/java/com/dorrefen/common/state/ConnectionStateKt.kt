/*
 * Sorts connection states into ready-or-getting-ready, connecting, connected and charging groups;
 * the groups overlap, e.g. Connected is both connecting and getting ready.
 */
@file:JvmName("ConnectionStateKt")

package com.dorrefen.common.state

/**
 * Exhaustive when with no else, so a new ConnectionState subclass will not compile until it is
 * placed in a branch.
 */
fun ConnectionState.isReadyOrGettingReady(): Boolean =
    when (this) {
        ConnectionState.DeviceReady,
        ConnectionState.ConnectedNeedOTA,
        ConnectionState.PerformingAdditionalSetup,
        ConnectionState.DiscoveringServices,
        ConnectionState.ServicesDiscovered,
        ConnectionState.Connected -> true
        ConnectionState.Charging,
        ConnectionState.Connecting,
        ConnectionState.ConnectFail,
        ConnectionState.Disconnecting,
        ConnectionState.Disconnected -> false
    }

/**
 * Nullable receiver: null returns false here and in the two helpers below, since it equals none of
 * the listed objects.
 */
fun ConnectionState?.isConnecting(): Boolean =
    this == ConnectionState.Connecting ||
            this == ConnectionState.Connected ||
            this == ConnectionState.DiscoveringServices ||
            this == ConnectionState.ServicesDiscovered ||
            this == ConnectionState.PerformingAdditionalSetup

fun ConnectionState?.isConnected(): Boolean =
    this == ConnectionState.DeviceReady ||
            this == ConnectionState.ConnectedNeedOTA

fun ConnectionState?.isCharging(): Boolean =
    this == ConnectionState.Charging
