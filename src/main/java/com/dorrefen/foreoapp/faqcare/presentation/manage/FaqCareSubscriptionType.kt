/*
 * Lists the five subscription states as singleton objects, so a when over them can be exhaustive
 * without an else branch.
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage

sealed class FaqCareSubscriptionType {
    object ActiveProcessing : FaqCareSubscriptionType()
    object ActivePaid : FaqCareSubscriptionType()
    object ActiveCanceled : FaqCareSubscriptionType()
    object Expired : FaqCareSubscriptionType()
    object UNKnown : FaqCareSubscriptionType()
}
