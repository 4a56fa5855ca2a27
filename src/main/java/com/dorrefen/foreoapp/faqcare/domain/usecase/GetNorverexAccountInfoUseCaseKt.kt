/*
 * Null-safe checks for whether account info has billing and whether that billing has a payment
 * method.
 */
@file:JvmName("GetNorverexAccountInfoUseCaseKt")

package com.dorrefen.foreoapp.faqcare.domain.usecase

val NorverexAccountInfo?.hasPaymentMethod: Boolean
    get() = this?.data?.billing?.paymentMethod != null

val NorverexAccountInfo?.hasBillingInfo: Boolean
    get() = this?.data?.billing != null
