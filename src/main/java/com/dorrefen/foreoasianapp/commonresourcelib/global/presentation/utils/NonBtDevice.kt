/*
 * Maps a device name string to one of a fixed set of singleton variants, each holding the names
 * that identify it. `fromName` checks the name against each variant's `names` in a fixed order,
 * and the first variant whose list contains it wins. A null name, or one that matches no listed
 * variant, gives `Unknown`.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

/**
 * Every variant here has exactly one entry in `names`, and `fromName` compares against it with
 * exact, case-sensitive string equality.
 */
sealed class NonBtDevice constructor(val names: List<String>) {
    /**
     * `fromName` never tests this variant's own `UNKNOWN` string, but that input still reaches the
     * `else` branch and returns `Unknown`.
     */
    object Unknown : NonBtDevice(listOf("UNKNOWN"))
    object Espada : NonBtDevice(listOf("ESPADA"))
    object Iris : NonBtDevice(listOf("IRIS"))
    object Peach : NonBtDevice(listOf("PEACH"))
    object Luna : NonBtDevice(listOf("LUNA"))
    object LunaGo : NonBtDevice(listOf("LUNA go"))
    object LunaGoMen : NonBtDevice(listOf("LUNA go for MEN"))
    object LunaPlayPlus : NonBtDevice(listOf("LUNA play plus"))
    object LunaPlay : NonBtDevice(listOf("LUNA play"))
    object LunaMini : NonBtDevice(listOf("LUNA mini"))
    object LunaMen : NonBtDevice(listOf("LUNA for MEN"))
    object LunaMini2 : NonBtDevice(listOf("LUNA mini 2"))
    object LunaMini2Star : NonBtDevice(listOf("LUNA mini 2*"))
    object Luna2 : NonBtDevice(listOf("LUNA 2"))
    object Luna2Men : NonBtDevice(listOf("LUNA 2 for MEN"))
    object Luna2Professional : NonBtDevice(listOf("LUNA 2 Professional"))
    object IssaBaby : NonBtDevice(listOf("ISSA baby"))
    object IssaKids : NonBtDevice(listOf("ISSA kids"))
    object IssaHybrid : NonBtDevice(listOf("ISSA Hybrid"))
    object IssaMikro : NonBtDevice(listOf("ISSA mikro"))
    object IssaPlay : NonBtDevice(listOf("ISSA play"))
    object Issa : NonBtDevice(listOf("ISSA"))
    object IssaMini : NonBtDevice(listOf("ISSA mini"))
    object Issa2 : NonBtDevice(listOf("ISSA 2"))
    object IssaMini2Sensitive : NonBtDevice(listOf("ISSA mini 2 sensitive"))
    object Issa2SensitiveSet: NonBtDevice(listOf("ISSA 2 sensitive set"))
    object IssaMini2 : NonBtDevice(listOf("ISSA mini 2"))

    companion object {
        /**
         * `List.contains` uses `String` equality, so case and spacing must match exactly: "LUNA
         * go" gives `LunaGo`, but "Luna Go" gives `Unknown`. A new variant also needs its own
         * branch here, or its names fall through to `Unknown`.
         */
        fun fromName(name: String?) = when {
            name == null -> Unknown
            Espada.names.contains(name) -> Espada
            Iris.names.contains(name) -> Iris
            Peach.names.contains(name) -> Peach
            Luna.names.contains(name) -> Luna
            LunaGo.names.contains(name) -> LunaGo
            LunaGoMen.names.contains(name) -> LunaGoMen
            LunaPlayPlus.names.contains(name) -> LunaPlayPlus
            LunaPlay.names.contains(name) -> LunaPlay
            LunaMini.names.contains(name) -> LunaMini
            LunaMen.names.contains(name) -> LunaMen
            LunaMini2.names.contains(name) -> LunaMini2
            LunaMini2Star.names.contains(name) -> LunaMini2Star
            Luna2.names.contains(name) -> Luna2
            Luna2Men.names.contains(name) -> Luna2Men
            Luna2Professional.names.contains(name) -> Luna2Professional
            IssaBaby.names.contains(name) -> IssaBaby
            IssaKids.names.contains(name) -> IssaKids
            IssaHybrid.names.contains(name) -> IssaHybrid
            IssaMikro.names.contains(name) -> IssaMikro
            IssaPlay.names.contains(name) -> IssaPlay
            Issa.names.contains(name) -> Issa
            IssaMini.names.contains(name) -> IssaMini
            Issa2.names.contains(name) -> Issa2
            IssaMini2Sensitive.names.contains(name) -> IssaMini2Sensitive
            Issa2SensitiveSet.names.contains(name) -> Issa2SensitiveSet
            IssaMini2.names.contains(name) -> IssaMini2
            else -> Unknown
        }
    }
}
