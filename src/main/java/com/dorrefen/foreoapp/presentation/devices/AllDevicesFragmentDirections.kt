/*
 * Builds the navigation directions for each route that leaves the all-devices screen, so callers
 * get a ready NavDirections instead of assembling action IDs and Bundles by hand. The companion
 * object holds the only entry points, and each one returns either a private data class or an
 * ActionOnlyNavDirections. The private data classes pair a fixed action ID with an arguments
 * getter that builds a new Bundle on every read. That getter picks Parcelable or Serializable
 * storage by checking the argument's class, not the instance, so every call takes the same branch.
 * If the class implements neither interface, the exception is thrown when arguments is read, not
 * when the directions object is made.
 */
package com.dorrefen.foreoapp.presentation.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.How2UseVideoModel
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

/**
 * The private constructor stops anyone from creating this class, so the companion factories below
 * are the only way to obtain directions.
 */
class AllDevicesFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances holding equal devices are equal and hash alike,
   * which matters if directions are compared or kept in sets.
   */
  private data class ActionAllDevicesFragmentToFindMyDeviceFragment(
    val device: Device
  ) : NavDirections {
    /**
     * The ID is fixed when the object is made, and navigating with it only works from a
     * destination that declares this action.
     */
    override val actionId: Int = R.id.action_allDevicesFragment_to_findMyDeviceFragment

    override val arguments: Bundle
      /**
       * The casts below are reached only after isAssignableFrom has shown that Device implements
       * the target interface, so on those paths they cannot fail.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so if Device implements both interfaces it is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // The key "device" must match the argument name the receiving destination reads, or it
          // will find nothing under its own name.
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // Reaching this branch means Device implements neither interface, so every read of
          // arguments on this action throws.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same one-argument shape as the find-my-device action, but with a different action ID, so the
   * device reaches a different destination.
   */
  private data class ActionAllDevicesFragmentToRegistrationDetailsFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_allDevicesFragment_to_registrationDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        return result
      }
  }

  /**
   * This route is the only one that carries three arguments; the caller supplies all of them
   * through the matching companion factory.
   */
  private data class ActionAllDevicesFragmentToConnectionDevicesFragment(
    val device: Device,
    val actionType: String,
    val functionName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_allDevicesFragment_to_connectionDevicesFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The device is written first, and only if this check passes does control reach the two
        // string puts below.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // actionType is non-null by its declared type, so the destination always finds a string
        // under this key.
        result.putString("actionType", this.actionType)
        // A null functionName is still stored, so the key is present and maps to null; for
        // example, passing null gives a Bundle that holds "functionName" with no value instead of
        // leaving the key out.
        result.putString("functionName", this.functionName)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToHowToUseLuna3FamilyFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_allDevicesFragment_to_howToUseLuna3FamilyFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        return result
      }
  }

  /**
   * A String argument needs no reflective check, because Bundle stores strings directly.
   */
  private data class ActionAllDevicesFragmentToHowtousepicfragment(
    val `data`: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_allDevicesFragment_to_howtousepicfragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "data" is also used by the device-care, PDF and video actions, but each action
        // builds its own Bundle, so the keys never clash.
        result.putString("data", this.`data`)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToHowToUseBearFamilyFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_allDevicesFragment_to_howToUseBearFamilyFragment

    /**
     * Same device-only pattern; any change to how Device is stored has to be repeated in every
     * class that has this block.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        return result
      }
  }

  private data class ActionAllDevicesFragmentToDeviceCareFragment(
    val `data`: String
  ) : NavDirections {
    /**
     * This carries a plain string under "data", exactly as the pic and PDF actions do, and differs
     * only in its action ID.
     */
    override val actionId: Int = R.id.action_allDevicesFragment_to_deviceCareFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.`data`)
        return result
      }
  }

  private data class ActionAlldevicesfragmentToHowtousePdffragment(
    val `data`: String
  ) : NavDirections {
    /**
     * The lower-case "devices" in this ID name must match the action as it is declared in the
     * navigation resources.
     */
    override val actionId: Int = R.id.action_alldevicesfragment_to_howtouse_pdffragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.`data`)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(
    val device: Device
  ) : NavDirections {
    /**
     * This action also carries only the device, sent to the offline-settings destination.
     */
    override val actionId: Int = R.id.action_allDevicesFragment_to_bearFamilyOfflineSettingsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        return result
      }
  }

  private data class ActionAllDevicesFragmentToUfoMaskSet(
    val device: Device
  ) : NavDirections {
    /**
     * This action also sends only the device, under the same "device" key as the others.
     */
    override val actionId: Int = R.id.action_allDevicesFragment_to_ufo_mask_set

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        return result
      }
  }

  /**
   * Here the "data" key holds a model object, not a string, so a destination reading "data" as a
   * String would not get this value.
   */
  private data class ActionAllDevicesFragmentToHowtousevideofragment(
    val `data`: How2UseVideoModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_allDevicesFragment_to_howtousevideofragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The same class-level check is used, this time on How2UseVideoModel, so its storage type
        // depends on which interface that class implements.
        if (Parcelable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(How2UseVideoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAllDevicesFragmentToLuna3StartCleaningFragment(
    val device: Device
  ) : NavDirections {
    /**
     * This route carries just the device to the start-cleaning destination.
     */
    override val actionId: Int = R.id.action_allDevicesFragment_to_luna3StartCleaningFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        return result
      }
  }

  /**
   * functionName is nullable here, as in the connection action, but there is no actionType.
   */
  private data class ActionAllDevicesFragmentToLuna3menMassageFragment(
    val device: Device,
    val functionName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_allDevicesFragment_to_luna3menMassageFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        // As in the connection action, a null functionName still leaves the key in the Bundle.
        result.putString("functionName", this.functionName)
        return result
      }
  }

  /**
   * treatmentData is the only nullable object argument, and it is stored after the device.
   */
  private data class ActionAllDevicesFragmentToLuna3TreatmentFragment(
    val device: Device,
    val treatmentData: Luna3TreatmentDataBean?
  ) : NavDirections {
    override val actionId: Int = R.id.action_allDevicesFragment_to_luna3TreatmentFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        // The check looks at the class, so a null treatmentData still follows the branch for
        // whatever interface Luna3TreatmentDataBean implements. If that class implements neither,
        // reading arguments throws even when the value is null.
        if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
          // Casting to the nullable Parcelable? lets a null treatmentData pass through, so the key
          // is written with a null value.
          result.putParcelable("treatmentData", this.treatmentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
          result.putSerializable("treatmentData", this.treatmentData as Serializable?)
        } else {
          throw UnsupportedOperationException(Luna3TreatmentDataBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory's return type is NavDirections, so callers never see the private classes and only
   * pass arguments in the declared order.
   */
  companion object {
    fun actionAllDevicesFragmentToFindMyDeviceFragment(device: Device): NavDirections =
        ActionAllDevicesFragmentToFindMyDeviceFragment(device)

    fun actionAllDevicesFragmentToRegistrationDetailsFragment(device: Device): NavDirections =
        ActionAllDevicesFragmentToRegistrationDetailsFragment(device)

    fun actionAllDevicesFragmentToConnectionDevicesFragment(
      device: Device,
      actionType: String,
      functionName: String?
    ): NavDirections = ActionAllDevicesFragmentToConnectionDevicesFragment(device, actionType,
        functionName)

    fun actionAllDevicesFragmentToHowToUseLuna3FamilyFragment(device: Device): NavDirections =
        ActionAllDevicesFragmentToHowToUseLuna3FamilyFragment(device)

    fun actionAllDevicesFragmentToHowtousepicfragment(`data`: String): NavDirections =
        ActionAllDevicesFragmentToHowtousepicfragment(`data`)

    fun actionAllDevicesFragmentToHowToUseBearFamilyFragment(device: Device): NavDirections =
        ActionAllDevicesFragmentToHowToUseBearFamilyFragment(device)

    fun actionAllDevicesFragmentToDeviceCareFragment(`data`: String): NavDirections =
        ActionAllDevicesFragmentToDeviceCareFragment(`data`)

    fun actionAlldevicesfragmentToHowtousePdffragment(`data`: String): NavDirections =
        ActionAlldevicesfragmentToHowtousePdffragment(`data`)

    /**
     * ActionOnlyNavDirections carries only the action ID, and its arguments are an empty Bundle.
     */
    fun actionAllDevicesFragmentToFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_faqFragment)

    /**
     * This and the other actions that end in Graph go to nested graphs and pass no arguments, so
     * any data the graph needs must come from elsewhere.
     */
    fun actionAllDevicesFragmentToLuna3AndLuna3menGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_luna3_and_luna3men_graph)

    fun actionAllDevicesFragmentToLunaMini3Graph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_luna_mini3_graph)

    fun actionAllDevicesFragmentToLuna3plusGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_luna3plus_graph)

    fun actionAllDevicesFragmentToUfo2Custom(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo2_custom)

    fun actionAllDevicesFragmentToUfoRemoteGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo_remote_graph)

    /**
     * The only difference from the other single-device factories is the line break before the
     * return type.
     */
    fun actionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(device: Device):
        NavDirections = ActionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(device)

    fun actionAllDevicesFragmentToBearGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_bear_graph)

    fun actionAllDevicesFragmentToUfoMaskSet(device: Device): NavDirections =
        ActionAllDevicesFragmentToUfoMaskSet(device)

    fun actionAllDevicesFragmentToUfoTreatmentGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo_treatment_graph)

    /**
     * This is the only factory whose "data" parameter is a model rather than a String.
     */
    fun actionAllDevicesFragmentToHowtousevideofragment(`data`: How2UseVideoModel): NavDirections =
        ActionAllDevicesFragmentToHowtousevideofragment(`data`)

    fun actionAllDevicesFragmentToLuna3StartCleaningFragment(device: Device): NavDirections =
        ActionAllDevicesFragmentToLuna3StartCleaningFragment(device)

    /**
     * The web view route passes no arguments, so no URL or page is supplied through these
     * directions.
     */
    fun actionAllDevicesFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_webViewFragment)

    fun actionAllDevicesFragmentToLuna3menMassageFragment(device: Device, functionName: String?):
        NavDirections = ActionAllDevicesFragmentToLuna3menMassageFragment(device, functionName)

    /**
     * A null treatmentData is allowed here, and the Bundle then stores null under "treatmentData"
     * next to the device.
     */
    fun actionAllDevicesFragmentToLuna3TreatmentFragment(
      device: Device,
      treatmentData: Luna3TreatmentDataBean?
    ): NavDirections = ActionAllDevicesFragmentToLuna3TreatmentFragment(device, treatmentData)
  }
}
