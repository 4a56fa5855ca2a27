/*
 * Profile data for a social login: provider, identifier, token, mail, both names and subscribed
 * are required, and every other field may be null.
 */
package com.dorrefen.common.model

data class SocialLoginProfile (
    val provider:String,
    val identifier:String,
    val token:String,
    val mail:String,
    val name:String?,
    val language:String?,
    val firstName:String,
    val lastName:String,
    val gender:Gender?,
    val birthday:String?,
    val photo:String?,
    val legalAgreement:Int?,
    val firebaseToken:String?,
    val subscribed:Boolean
)
