/*
 * Pairs an id with a publicKey, mapped by Gson field names, and is Serializable so it can go
 * through Java serialization.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Fallback(

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("publicKey")
	val publicKey: String,

	) : Serializable
