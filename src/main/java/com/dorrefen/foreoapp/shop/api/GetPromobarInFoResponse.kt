/*
 * Gson model of the promobar info reply: a data object whose type, id, country code, product brand
 * and attributes may each be absent.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResourceJsonAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class GetPromobarInFoResponse(

	@field:SerializedName("data")
	val data: Data? = null
) {
	data class Data(

		@field:SerializedName("type")
		val type: String? = null,

		@field:JsonAdapter(PromobarInfoResourceJsonAdapter::class)
		@field:SerializedName("attributes")
		val attributes: PromobarInfoResource? = null,

		@field:SerializedName("countryCode")
		val countryCode: String? = null,

		@field:SerializedName("id")
		val id: String? = null,

		@field:SerializedName("productBrand")
		val productBrand: String? = null
	)
}
