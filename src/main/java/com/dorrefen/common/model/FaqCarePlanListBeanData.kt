/*
 * Immutable record of one plan; nested CreatedAt, UpdatedAt, Currency and HostedPages values hold
 * sub-objects, and equality covers every constructor field.
 */
package com.dorrefen.common.model

/**
 * All parameters are non-null without defaults, so each must be supplied; backticks let the
 * keyword object serve as a property name.
 */
data class FaqCarePlanListBeanData(
    val accountingCode: String,
    val allowAnyItemOnSubscriptions: Boolean,
    val autoRenew: Boolean,
    val code: String,
    val createdAt: CreatedAt,
    val currencies: List<Currency>,
    val customFields: List<Any>,
    val description: String,
    val hostedPages: HostedPages,
    val id: String,
    val intervalLength: Int,
    val intervalUnit: String,
    val name: String,
    val `object`: String,
    val pricingModel: String,
    val rampIntervals: List<Any>,
    val revenueScheduleType: String,
    val setupFeeAccountingCode: String,
    val setupFeeRevenueScheduleType: String,
    val state: String,
    val taxExempt: Boolean,
    val totalBillingCycles: Int,
    val trialLength: Int,
    val trialRequiresBillingInfo: Boolean,
    val trialUnit: String,
    val updatedAt: UpdatedAt
)
