/*
 * Holds one pulsed-light entry with its sort, efficacy options, icon and text keys.
 */
package com.dorrefen.common.model.common

data class PulsedLight(
    val sort: String?,
    val efficacy: List<Efficacy>?,
    val icon: String?,
    val title_key: String?,
    val technical_desc: Technical?,
    val efficacy_title_key: String?,
    val pulsedLight_intensity_title_key: String?,
    val flashMode_desc: Technical?,
)
