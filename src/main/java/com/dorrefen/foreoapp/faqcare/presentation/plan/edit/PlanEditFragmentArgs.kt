/*
 * Carries the four arguments of the plan edit screen and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys "device", "themeStyleIndex", "plan" and "eventSource". The
 * writers choose the Parcelable or Serializable path for the two model types by a runtime class
 * check. The readers accept a stored object only when that same check passes. A key that is absent
 * on reading falls back to the constructor default, so args with unset fields survive a round trip
 * unchanged.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import java.io.Serializable

/**
 * Every field has a default, so the screen can be opened with no arguments at all; -1 is also the
 * value read back whenever themeStyleIndex is missing.
 */
data class PlanEditFragmentArgs(
  val device: Device? = null,
  val themeStyleIndex: Int = -1,
  val plan: PlanItem? = null,
  val eventSource: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable?)
    }
    result.putInt("themeStyleIndex", this.themeStyleIndex)
    if (Parcelable::class.java.isAssignableFrom(PlanItem::class.java)) {
      result.putParcelable("plan", this.plan as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlanItem::class.java)) {
      result.putSerializable("plan", this.plan as Serializable?)
    }
    result.putString("eventSource", this.eventSource)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable?)
    }
    result.set("themeStyleIndex", this.themeStyleIndex)
    if (Parcelable::class.java.isAssignableFrom(PlanItem::class.java)) {
      result.set("plan", this.plan as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlanItem::class.java)) {
      result.set("plan", this.plan as Serializable?)
    }
    result.set("eventSource", this.eventSource)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlanEditFragmentArgs {
      // Sets the class loader before any value is read, so that Parcelable model objects in the
      // bundle can be rebuilt with this app's classes.
      bundle.setClassLoader(PlanEditFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The runtime check only decides whether the read is allowed; a stored object of any
          // other type makes this cast throw ClassCastException.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __device = null
      }
      val __themeStyleIndex : Int
      if (bundle.containsKey("themeStyleIndex")) {
        // For example, args built with only a plan give no themeStyleIndex key to an outside
        // caller's bundle, and this branch falls back to -1.
        __themeStyleIndex = bundle.getInt("themeStyleIndex")
      } else {
        __themeStyleIndex = -1
      }
      val __plan : PlanItem?
      if (bundle.containsKey("plan")) {
        if (Parcelable::class.java.isAssignableFrom(PlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PlanItem::class.java)) {
          __plan = bundle.get("plan") as PlanItem?
        } else {
          throw UnsupportedOperationException(PlanItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __plan = null
      }
      val __eventSource : String?
      if (bundle.containsKey("eventSource")) {
        __eventSource = bundle.getString("eventSource")
      } else {
        __eventSource = null
      }
      return PlanEditFragmentArgs(__device, __themeStyleIndex, __plan, __eventSource)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlanEditFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = savedStateHandle.get<Device?>("device")
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __device = null
      }
      // Declared as Int? because the handle can hold null under a key. A present key holding null
      // is rejected below, while a missing key gives -1.
      val __themeStyleIndex : Int?
      if (savedStateHandle.contains("themeStyleIndex")) {
        __themeStyleIndex = savedStateHandle["themeStyleIndex"]
        if (__themeStyleIndex == null) {
          throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
        }
      } else {
        __themeStyleIndex = -1
      }
      val __plan : PlanItem?
      if (savedStateHandle.contains("plan")) {
        if (Parcelable::class.java.isAssignableFrom(PlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PlanItem::class.java)) {
          __plan = savedStateHandle.get<PlanItem?>("plan")
        } else {
          throw UnsupportedOperationException(PlanItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __plan = null
      }
      val __eventSource : String?
      if (savedStateHandle.contains("eventSource")) {
        // A stored null is kept, so eventSource reads back as null whether the key is absent or
        // holds null.
        __eventSource = savedStateHandle["eventSource"]
      } else {
        __eventSource = null
      }
      return PlanEditFragmentArgs(__device, __themeStyleIndex, __plan, __eventSource)
    }
  }
}
