/*
 * Holds the plan name, image URLs, plan type and text keys for one premium preview page.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children

data class PremiumPreviewBean(
    val showName: String?,
    val careImage: String?,
    val planType: String?,
    val aiAssistantImage: String?,
    val title: String?,
    val content: String?
)
