/*
 * A closed set of device models, each a singleton holding its display name, so a when over
 * KnownDevices can cover every case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

sealed class KnownDevices(val name: String) {
    object Bear : KnownDevices("BEAR")
    object BearMini : KnownDevices("BEAR mini")
    object Luna3 : KnownDevices("LUNA 3")
    object Luna3Men : KnownDevices("LUNA 3 MEN")
    object Luna3Mini : KnownDevices("LUNA mini 3")
    object Luna3Plus : KnownDevices("LUNA 3 plus")
    object LunaFofo : KnownDevices("LUNA fofo")
    object Ufo : KnownDevices("UFO")
    object Ufo2 : KnownDevices("UFO 2")
    object Ufo2Mini : KnownDevices("UFO mini 2")
    object UfoMini : KnownDevices("UFO mini")
}
