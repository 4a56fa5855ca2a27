/*
 * Top-level response wrapper whose optional data holds type and payment attributes.
 */
package com.dorrefen.foreoapp.shop.api.model

data class IyzicoPaymentResource(
    val data: IyzicoPaymentResourceData?
)
