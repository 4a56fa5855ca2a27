/*
 * Closed set of device models, each object carrying the string id that identifies it; because the
 * class is sealed, a when over ProductId can be exhaustive.
 */
package com.dorrefen.foreoapp.data

sealed class ProductId(val productId: String) {
    object Luna3: ProductId("LUNA 3")
    object LunaFofo: ProductId("LUNA fofo")
    object Luna3Mini: ProductId("LUNA mini 3")
    object Luna3Men: ProductId("LUNA 3 MEN")
    object Luna3Plus: ProductId("LUNA 3 plus")

    object BearMini: ProductId("BEAR mini")
    object UfoMini: ProductId("UFO mini")
    object Ufo: ProductId("UFO")
    object Ufo2: ProductId("UFO 2")
    object Ufo2Mini: ProductId("UFO mini 2")
    object UFO2_F9656: ProductId("F9656")

}
