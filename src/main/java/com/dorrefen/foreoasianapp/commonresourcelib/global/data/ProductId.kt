/*
 * Product identifiers for device models, with flat hardware-code constants grouped by model
 * family. Most ProductId objects reuse the display strings of KnownDevices. UFO2_F9656 instead
 * holds a hardware code equal to the UFO2_F9656 constant.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

/**
 * Unlike KnownDevices, there is no Bear object here.
 */
sealed class ProductId(val productId: String) {
    object BearMini : ProductId("BEAR mini")
    object Luna3 : ProductId("LUNA 3")
    object Luna3Men : ProductId("LUNA 3 MEN")
    object Luna3Mini : ProductId("LUNA mini 3")
    object Luna3Plus : ProductId("LUNA 3 plus")
    object LunaFofo : ProductId("LUNA fofo")
    object UFO2_F9656 : ProductId("F9656")
    object Ufo : ProductId("UFO")
    object Ufo2 : ProductId("UFO 2")
    object Ufo2Mini : ProductId("UFO mini 2")
    object UfoMini : ProductId("UFO mini")
}

/**
 * These are plain const Strings not linked to ProductId; the prefix names the family a code
 * belongs to.
 */
const val LUNA3_F057A = "F057A"
const val LUNA3_F057T = "F057T"
const val LUNA3_F9694 = "F9694"
const val LUNA3_F9151 = "F9151"
const val LUNA3_F915T = "F915T"
const val LUNA3_F9113 = "F9113"
const val LUNA3_F911T = "F911T"
const val LUNA3_F9144 = "F9144"
const val LUNA3_F914T = "F914T"

const val LUNA3_PLUS_F9373 = "F9373"
const val LUNA3_PLUS_F937T = "F937T"
const val LUNA3_PLUS_F9397 = "F9397"
const val LUNA3_PLUS_F939T = "F939T"


const val LUNA_MINI3_F9427 = "F9427"
const val LUNA_MINI3_F942T = "F942T"
const val LUNA_MINI3_F9434 = "F9434"
const val LUNA_MINI3_F943T = "F943T"
const val LUNA_MINI3_F9441 = "F9441"
const val LUNA_MINI3_F944T = "F944T"
const val LUNA_MINI3_F9458 = "F9458"
const val LUNA_MINI3_F945T = "F945T"
const val LUNA_MINI3_F9465 = "F9465"
const val LUNA_MINI3_F946T = "F946T"
const val LUNA_MINI3_F9489 = "F9489"
const val LUNA_MINI3_F948T = "F948T"

const val UFO_MINI2_F9663 = "F9663"
const val UFO_MINI2_F9670 = "F9670"
const val UFO_MINI2_F9687 = "F9687"

const val UFO2_F9632 = "F9632"
const val UFO2_F9649 = "F9649"
const val UFO2_F9656 = "F9656"

/**
 * Declared var rather than const, so any code can reassign them at runtime and readers see the
 * last value written.
 */
var PRODUCT_ID_BEAR_FUCHSIA = "F9502"
var PRODUCT_ID_BEAR_MINI_LAVENDER = "F9519"
var PRODUCT_ID_BEAR_MINI_PEARL_PINK = "F9526"
