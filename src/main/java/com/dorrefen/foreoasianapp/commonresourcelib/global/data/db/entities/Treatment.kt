/*
 * Describes a treatment item with its media file names, ingredients, steps and phases, and
 * converts it to and from the UfoTreatmentsItem domain model. Each conversion serialises the
 * source to JSON with GsonUtil and parses that JSON into the target class, so field names, not
 * positions, decide what is copied.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities

import com.dorrefen.common.model.ufo.KeyIngredient
import com.dorrefen.common.model.ufo.MaskFeature
import com.dorrefen.common.model.ufo.TreatmentPhase
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.utils.GsonUtil
import java.io.Serializable



/**
 * Property names are snake_case to line up with the JSON keys of UfoTreatmentsItem; renaming one
 * makes its value vanish from conversions, because Gson skips keys that have no matching field.
 * Serializable lets whole instances go through Java serialization.
 */
data class Treatment(
    val id: String,

    val barcode: List<String>?,

    val bg_music_file_name: String?,
    val color: String?,
    val compatible_devices: List<String>?,
    val created: String?,
    val description: String?,
    val short_description: String?,
    val header: String?,
    val icon_checkbox_file_name: String?,
    val icon_mask_family_file_name: String?,
    val icon_selected_file_name: String?,
    val icon_unselected_file_name: String?,
    val image_mask_backgound_file_name: String?,
    val key: String?,
    val key_ingredients: List<KeyIngredient>?,
    val langcode: String?,
    val mask_features: List<MaskFeature>?,
    val mask_image_1_file_name: String?,
    val mask_image_2_file_name: String?,
    val mask_image_3_file_name: String?,
    val product_id: String?,
    val sku: String?,
    val steps: List<UfoTreatmentStep>?,
    val store_link: String?,
    val subtitle: String?,
    val title: String?,
    val treatment_phases: List<TreatmentPhase>?,
    val updated: String?,
    val video_man_file_name: String?,

    val video_woman_file_name: String,
    val startAudio: String,
    val endAudio: String,
    val installVideo: String,
    val isSheetMask: Boolean,
    val maskId: String,
    val isUsed: Int,
    val sort: Int
): Serializable
{
    companion object {
        const val TABLE_TREATMENT = "treatment"

        // Conversions go through a JSON round trip, since both types share the same field names.
        fun toDomainTreamentsItemList(treatments: List<Treatment>?): List<UfoTreatmentsItem> {
            // The parsed result is cast to a list of UfoTreatmentsItem; a JSON array keeps its
            // order, so three treatments give three items in the same order.
            return GsonUtil.jsonToList(GsonUtil.toJsonString(treatments), UfoTreatmentsItem::class.java) as List<UfoTreatmentsItem>
        }

        fun toDomainTreamentsItem(treatments: Treatment?): UfoTreatmentsItem {
            return GsonUtil.jsonToBean(GsonUtil.toJsonString(treatments), UfoTreatmentsItem::class.java) as UfoTreatmentsItem
        }
        fun fromDomainContent(domainContent: UfoTreatmentsItem): Treatment {
            // Gson fills fields reflectively, so non-null properties such as maskId or sort are
            // not checked; if the item lacks them they can end up null or zero.
            return GsonUtil.jsonToBean(GsonUtil.toJsonString(domainContent), Treatment::class.java) as Treatment
        }



    }
}
