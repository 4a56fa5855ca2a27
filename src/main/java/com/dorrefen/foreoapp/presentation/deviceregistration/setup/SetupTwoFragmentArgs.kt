/*
 * Carries SetupTwoFragment's two navigation arguments, a SetupRepository under "setupBean" and a
 * String under "start", and converts them to and from a Bundle or a SavedStateHandle. When
 * writing, the storage form is chosen from SetupRepository's class: Parcelable is checked first,
 * then Serializable, and if it is neither an UnsupportedOperationException is thrown. When
 * reading, each key must be present and non-null, otherwise IllegalArgumentException is thrown.
 * Neither argument has a default value. The "setupBean" key matches the SETUP_BEAN key that
 * SetupTwoFragment reads.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SetupTwoFragmentArgs(
  val setupBean: SetupRepository,
  val start: String
) : NavArgs {
  /**
   * The branch depends on SetupRepository's declared class, not on the runtime instance. The
   * suppression covers casts the compiler cannot prove will succeed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Because Parcelable is checked first, a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java)) {
      result.putParcelable("setupBean", this.setupBean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
      result.putSerializable("setupBean", this.setupBean as Serializable)
    } else {
      throw UnsupportedOperationException(SetupRepository::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // "start" is always stored as a plain string.
    result.putString("start", this.start)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java)) {
      result.set("setupBean", this.setupBean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
      result.set("setupBean", this.setupBean as Serializable)
    } else {
      throw UnsupportedOperationException(SetupRepository::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("start", this.start)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetupTwoFragmentArgs {
      // Setting this class's loader lets the bundle unmarshal a SetupRepository stored as
      // Parcelable or Serializable.
      bundle.setClassLoader(SetupTwoFragmentArgs::class.java.classLoader)
      val __setupBean : SetupRepository?
      if (bundle.containsKey("setupBean")) {
        if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java) ||
            Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
          // Whichever way the value was stored, it is read back with a single nullable cast to
          // SetupRepository.
          __setupBean = bundle.get("setupBean") as SetupRepository?
        } else {
          throw UnsupportedOperationException(SetupRepository::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from a
        // missing key.
        if (__setupBean == null) {
          throw IllegalArgumentException("Argument \"setupBean\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"setupBean\" is missing and does not have an android:defaultValue")
      }
      val __start : String?
      if (bundle.containsKey("start")) {
        // "start" follows the same rules: it is required and must not be null.
        __start = bundle.getString("start")
        if (__start == null) {
          throw IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
      }
      return SetupTwoFragmentArgs(__setupBean, __start)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupTwoFragmentArgs {
      val __setupBean : SetupRepository?
      if (savedStateHandle.contains("setupBean")) {
        if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java) ||
            Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
          __setupBean = savedStateHandle.get<SetupRepository?>("setupBean")
        } else {
          throw UnsupportedOperationException(SetupRepository::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__setupBean == null) {
          throw IllegalArgumentException("Argument \"setupBean\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"setupBean\" is missing and does not have an android:defaultValue")
      }
      val __start : String?
      if (savedStateHandle.contains("start")) {
        __start = savedStateHandle["start"]
        if (__start == null) {
          throw IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
      }
      return SetupTwoFragmentArgs(__setupBean, __start)
    }
  }
}
