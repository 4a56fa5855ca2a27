/*
 * Mutable card record; text properties default to empty strings and ctaButton to null, so a
 * no-argument construction works.
 */
package com.dorrefen.common.model

data class New(
    var cardDate:String?="",
    var cardImage:String?="",
    var ctaButton:CtaButtonX?=null,
    var heading:String?="",
    var name:String?="",
    var subheading:String?="",
    var text:String?="",
    var type:String?=""
)
