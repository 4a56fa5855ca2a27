/*
 * Closed set of three singleton choices.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular

sealed class TryNow{
    object Nothing : TryNow()
    object Redled : TryNow()
    object Tsonic : TryNow()
}
