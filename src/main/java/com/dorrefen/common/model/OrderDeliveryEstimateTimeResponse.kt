package com.dorrefen.common.model

/**
 * The delivery_estimate answer: {"data":{"type","attributes":{country_name, country_code, date, text}}}.
 */
data class OrderDeliveryEstimateTimeResponse(
    val data: Data
)
