/*
 * Mutable record whose seven nullable String fields default to empty, allowing no-argument
 * construction.
 */
package com.dorrefen.common.model

data class Quote(
    var heading: String?= "",
    var icon: String?= "",
    var image: String?= "",
    var logo: String?= "",
    var name: String?= "",
    var text: String?= "",
    var type: String?= ""
)
