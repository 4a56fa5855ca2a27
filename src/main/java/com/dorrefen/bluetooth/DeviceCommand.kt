/*
 * Marker type with no members that both Bear command enums implement.
 */
package com.dorrefen.bluetooth

interface DeviceCommand
