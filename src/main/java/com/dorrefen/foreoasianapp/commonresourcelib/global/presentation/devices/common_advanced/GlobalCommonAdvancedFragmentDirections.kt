/*
 * Builds the navigation requests that lead out of the common advanced screen to four destinations:
 * a common treatment screen, an AI treatment screen, an FAQ treatment screen and an FAQ panel.
 * Callers use only the companion functions. Each of these returns a NavDirections whose action id
 * picks a navigation-graph action and whose arguments property packs the inputs into a Bundle
 * under fixed string keys. Those keys must match the argument names the destinations read back.
 * The first three requests share the device, treatmentKey, actionType and commonArgs fields, and
 * two of them each add one extra field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only as a holder for
 * the companion functions.
 */
class GlobalCommonAdvancedFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal fields compare equal.
   */
  private data class ActionGlobalCommonAdvancedFragmentToGlobalCommonTreatmentFragment(
    public val device: Device,
    public val treatmentKey: String?,
    public val actionType: String?,
    public val commonArgs: CommonNavArgs? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_globalCommonAdvancedFragment_to_globalCommonTreatmentFragment

    /**
     * The getter builds a new Bundle on each read, so a Device that cannot be bundled fails only
     * when the arguments are read, not when the request is created.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared Device class, not on the instance. A Parcelable Device is
        // stored with putParcelable, otherwise a Serializable one with putSerializable, and
        // anything else throws.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are still written, so the key exists with a null value.
        result.putString("treatmentKey", this.treatmentKey)
        result.putString("actionType", this.actionType)
        // Unlike device, commonArgs has no failing branch. If CommonNavArgs is neither Parcelable
        // nor Serializable, the "commonArgs" key is simply left out. A null value casts to the
        // nullable type without error.
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
          result.putParcelable("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
          result.putSerializable("commonArgs", this.commonArgs as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries the same fields as the common treatment request plus isPremiumMode, which defaults to
   * false.
   */
  private data class ActionGlobalCommonAdvancedFragmentToGlobalAICommonTreatmentFragment(
    public val device: Device,
    public val treatmentKey: String?,
    public val actionType: String?,
    public val commonArgs: CommonNavArgs? = null,
    public val isPremiumMode: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_globalCommonAdvancedFragment_to_globalAICommonTreatmentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("treatmentKey", this.treatmentKey)
        result.putString("actionType", this.actionType)
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
          result.putParcelable("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
          result.putSerializable("commonArgs", this.commonArgs as Serializable?)
        }
        // The flag is always written, so the destination receives false when the caller omits it.
        result.putBoolean("isPremiumMode", this.isPremiumMode)
        return result
      }
  }

  /**
   * Carries the same fields as the common treatment request plus an optional specialMark string.
   */
  private data class ActionGlobalCommonAdvancedFragmentToFaqCommonTreatmentFragment(
    public val device: Device,
    public val treatmentKey: String?,
    public val actionType: String?,
    public val commonArgs: CommonNavArgs? = null,
    public val specialMark: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_globalCommonAdvancedFragment_to_faqCommonTreatmentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("treatmentKey", this.treatmentKey)
        result.putString("actionType", this.actionType)
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
          result.putParcelable("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
          result.putSerializable("commonArgs", this.commonArgs as Serializable?)
        }
        // When specialMark is null, a null value is still stored under "specialMark".
        result.putString("specialMark", this.specialMark)
        return result
      }
  }

  /**
   * Each function returns the plain NavDirections type, so callers never see the private request
   * classes. Default parameter values are passed through unchanged.
   */
  public companion object {
    public fun actionGlobalCommonAdvancedFragmentToGlobalCommonTreatmentFragment(
      device: Device,
      treatmentKey: String?,
      actionType: String?,
      commonArgs: CommonNavArgs? = null,
    ): NavDirections = ActionGlobalCommonAdvancedFragmentToGlobalCommonTreatmentFragment(device,
        treatmentKey, actionType, commonArgs)

    public fun actionGlobalCommonAdvancedFragmentToGlobalAICommonTreatmentFragment(
      device: Device,
      treatmentKey: String?,
      actionType: String?,
      commonArgs: CommonNavArgs? = null,
      isPremiumMode: Boolean = false,
    ): NavDirections = ActionGlobalCommonAdvancedFragmentToGlobalAICommonTreatmentFragment(device,
        treatmentKey, actionType, commonArgs, isPremiumMode)

    public fun actionGlobalCommonAdvancedFragmentToFaqCommonTreatmentFragment(
      device: Device,
      treatmentKey: String?,
      actionType: String?,
      commonArgs: CommonNavArgs? = null,
      specialMark: String? = null,
    ): NavDirections = ActionGlobalCommonAdvancedFragmentToFaqCommonTreatmentFragment(device,
        treatmentKey, actionType, commonArgs, specialMark)

    /**
     * This action takes no inputs, and ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    public fun actionGlobalCommonAdvancedFragmentToFaqPanelCommonTreatmentFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_globalCommonAdvancedFragment_to_faqPanelCommonTreatmentFragment)
  }
}
