package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate

/**
 * Defines the available visual templates for the technical detail dialog.
 */
enum class TechnicalTemplate { TEMPLATE_1, TEMPLATE_2 }
