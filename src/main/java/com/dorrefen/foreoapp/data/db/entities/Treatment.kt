/*
 * Describes a treatment record, with its media file names, steps, phases, ingredients and store
 * details, and converts it to and from the domain UfoTreatmentsItem. Each conversion serializes
 * the source with GsonUtil and then parses that text as the target class. A value therefore
 * carries over only where both classes agree on the JSON key name and type, and nothing at compile
 * time ties the two field sets together.
 */
package com.dorrefen.foreoapp.data.db.entities

import com.dorrefen.common.model.ufo.KeyIngredient
import com.dorrefen.common.model.ufo.MaskFeature
import com.dorrefen.common.model.ufo.TreatmentPhase
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.utils.GsonUtil
import java.io.Serializable

/**
 * Because it implements java.io.Serializable, writing an instance succeeds only if the list
 * elements it holds are Serializable too; otherwise serialization throws.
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

    val isSheetMask: Boolean

) : Serializable {
    // Conversions to and from the domain model go through a JSON round trip.
    companion object {
        /**
         * Converts the whole list in one serialize-and-parse pass rather than item by item.
         */
        fun toDomainTreamentsItemList(treatments: List<Treatment>?): List<UfoTreatmentsItem> {
            return GsonUtil.jsonToList(
                GsonUtil.toJsonString(treatments),
                UfoTreatmentsItem::class.java
            )
        }

        /**
         * Single-item counterpart of the list method, returning one UfoTreatmentsItem.
         */
        fun toDomainTreamentsItem(treatments: Treatment?): UfoTreatmentsItem {
            return GsonUtil.jsonToBean(GsonUtil.toJsonString(treatments), UfoTreatmentsItem::class.java)
        }

        fun fromDomainContent(domainContent: UfoTreatmentsItem): Treatment {
            return GsonUtil.jsonToBean(GsonUtil.toJsonString(domainContent), Treatment::class.java)
        }
    }
}
