/*
 * Builds the app's Order model from one order record returned by the shop API.
 */
package com.dorrefen.foreoapp.shop.order.mapper

import com.dorrefen.common.model.Order
import com.dorrefen.foreoapp.shop.api.model.OrderResource
import com.dorrefen.foreoapp.shop.product.mapper.Mapper

/**
 * Copies fields one to one; nothing is transformed.
 */
class OrderMapper : Mapper<OrderResource, Order> {
    /**
     * Unlike the detail mapper, no field is cast, so each value's type must already match Order's
     * field type; nulls, including a null items list, pass through unchanged.
     */
    override fun fromResource(resource: OrderResource): Order {
        return Order(
            iyzipayPaymentGateway = resource.iyzipayPaymentGateway,
            adyenPaymentGateway = resource.adyenPaymentGateway,
            created = resource.created,
            items = resource.items,
            orderId = resource.orderId,
            paymentFallback = resource.paymentFallback,
            paymentGateway = resource.paymentGateway,
            paymentTotal = resource.paymentTotal,
            shippingCompany = resource.shippingCompany,
            shippingDate = resource.shippingDate,
            status = resource.status,
            total = resource.total,
            trackingNumber = resource.trackingNumber,
            trackingUrl = resource.trackingUrl,
            updated = resource.updated,
            usedStatus = resource.usedStatus,
            used_status_key = resource.used_status_key,
            multibancoData = resource.multibancoData
        )
    }
}
