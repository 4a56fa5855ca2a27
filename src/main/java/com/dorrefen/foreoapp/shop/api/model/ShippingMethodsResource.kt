/*
 * Holds one shipping method's details as read from the shop API.
 */
package com.dorrefen.foreoapp.shop.api.model

data class ShippingMethodsResource(

	val default: Boolean?,

	val delivery: String?,

	val id: String?,

	val name: String?,

	val price: String?

)
