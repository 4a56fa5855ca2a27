/*
 * Mini-variant monitor that adds no members to the common monitor contract.
 */
package com.dorrefen.bluetooth.ufo2

interface Ufo2MiniMonitor : Ufo2CommonMonitor
