/*
 * Resolves a device to one of a fixed set of product-type singletons, each carrying the name
 * spellings it may be reported under. There are two routes. One starts from an OS product id: the
 * shared productMap supplies a product type name, which is upper-cased and matched against a
 * table. The other matches a raw device name exactly against each type's list. The id route falls
 * back to the name route when nothing matches, and the name route ends in Unknown. productMap and
 * leloDevice start empty, so until they are filled every id lookup resolves by name, and the brand
 * and Bluetooth queries return null and false.
 */
package com.dorrefen.common.model

import java.io.Serializable
import java.util.LinkedHashMap
import java.util.Locale

/**
 * names holds the exact spellings fromName accepts for a type. The comparison is case-sensitive,
 * so casing and spacing variants are listed one by one. fromProductTypeName keeps its own
 * upper-case keys and never reads these lists, so a spelling added here reaches only the name
 * route.
 */
sealed class DeviceType(val names: List<String>) : Serializable {
    object Ufo : DeviceType(listOf("UFO"))
    /**
     * Both casings are needed because fromName compares exactly: "UFO mini" and "UFO MINI" match,
     * while "Ufo Mini" gives Unknown.
     */
    object UfoMini : DeviceType(listOf("UFO mini", "UFO MINI"))
    object Ufo2 : DeviceType(listOf("UFO 2", "UFO2"))
    object Ufo3 : DeviceType(listOf("UFO3"))
    object Ufo3mini : DeviceType(listOf("UFO3mini"))
    object Ufo3go : DeviceType(listOf("UFO3go"))
    object Ufo3led : DeviceType(listOf("UFO3led"))
    object UfoMini2 : DeviceType(listOf("UFO mini 2", "UFOMINI2"))
    /**
     * The product-type table reaches this type only through "LUNA MINI 2 BT". That spelling is not
     * in this list, so a device name of that form resolves to Unknown by name.
     */
    object LunaMini2 : DeviceType(listOf("LUNA MINI2", "LUNA MINI 2"))
    object Luna3 : DeviceType(listOf("LUNA 3", "LUNA3"))
    object Luna3Plus : DeviceType(listOf("LUNA 3 plus", "LUNA3 PLUS", "LUNA3PLUS"))
    /**
     * The product-type table also accepts "LUNA 3 FOR MEN" for this type, but only as a product
     * type name; by device name that spelling gives Unknown.
     */
    object Luna3Men : DeviceType(listOf("LUNA 3 MEN", "LUNA3MEN"))
    object LunaMini3 : DeviceType(listOf("LUNA mini 3", "LUNA MINI3"))
    object LunaMini4 : DeviceType(listOf("LUNA mini 4", "LUNA MINI4", "LUNA 4 mini"))
    /**
     * The three spellings here also appear, upper-cased, as keys of the product-type table, so
     * both routes agree on this type.
     */
    object LunaFofo : DeviceType(listOf("LUNA fofo", "LUNA PLAY SMART", "FOFO"))
    object LunaSmart2 : DeviceType(listOf("LUNA PLAYSMART2", "LUNA PLAY SMART2", "LUNA play smart2", "LUNA play smart 2"))
    object Luna4 : DeviceType(listOf("LUNA 4", "LUNA4"))
    object Luna4Plus : DeviceType(listOf("LUNA 4 plus", "LUNA4 PLUS", "LUNA4PLUS"))
    object Luna4Men : DeviceType(listOf("LUNA 4 MEN", "LUNA4MEN"))
    object F1s : DeviceType(listOf("F1s"))
    object F1sV2 : DeviceType(listOf("F1SV2X", "F1SV2A"))
    object IdaWave : DeviceType(listOf("IdaWave", "Ida Wave"))
    object TianiHarmony : DeviceType(listOf("TianiHarmony", "Tiani Harmony"))
    object TOR3 : DeviceType(listOf("TOR3", "TOR 3"))
    object Faq101 : DeviceType(listOf("FAQ101", "FAQ 101"))
    object Faq102 : DeviceType(listOf("FAQ102", "FAQ 102"))
    object Faq103 : DeviceType(listOf("FAQ103", "FAQ 103"))
    object Faq202 : DeviceType(listOf("FAQ202"))
    object Faq211 : DeviceType(listOf("FAQ211"))
    object Faq221 : DeviceType(listOf("FAQ221"))
    object Faq201 : DeviceType(listOf("FAQ201"))
    object Faq301 : DeviceType(listOf("FAQ301"))
    object Faq302 : DeviceType(listOf("FAQ302"))
    object Faq401 : DeviceType(listOf("FAQ401"))
    object Faq402 : DeviceType(listOf("FAQ402"))
    object Faq411 : DeviceType(listOf("FAQ411"))
    object FaqLedPanel : DeviceType(listOf("FAQLEDPanel"))
    object FaqDualLedPanel : DeviceType(listOf("FAQLEDPanelDual"))
    /**
     * The "PEACH™ 2" spelling matches only if the same trademark character is present in the
     * incoming name.
     */
    object Peach2 : DeviceType(listOf("PEACH2", "PEACH 2", "PEACH™ 2"))
    object Peach2Go : DeviceType(listOf("PEACH2GO"))
    object Bear2 : DeviceType(listOf("BEAR2", "BEAR 2"))
    object Bear2Body : DeviceType(listOf("BEAR2body"))
    object Bear2Go : DeviceType(listOf("BEAR2go"))
    object Bear2Eyes : DeviceType(listOf("BEAR2eyes"))
    object Bear : DeviceType(listOf("BEAR"))
    object BearMini : DeviceType(listOf("BEAR mini", "BEAR MINI", "BEAR_MINI"))
    object Kiwi : DeviceType(listOf("KIWI"))
    object KiwiDerma : DeviceType(listOf("KIWI derma"))

    object LUNA4hair : DeviceType(listOf("LUNA4hair", "LUNA4 hair", "LUNA 4 hair", "LUNA 4 HAIR"))
    object LUNA4play : DeviceType(listOf("LUNA4play", "LUNA4 play", "LUNA 4 play", "LUNA 4 PLAY"))
    object LunaPlaySmart4 : DeviceType(listOf("LUNA4PlaySmart"))

    /**
     * As a product type name, only spellings containing ™ map to this type. "PEACH2PROMAX" as a
     * product type falls through to the device name, where this list does match it.
     */
    object Peach2ProMAX : DeviceType(listOf("PEACH2ProMAX", "PEACH2 Pro MAX", "PEACH 2 Pro MAX", "PEACH2PROMAX"))

    object Issa4plus : DeviceType(listOf("issa 4 Plus", "issa4 Plus", "issa4Plus", "issa™ 4 plus", "issa™4plus", "issa™4 plus"))
    object Issa4 : DeviceType(listOf("issa 4", "issa4", "issa™ 4", "issa™4"))
    object Issa4Baby : DeviceType(
        listOf(
            "issa 4 baby",
            "issa4 baby",
            "issa4baby",
            "issa™ 4 baby",
            "issa™4 baby",
            "issa™4baby"
        )
    )
    object Issa4Smile : DeviceType(
        listOf(
            "issa 4 smile",
            "issa4 smile",
            "issa4smile",
            "issa™ 4 smile",
            "issa™4 smile",
            "issa™4smile"
        )
    )
    object Faq202G2 : DeviceType(listOf("FAQ202G2", "FAQ202 G2", "FAQ 202 G2"))
    object Faq201G2 : DeviceType(listOf("FAQ201G2", "FAQ201 G2", "FAQ 201 G2"))
    object Faq202Plus : DeviceType(listOf("FAQ202PLUS", "FAQ202 PLUS", "FAQ 202 PLUS"))

    object FLIPAdv : DeviceType(listOf("FLIPAdv"))
    object FLIPRed : DeviceType(listOf("FLIPRed"))
    object FLIP : DeviceType(listOf("FLIP"))
    object FLIPPLUS : DeviceType(listOf("FLIPPLUS"))
    object UfoLedPanel : DeviceType(listOf("UFO Panel", "UFOPanel", "UFOPanelStd"))
    object UfoAdvancedLedPanel : DeviceType(listOf("UFO Advanced Panel", "UFOAdvancedPanel", "UFOPanelAdv"))
    object UfoPanelPalm : DeviceType(listOf("UFO Panel Palm", "UFOPanel Palm", "UFOPanelPalm"))

    object ISSATeeth : DeviceType(listOf("ISSATeeth", "ISSA Teeth"))
    /**
     * Returned by both routes when nothing matches. fromName never checks this list, but "UNKNOWN"
     * still ends here by falling through every check.
     */
    object Unknown : DeviceType(listOf("UNKNOWN"))

    companion object {
        // Keyed by OS product id. It is read by fromProductId, getBrandName and isBluetoothDevice.
        // Assigning a new map replaces the lookup source for all three at once.
        var productMap: Map<String, ProductTypeBean> = LinkedHashMap()
        // Filled in place, since the reference cannot change. isLeloDevice answers true only for
        // types added here, and while it is empty every name list yields false.
        val leloDevice = arrayListOf<DeviceType>()

        // Returns true as soon as one name resolves, through fromName, to a type held in
        // leloDevice. Example: for ["foo", "UFO"] with Ufo held, "foo" becomes Unknown and does
        // not count unless Unknown itself was added; "UFO" becomes Ufo and returns true. A null or
        // empty list returns false without touching leloDevice.
        fun isLeloDevice(nameList: List<String>?): Boolean {
            var isLelo = false
            if (!nameList.isNullOrEmpty()) {
                nameList.forEach {
                    // Overwritten for each name, but only a true result returns early, so the
                    // final value after the loop is always false.
                    isLelo = leloDevice.contains(fromName(it))
                    if (isLelo) {
                        return isLelo
                    }
                }
            }
            return isLelo
        }

        // When an id is given, its product type name wins over the device name. If the id is
        // absent from productMap, the bean is null and the null type name matches no key, so the
        // result is fromName(name) anyway. Example: id "X" mapped to type "Ufo 2" gives Ufo2
        // whatever the name says; an unmapped id with name "BEAR" gives Bear.
        fun fromProductId(osProductId: String?, name: String?): DeviceType {
            return if (osProductId != null) {
                val productBean = productMap[osProductId]
                fromProductTypeName(productBean?.productTypeName, name)
            } else {
                fromName(name)
            }
        }


        // Returns null when the id is null, when it has no entry in productMap, or when the entry
        // carries no brand name.
        fun getBrandName(osProductId: String?): String? {
            return if (osProductId != null) {
                val productBean = productMap[osProductId]
                productBean?.brandName
            } else {
                null
            }
        }

        // Matches the upper-cased product type name; unknown types fall back to the device name.
        fun fromProductTypeName(productTypeName: String?, name: String?): DeviceType {
            // Upper-casing with Locale.ENGLISH keeps the keys stable under any default locale; a
            // Turkish locale, for instance, would turn the i in "issa" into a dotted capital and
            // miss every ISSA key. The ™ character is unchanged by upper-casing, which is why keys
            // list it both with and without spaces. Example: "issa™ 4 plus" becomes "ISSA™ 4 PLUS"
            // and maps to Issa4plus. The else branch ignores productTypeName and resolves by the
            // device name.
            return when (productTypeName?.uppercase(Locale.ENGLISH)) {

                "BEAR MINI", "BEAR_MINI" -> BearMini
                "BEAR" -> Bear
                "BEAR 2 GO" -> Bear2Go
                "BEAR 2" -> Bear2
                "BEAR 2 BODY" -> Bear2Body
                "BEAR 2 EYES" -> Bear2Eyes

                "UFO MINI 2", "UFOMINI2" -> UfoMini2
                "UFO3MINI" -> Ufo3mini
                "UFO3" -> Ufo3
                "UFO3GO" -> Ufo3go
                "UFO3LED" -> Ufo3led
                "UFO™ 2", "UFO2", "UFO 2" -> Ufo2
                "UFO™ MINI", "UFO MINI" -> UfoMini
                "UFO" -> Ufo
                "FOFO", "LUNA FOFO", "LUNA PLAY SMART" -> LunaFofo
                "FAQ201", "FAQ 201", "FAQ™ 201" -> Faq201
                "FAQ201G2", "FAQ201 G2", "FAQ 201 G2", "FAQ™201G2", "FAQ™201 G2", "FAQ™ 201 G2" -> Faq201G2
                "FAQ202", "FAQ 202", "FAQ™ 202" -> Faq202
                "FAQ202 PLUS", "FAQ202PLUS", "FAQ™202PLUS", "FAQ™202 PLUS", "FAQ™ 202 PLUS", "FAQ 202 PLUS" -> Faq202Plus
                "FAQ202G2", "FAQ202 G2", "FAQ 202 G2", "FAQ™202G2", "FAQ™202 G2", "FAQ™ 202 G2" -> Faq202G2
                "FAQ211", "FAQ 211", "FAQ™ 211" -> Faq211
                "FAQ221", "FAQ 221", "FAQ™ 221" -> Faq221
                "FAQ301", "FAQ 301", "FAQ™ 301" -> Faq301
                "FAQ302", "FAQ 302", "FAQ™ 302" -> Faq302
                "FAQ401", "FAQ 401", "FAQ™ 401" -> Faq401
                "FAQ402", "FAQ 402", "FAQ™ 402" -> Faq402
                "FAQ411", "FAQ 411", "FAQ™ 411" -> Faq411
                "FAQ101", "FAQ 101", "FAQ™ 101" -> Faq101
                "FAQ102", "FAQ 102", "FAQ™ 102" -> Faq102
                "FAQ103", "FAQ 103", "FAQ™ 103" -> Faq103
                "PEACH2", "PEACH 2", "PEACH™ 2" -> Peach2
                "PEACH™2PROMAX", "PEACH™2 PRO MAX", "PEACH™ 2 PRO MAX" -> Peach2ProMAX
                "PEACH2GO" -> Peach2Go
                "LUNA4PLAYSMART", "LUNA4 PLAY SMART", "LUNA 4 PLAY SMART", "LUNA™ 4 PLAY SMART", "LUNA™4 PLAY SMART" -> LunaPlaySmart4
                "LUNA PLAYSMART2", "LUNA PLAY SMART2" -> LunaSmart2
                "LUNA 3" -> Luna3
                "LUNA 4", "LUNA4" -> Luna4
                "LUNA 3 PLUS", "LUNA3 PLUS" -> Luna3Plus
                "LUNA 3 MEN", "LUNA 3 FOR MEN" -> Luna3Men
                "LUNA4PLUS", "LUNA4 PLUS", "LUNA 4 PLUS" -> Luna4Plus
                "LUNA 4 MEN", "LUNA 4 FOR MEN" -> Luna4Men
                "LUNA MINI 4", "LUNA 4 MINI", "LUNA MINI4" -> LunaMini4
                "LUNA MINI3", "LUNA MINI 3" -> LunaMini3
                "LUNA MINI 2 BT" -> LunaMini2
                "LUNA4HAIR", "LUNA4 HAIR", "LUNA 4 HAIR" -> LUNA4hair
                "LUNA4PLAY", "LUNA4 PLAY", "LUNA 4 PLAY", "LUNA™ 4 PLAY" -> LUNA4play
                "FAQDUALLEDPANEL", "FAQ DUAL LED PANEL", "FAQ™ DUAL LED PANEL" -> FaqDualLedPanel
                "FAQLEDPANEL", "FAQ LED PANEL", "FAQ™ LED PANEL" -> FaqLedPanel
                "ISSA™ TEETH", "ISSA™TEETH" -> ISSATeeth
                "ISSA™ 4 PLUS", "ISSA™4 PLUS", "ISSA4PLUS", "ISSA 4 PLUS", "ISSA4 PLUS", "ISSA™4PLUS" -> Issa4plus
                "ISSA™ 4 BABY", "ISSA™4 BABY", "ISSA4BABY", "ISSA 4 BABY", "ISSA4 BABY", "ISSA™4BABY" -> Issa4Baby
                "ISSA™ 4 SMILE", "ISSA™4 SMILE", "ISSA4SMILE", "ISSA 4 SMILE", "ISSA4 SMILE", "ISSA™4SMILE" -> Issa4Smile
                "ISSA™ 4", "ISSA™4", "ISSA4", "ISSA 4" -> Issa4
                "FLIPPLAY RED", "FLIP PLAY RED", "FLIP™ PLAY RED", "FLIP™PLAY RED" -> FLIPRed
                "FLIPPLAY ADVANCED", "FLIP PLAY ADVANCED", "FLIP™PLAY ADVANCED", "FLIP™ PLAY ADVANCED" -> FLIPAdv
                "FLIP DETANGLING", "FLIPDETANGLING", "FLIP™ DETANGLING", "FLIP™DETANGLING" -> FLIP
                "FLIPPLUS DETANGLING", "FLIP™PLUS DETANGLING", "FLIP PLUS DETANGLING", "FLIP™ PLUS DETANGLING" -> FLIPPLUS
                "UFO PANEL", "UFOPANEL", "UFO™PANEL", "UFO™ PANEL" -> UfoLedPanel
                "UFO ADVANCED PANEL", "UFOADVANCEDPANEL", "UFO™ ADVANCED PANEL", "UFO™ADVANCEDPANEL" -> UfoAdvancedLedPanel
                "UFO™ PANEL PALM", "UFO™PANEL PALM", "UFO™PANELPALM" -> UfoPanelPalm

                "TOR 3", "TOR3", "TOR™ 3" -> TOR3
                "IDA WAVE", "IDAWAVE" -> IdaWave
                "TIANI HARMONY", "TIANIHARMONY" -> TianiHarmony

                "KIWI" -> Kiwi
                "KIWI DERMA" -> KiwiDerma
                "F1SV2X", "F1SV2A" -> F1sV2
                "F1S" -> F1s

                else -> fromName(name)
            }
        }

        // Compares name exactly against each type's list in the order below, returning the first
        // list that contains it. Order therefore only matters if one spelling is placed in two
        // lists: the earlier check wins. Unlike fromProductTypeName, nothing here changes case, so
        // "luna 3" gives Unknown while "LUNA 3" gives Luna3.
        fun fromName(name: String?): DeviceType {
            // A null name has nothing to compare, so it short-circuits to Unknown before any list
            // is scanned.
            if (name == null)
                return Unknown
            // Each check is a linear scan of a short list. A name that matches nothing costs one
            // scan per type before reaching Unknown.
            if (LunaMini2.names.contains(name)) {
                return  LunaMini2
            }
            if (Luna3.names.contains(name)) {
                return  Luna3
            }
            if (Luna3Men.names.contains(name)) {
                return  Luna3Men
            }
            if (LunaMini3.names.contains(name)) {
                return  LunaMini3
            }
            if (Luna3Plus.names.contains(name)) {
                return  Luna3Plus
            }
            if (Ufo.names.contains(name)) {
                return Ufo
            }
            if (UfoMini.names.contains(name)) {
                return UfoMini
            }
            if (Ufo2.names.contains(name)) {
                return Ufo2
            }
            if (Ufo3.names.contains(name)) {
                return Ufo3
            }
            if (Ufo3mini.names.contains(name)) {
                return Ufo3mini
            }

            if (Ufo3go.names.contains(name)) {
                return Ufo3go
            }

            if (Ufo3led.names.contains(name)) {
                return Ufo3led
            }

            if (UfoMini2.names.contains(name)) {
                return UfoMini2
            }

            // Bear ("BEAR") and Bear2 ("BEAR2", "BEAR 2") hold no shared spelling, so checking
            // Bear well before Bear2 cannot shadow it.
            if (Bear.names.contains(name)) {
                return Bear
            }

            if (BearMini.names.contains(name)) {
                return BearMini
            }

            if (LunaFofo.names.contains(name)) {
                return LunaFofo
            }
            if (LunaSmart2.names.contains(name)) {
                return LunaSmart2
            }

            if (Luna4.names.contains(name)) {
                return Luna4
            }
            if (Luna4Men.names.contains(name)) {
                return Luna4Men
            }
            if (LunaMini4.names.contains(name)) {
                return LunaMini4
            }
            if (Luna4Plus.names.contains(name)) {
                return Luna4Plus
            }
            if (F1s.names.contains(name)) {
                return F1s
            }

            if (F1sV2.names.contains(name)) {
                return F1sV2
            }

            if (IdaWave.names.contains(name)) {
                return IdaWave
            }
            if (TianiHarmony.names.contains(name)) {
                return TianiHarmony
            }
            if (TOR3.names.contains(name)) {
                return TOR3
            }
            if (Faq101.names.contains(name)) {
                return Faq101
            }
            if (Faq102.names.contains(name)) {
                return Faq102
            }
            if (Faq103.names.contains(name)) {
                return Faq103
            }
            if (Faq202.names.contains(name)) {
                return Faq202
            }
            if (Faq211.names.contains(name)) {
                return Faq211
            }
            if (Faq221.names.contains(name)) {
                return Faq221
            }
            if (Faq201.names.contains(name)) {
                return Faq201
            }
            if (Faq301.names.contains(name)) {
                return Faq301
            }

            if (Faq302.names.contains(name)) {
                return Faq302
            }
            if (Faq401.names.contains(name)) {
                return Faq401
            }
            if (Faq402.names.contains(name)) {
                return Faq402
            }
            if (Faq411.names.contains(name)) {
                return Faq411
            }
            if (FaqLedPanel.names.contains(name)) {
                return FaqLedPanel
            }
            if (FaqDualLedPanel.names.contains(name)) {
                return FaqDualLedPanel
            }
            if (Peach2.names.contains(name)) {
                return Peach2
            }
            if (Peach2Go.names.contains(name)) {
                return Peach2Go
            }
            if (Bear2.names.contains(name)) {
                return Bear2
            }
            if (Bear2Body.names.contains(name)) {
                return Bear2Body
            }

            if (Bear2Go.names.contains(name)) {
                return Bear2Go
            }
            if (Bear2Eyes.names.contains(name)) {
                return Bear2Eyes
            }
            if (Kiwi.names.contains(name)) {
                return Kiwi
            }
            if (KiwiDerma.names.contains(name)) {
                return KiwiDerma
            }
            if (LUNA4hair.names.contains(name)) {
                return LUNA4hair
            }
            if (LUNA4play.names.contains(name)) {
                return LUNA4play
            }
            if (LunaPlaySmart4.names.contains(name)) {
                return LunaPlaySmart4
            }
            if (Peach2ProMAX.names.contains(name)) {
                return Peach2ProMAX
            }
            // Issa4plus is tested before Issa4, but matching is whole-string, so "issa 4" never
            // reaches Issa4plus and the order here is not needed to separate them.
            if (Issa4plus.names.contains(name)) {
                return Issa4plus
            }
            if (Issa4.names.contains(name)) {
                return Issa4
            }
            if (Issa4Baby.names.contains(name)) {
                return Issa4Baby
            }
            if (Issa4Smile.names.contains(name)) {
                return Issa4Smile
            }
            if (Faq202G2.names.contains(name)) {
                return Faq202G2
            }
            if (Faq201G2.names.contains(name)) {
                return Faq201G2
            }
            if (Faq202Plus.names.contains(name)) {
                return Faq202Plus
            }
            if (FLIPAdv.names.contains(name)) {
                return FLIPAdv
            }
            if (FLIPRed.names.contains(name)) {
                return FLIPRed
            }
            if (FLIP.names.contains(name)) {
                return FLIP
            }
            if (FLIPPLUS.names.contains(name)) {
                return FLIPPLUS
            }
            if (UfoLedPanel.names.contains(name)) {
                return UfoLedPanel
            }
            if (UfoAdvancedLedPanel.names.contains(name)) {
                return UfoAdvancedLedPanel
            }
            if (UfoPanelPalm.names.contains(name)) {
                return UfoPanelPalm
            }
            if (ISSATeeth.names.contains(name)) {
                return ISSATeeth
            }
            // Reached for any non-null name absent from every list, including the empty string and
            // spellings that exist only as product-type keys.
            return Unknown
        }

        // Reports true only when the id is mapped and its bean's isBluetooth value equals the
        // string "1". A null id, an unmapped id, or any other value such as "0" or null gives
        // false.
        fun isBluetoothDevice(osProductId: String?): Boolean {
            return if (osProductId != null) {
                val productBean = productMap[osProductId]
                // The comparison is against the string "1", so a value of "true" or " 1" would not
                // count.
                productBean?.isBluetooth == "1"
            } else {
                false
            }
        }
    }

}
