/*
 * Holds one skin analysis record; every field is nullable, so a partly filled record still
 * constructs.
 */
package com.dorrefen.common.model

data class SkinAnalysis(
    val id:Int?,
    val user_id:String?,
    val country:String?,
    val region:String?,
    val skin_type:Int?,
    val tan:Int?,
    val water:Int?,
    val age:Int?,
    val exercise:Int?,
    val serial_number:String?,
    val created:String?
)
