/*
 * Builds the navigation action from the advanced screen to the settings screen, packing a device,
 * a title, media content and two optional items into a Bundle. The companion factory is the only
 * entry point and returns a private data class implementing NavDirections. The navigation
 * controller reads its actionId and arguments.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion factory is used.
 */
class BearFamilyAdvancedFragmentDirections private constructor() {
  private data class ActionBearFamilyAdvancedFragmentToBearFamilySettingsFragment(
    val device: Device,
    val treatmentTitle: String,
    val mediaContent: MediaContent,
    val actionDataItem: BearFamilyActionDataItem?,
    val preflightEMSLevels: BearFamilyEmsData?
  ) : NavDirections {
    /**
     * Resource id of the graph action this direction triggers.
     */
    override val actionId: Int = R.id.action_bearFamilyAdvancedFragment_to_bearFamilySettingsFragment

    /**
     * The getter builds a new Bundle on every read, with keys matching the property names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // This throws based on the class alone, whatever the value.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The title is non-null, so it is stored directly as a string.
        result.putString("treatmentTitle", this.treatmentTitle)
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
          result.putParcelable("mediaContent", this.mediaContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          result.putSerializable("mediaContent", this.mediaContent as Serializable)
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BearFamilyActionDataItem::class.java)) {
          // A null actionDataItem is stored as an explicit null, so the key is still present in
          // the bundle.
          result.putParcelable("actionDataItem", this.actionDataItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BearFamilyActionDataItem::class.java)) {
          result.putSerializable("actionDataItem", this.actionDataItem as Serializable?)
        } else {
          // The class check runs even when the optional value is null, so an unsupported type
          // fails regardless.
          throw UnsupportedOperationException(BearFamilyActionDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BearFamilyEmsData::class.java)) {
          // A null preflightEMSLevels is likewise stored as a null value under its key.
          result.putParcelable("preflightEMSLevels", this.preflightEMSLevels as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BearFamilyEmsData::class.java)) {
          result.putSerializable("preflightEMSLevels", this.preflightEMSLevels as Serializable?)
        } else {
          throw UnsupportedOperationException(BearFamilyEmsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factory takes the two optional items as nullable and passes all five values straight into
   * the private action class.
   */
  companion object {
    /**
     * [BearFamilyAdvancedFragment] -> [BearFamilySettingsFragment]
     */
    fun actionBearFamilyAdvancedFragmentToBearFamilySettingsFragment(
      device: Device,
      treatmentTitle: String,
      mediaContent: MediaContent,
      actionDataItem: BearFamilyActionDataItem?,
      preflightEMSLevels: BearFamilyEmsData?
    ): NavDirections = ActionBearFamilyAdvancedFragmentToBearFamilySettingsFragment(device, treatmentTitle, mediaContent, actionDataItem, preflightEMSLevels)
  }
}
