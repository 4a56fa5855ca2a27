/*
 * Builds the app's OrderDetail model from the shop API's order detail record, copying each field
 * across under the same name.
 */
package com.dorrefen.foreoapp.shop.order.mapper

import com.dorrefen.common.model.OrderDetail
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource
import com.dorrefen.foreoapp.shop.product.mapper.Mapper

class OrderDetailMapper : Mapper<OrderDetailResource, OrderDetail> {
    override fun fromResource(resource: OrderDetailResource): OrderDetail {
        // Null values pass through unchanged. items, paymentGateway and perks are cast as whole
        // lists, which the runtime does not check element by element. dutyNotice casts each
        // element, so an entry that is not a String throws ClassCastException here.
        return OrderDetail(
            iyzipayPaymentGateway = resource.iyzipayPaymentGateway,
            adyenPaymentGateway = resource.adyenPaymentGateway,
            billing = resource.billing,
            coupons = resource.coupons,
            created = resource.created,
            currency = resource.currency,
            dutyNotice = resource.dutyNotice?.map { it as String },
            gwps = resource.gwps,
            id = resource.id,
            items = resource.items as List<com.dorrefen.common.model.ProductItem>?,
            paymentFallback = resource.paymentFallback,
            paymentGateway = resource.paymentGateway as List<com.dorrefen.common.model.PaymentGateway>?,
            paymentTotal = resource.paymentTotal,
            perks = resource.perks as List<com.dorrefen.common.model.Perk>?,
            shipping = resource.shipping,
            status = resource.status,
            summary = resource.summary,
            terms = resource.terms,
            usedStatus = resource.usedStatus,
            used_status_key = resource.used_status_key,
            multibancoData = resource.multibancoData
        )
    }
}
