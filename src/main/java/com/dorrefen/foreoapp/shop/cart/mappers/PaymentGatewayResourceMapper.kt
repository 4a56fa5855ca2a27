/*
 * Converts an optional gateway resource into a gateway model. A null resource or null fields
 * become empty strings. A fallback is kept only when both its id and public key are present and
 * non-blank; otherwise it is null.
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.common.model.Fallback
import com.dorrefen.common.model.PaymentGateway
import com.dorrefen.foreoapp.shop.api.model.PaymentGatewayResource
import com.dorrefen.foreoapp.shop.product.mapper.Mapper

import javax.inject.Inject

class PaymentGatewayResourceMapper @Inject constructor() :
    Mapper<PaymentGatewayResource?, PaymentGateway> {
    override fun fromResource(resource: PaymentGatewayResource?): PaymentGateway {
        return PaymentGateway(
            id = resource?.id ?: "",
            publicKey = resource?.publicKey ?: "",
            fallback = resource?.fallback?.let {
                val id = it.id
                val publicKey = it.publicKey
                when {
                    // Both checks must pass, so a blank id with a valid key still gives a null
                    // fallback.
                    id.isNullOrBlank().not() && publicKey.isNullOrBlank().not() ->
                        Fallback(id!!, publicKey!!)
                    else -> null
                }
            }
        )
    }
}
