/*
 * Lists the known device models as sealed singleton objects, each holding a display name. Because
 * the class is sealed, a when over its subtypes can be checked for exhaustiveness.
 */
package com.dorrefen.foreoapp.data

sealed class KnownDevices(val name: String) {
    object Bear : KnownDevices("BEAR")
    object BearMini : KnownDevices("BEAR mini")
    object Luna3 : KnownDevices("LUNA 3")
    object Luna3Mini : KnownDevices("LUNA mini 3")
    object Luna3Plus : KnownDevices("LUNA 3 plus")
    object Luna3Men : KnownDevices("LUNA 3 MEN")
    object LunaFofo : KnownDevices("LUNA fofo")
    object Ufo : KnownDevices("UFO")
    object UfoMini : KnownDevices("UFO mini")
    object Ufo2 : KnownDevices("UFO 2")
    object Ufo2Mini : KnownDevices("UFO mini 2")
}
