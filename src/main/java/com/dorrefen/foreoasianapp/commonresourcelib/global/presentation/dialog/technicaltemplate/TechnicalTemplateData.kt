package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate

import com.dorrefen.common.model.common.Technical

/**
 * Data holder that carries all dynamic information required by any template.
 */
data class TechnicalTemplateData(
    val technical: Technical?,
    val title: String? = null,
    val ctaText: String? = null,
    val productId: String? = null
)
