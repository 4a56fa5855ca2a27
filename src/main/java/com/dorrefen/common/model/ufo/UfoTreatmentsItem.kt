/*
 * Holds one Ufo treatment's content as a value type whose properties all have defaults, so an
 * instance can be built from any subset of fields. Java serialization of it succeeds only if the
 * nested steps, phases, ingredients and features are serializable too.
 */
package com.dorrefen.common.model.ufo

import java.io.Serializable

/**
 * Only iconRes, id and steps are var and can change after construction. An item without a sort
 * value keeps Integer.MAX_VALUE, so an ascending sort places it after any item with a smaller
 * value.
 */
data class UfoTreatmentsItem(
    var iconRes: Int = 0,
    val barcode: List<String> = listOf(),
    val bg_music_file_name: String = "",
    val color: String = "",
    val compatible_devices: List<String> = listOf(),
    val created: String = "",
    val description: String = "",
    val short_description: String = "",
    val header: String = "",
    val icon_checkbox_file_name: String = "",
    val icon_mask_family_file_name: String = "",
    val icon_selected_file_name: String = "",
    val icon_unselected_file_name: String = "",
    var id: String = "",
    val image_mask_backgound_file_name: String = "",
    val key: String = "",
    val key_ingredients: List<KeyIngredient> = listOf(),
    val langcode: String = "",
    val mask_features: List<MaskFeature> = listOf(),
    val mask_image_1_file_name: String = "",
    val mask_image_2_file_name: String = "",
    val mask_image_3_file_name: String = "",
    val product_id: String? = "0",
    val sku: String = "",
    var steps: List<UfoTreatmentStep> = listOf(),
    val store_link: String = "",
    val subtitle: String = "",
    val title: String = "",
    val treatment_phases: List<TreatmentPhase> = listOf(),
    val updated: String = "",
    val video_man_file_name: String = "",
    val video_woman_file_name: String = "",
    val startAudio: String = "",
    val endAudio: String = "",
    val installVideo: String = "",
    val isSheetMask: Boolean = false,
    val maskId: String = "",
    val isUsed: Int = 1,
    val sort: Int = Integer.MAX_VALUE
    ) : Serializable
