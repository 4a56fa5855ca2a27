/*
 * Serializable holder for a single nullable payment string.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class IyzipayPaymentGateway(
    val payment: String?
):Serializable
