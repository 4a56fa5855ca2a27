/*
 * Immutable holder of a nullable Led and a nullable firmware-version list.
 */
package com.dorrefen.common.model.faqledpanel

import com.dorrefen.common.model.common.Led

data class FaqLedPanelSmartControlTargetResource(
    val fwVersion: List<String?>?,
    val led: Led?
)
