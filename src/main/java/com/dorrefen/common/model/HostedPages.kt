package com.dorrefen.common.model

// HostedPages is the Hosted Pages config that specifies whether quantity is displayed or not.
data class HostedPages(
    val bypassConfirmation: Boolean,
    val displayQuantity: Boolean,
    val successUrl: String
)
