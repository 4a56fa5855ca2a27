package com.dorrefen.foreoasianapp.commonresourcelib.global.data

/**
 * Most ids repeat the KnownDevices names. UFO2_F9656 carries a code instead, and no Bear entry
 * exists.
 */
sealed class ProductId(val productId: String) {
    object BearMini : ProductId("BEAR mini")
    object Luna3 : ProductId("LUNA 3")
    object Luna3Men : ProductId("LUNA 3 MEN")
    object Luna3Mini : ProductId("LUNA mini 3")
    object Luna3Plus : ProductId("LUNA 3 plus")
    object LunaFofo : ProductId("LUNA fofo")
    object UFO2_F9656 : ProductId("F9632")
    object Ufo : ProductId("UFO")
    object Ufo2 : ProductId("UFO 2")
    object Ufo2Mini : ProductId("UFO mini 2")
    object UfoMini : ProductId("UFO mini")
}
