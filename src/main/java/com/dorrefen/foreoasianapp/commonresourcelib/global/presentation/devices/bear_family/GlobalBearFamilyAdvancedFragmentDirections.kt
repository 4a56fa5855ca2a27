/*
 * Builds the navigation action from the advanced bear-family screen to its settings screen. The
 * companion factory wraps its six parameters in a private NavDirections holder. That holder's
 * actionId names the navigation action, and its arguments getter packs every field into a new
 * Bundle each time it is read. The keys used here must match the ones the settings screen reads
 * back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point; this class itself
 * is never instantiated.
 */
class GlobalBearFamilyAdvancedFragmentDirections private constructor() {
    private data class ActionBearFamilyAdvancedFragmentToBearFamilySettingsFragment(
        val device: Device,
        val treatmentTitle: String,
        val mediaContent: MediaContent,
        val actionDataItem: CommonTreatmentActionDataItem?,
        val preflightEMSLevels: CommonTreatmentEmsData?,
        val bearArgs: BearNavArgs? = null
    ) : NavDirections {
        /**
         * Resolved from the library's R class, so the action has to exist in the navigation graph
         * that contains the current destination.
         */
        override val actionId: Int =
                R.id.action_bearFamilyAdvancedFragment_to_bearFamilySettingsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every access, so changes to it do not persist between
                // reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("treatmentTitle", this.treatmentTitle)
                // mediaContent is non-null and must be Parcelable or Serializable; otherwise
                // reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
                    result.putParcelable("mediaContent", this.mediaContent as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
                    result.putSerializable("mediaContent", this.mediaContent as Serializable)
                } else {
                    throw UnsupportedOperationException(MediaContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // actionDataItem and preflightEMSLevels may be null and are still written under
                // their keys, but their classes must implement one of the two interfaces or the
                // getter throws.
                if (Parcelable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java)) {
                    result.putParcelable("actionDataItem", this.actionDataItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java)) {
                    result.putSerializable("actionDataItem", this.actionDataItem as Serializable?)
                } else {
                    throw UnsupportedOperationException(CommonTreatmentActionDataItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an " +
                            "Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java)) {
                    result.putParcelable("preflightEMSLevels", this.preflightEMSLevels as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java)) {
                    result.putSerializable("preflightEMSLevels",
                            this.preflightEMSLevels as Serializable?)
                } else {
                    throw UnsupportedOperationException(CommonTreatmentEmsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the other fields, a BearNavArgs class implementing neither interface is
                // skipped silently and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
                    result.putParcelable("bearArgs", this.bearArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
                    result.putSerializable("bearArgs", this.bearArgs as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers see only actionId and arguments;
         * bearArgs defaults to null when omitted.
         */
        fun actionBearFamilyAdvancedFragmentToBearFamilySettingsFragment(
            device: Device,
            treatmentTitle: String,
            mediaContent: MediaContent,
            actionDataItem: CommonTreatmentActionDataItem?,
            preflightEMSLevels: CommonTreatmentEmsData?,
            bearArgs: BearNavArgs? = null
        ): NavDirections =
                ActionBearFamilyAdvancedFragmentToBearFamilySettingsFragment(
                device,
                treatmentTitle,
                mediaContent,
                actionDataItem,
                preflightEMSLevels,
                bearArgs
        )
    }
}
