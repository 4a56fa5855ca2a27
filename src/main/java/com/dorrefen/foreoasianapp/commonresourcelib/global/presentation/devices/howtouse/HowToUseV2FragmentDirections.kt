/*
 * Builds the navigation requests that leave the how-to-use V2 screen, each pairing an action id
 * from R with a Bundle of arguments for the destination. Callers reach them only through the
 * companion factory functions, because the argument-carrying data classes are private and the
 * factories return the NavDirections interface. Nothing is packed until the arguments getter is
 * read, and each read builds a new Bundle. Model objects go in with putParcelable or
 * putSerializable, chosen by checking at runtime which interface the model class implements.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ManualNew
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor prevents instances, so the companion object is the only entry point.
 */
class HowToUseV2FragmentDirections private constructor() {
  /**
   * Both strings are nullable, and putString stores a null value under its key rather than leaving
   * the key out.
   */
  private data class ActionHowToUseFragmentV2ToHowtousePdffragment(
    public val `data`: String?,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_howToUseFragmentV2_to_howtouse_pdffragment

    /**
     * The keys "data" and "function_name_key" must match the argument names the destination reads,
     * or the destination will not find these values.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("data", this.data)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Carries the device, origin and video type to the FAQ video player, with an optional
   * target-page item.
   */
  private data class ActionHowToUseFragmentV2ToFaqVideoPlayFragment(
    public val argDevice: Device?,
    public val argComeFrom: String?,
    public val argVideoType: Int,
    public val functionNameKey: String?,
    public val argTargetPageItem: TargetPageSourcesItem? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_howToUseFragmentV2_to_FaqVideoPlayFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The test is on the Device class, not on the value, so every call takes the same branch.
        // A null argDevice casts to null and is stored as null. If Device implements neither
        // interface, every read of arguments throws UnsupportedOperationException, so navigation
        // fails at the moment the bundle is requested.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("arg_come_from", this.argComeFrom)
        // argVideoType is a non-null Int, so the key is always present. A caller cannot mark the
        // video type as absent the way it can with the string arguments.
        result.putInt("arg_video_type", this.argVideoType)
        // This check has no else branch. If TargetPageSourcesItem implements neither interface,
        // "arg_target_page_item" is simply left out of the bundle and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
          result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
          result.putSerializable("arg_target_page_item", this.argTargetPageItem as Serializable?)
        }
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * This action has the same keys as the FAQ action, but "arg_target_page_item" holds a
   * TargetPageSourcesItemV2 here. The receiving screen must therefore expect that type under the
   * same key name.
   */
  private data class ActionHowToUseFragmentV2ToGlobalVideoPlayFragment(
    public val argDevice: Device?,
    public val argComeFrom: String?,
    public val argVideoType: Int,
    public val functionNameKey: String?,
    public val argTargetPageItem: TargetPageSourcesItemV2? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_howToUseFragmentV2_to_GlobalVideoPlayFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("arg_come_from", this.argComeFrom)
        result.putInt("arg_video_type", this.argVideoType)
        // As in the FAQ action, if the V2 item class implements neither interface, this argument
        // is skipped and no exception is raised.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
          result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
          result.putSerializable("arg_target_page_item", this.argTargetPageItem as Serializable?)
        }
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * This is the only action whose data string is non-null. manualKey and manualNew default to
   * null, so callers can supply just data and functionNameKey.
   */
  private data class ActionHowToUseFragmentV2ToHowtousepicfragment(
    public val `data`: String,
    public val functionNameKey: String?,
    public val manualKey: String? = null,
    public val manualNew: ManualNew? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_howToUseFragmentV2_to_howtousepicfragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("data", this.data)
        result.putString("function_name_key", this.functionNameKey)
        result.putString("manual_key", this.manualKey)
        // If ManualNew implements neither interface, "manual_new" is left out, while "manual_key"
        // is still written above.
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putParcelable("manual_new", this.manualNew as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putSerializable("manual_new", this.manualNew as Serializable?)
        }
        return result
      }
  }

  /**
   * Opens another instance of this same screen, passing the device, the action type and data, and
   * the manual fields to it.
   */
  private data class ActionHowToUseFragmentV2ToHowToUseFragmentV2(
    public val argDevice: Device?,
    public val actionType: String?,
    public val actionData: String?,
    public val functionNameKey: String?,
    public val manualKey: String?,
    public val manualNew: ManualNew? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_howToUseFragmentV2_to_howToUseFragmentV2

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These two keys are camelCase, unlike the snake_case keys used elsewhere, so the
        // destination must read exactly "actionType" and "actionData".
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        result.putString("function_name_key", this.functionNameKey)
        result.putString("manual_key", this.manualKey)
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putParcelable("manual_new", this.manualNew as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putSerializable("manual_new", this.manualNew as Serializable?)
        }
        return result
      }
  }

  /**
   * Each factory only wraps its arguments. The device and model checks do not run until the
   * arguments getter is read.
   */
  public companion object {
    public fun actionHowToUseFragmentV2ToHowToUseFragmentV2(
      argDevice: Device?,
      actionType: String?,
      actionData: String?,
      functionNameKey: String?,
      manualKey: String?,
      manualNew: ManualNew? = null,
    ): NavDirections = ActionHowToUseFragmentV2ToHowToUseFragmentV2(argDevice, actionType,
        actionData, functionNameKey, manualKey, manualNew)

    /**
     * This action and the web view action carry no arguments. ActionOnlyNavDirections supplies an
     * empty Bundle.
     */
    public fun actionHowToUseFragmentV2ToGalleryHowToUseStartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_howToUseFragmentV2_to_galleryHowToUseStartFragment)

    public fun actionHowToUseFragmentV2ToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_howToUseFragmentV2_to_webViewFragment)

    /**
     * Mirrors the nullable parameters of the PDF action, so a call such as (null, null) yields a
     * bundle with both keys set to null.
     */
    public fun actionHowToUseFragmentV2ToHowtousePdffragment(`data`: String?,
        functionNameKey: String?): NavDirections = ActionHowToUseFragmentV2ToHowtousePdffragment(data,
        functionNameKey)

    public fun actionHowToUseFragmentV2ToFaqVideoPlayFragment(
      argDevice: Device?,
      argComeFrom: String?,
      argVideoType: Int,
      functionNameKey: String?,
      argTargetPageItem: TargetPageSourcesItem? = null,
    ): NavDirections = ActionHowToUseFragmentV2ToFaqVideoPlayFragment(argDevice, argComeFrom,
        argVideoType, functionNameKey, argTargetPageItem)

    /**
     * argTargetPageItem defaults to null, so callers that omit it still get the key written as
     * null when TargetPageSourcesItemV2 implements either interface.
     */
    public fun actionHowToUseFragmentV2ToGlobalVideoPlayFragment(
      argDevice: Device?,
      argComeFrom: String?,
      argVideoType: Int,
      functionNameKey: String?,
      argTargetPageItem: TargetPageSourcesItemV2? = null,
    ): NavDirections = ActionHowToUseFragmentV2ToGlobalVideoPlayFragment(argDevice, argComeFrom,
        argVideoType, functionNameKey, argTargetPageItem)

    /**
     * With the defaults, a call such as ("x", null) writes "data" as "x" and null for
     * "function_name_key" and "manual_key". "manual_new" is also stored as null if ManualNew is
     * Parcelable or Serializable.
     */
    public fun actionHowToUseFragmentV2ToHowtousepicfragment(`data`: String, functionNameKey:
        String?, manualKey: String? = null, manualNew: ManualNew? = null): NavDirections =
        ActionHowToUseFragmentV2ToHowtousepicfragment(data, functionNameKey, manualKey, manualNew)
  }
}
