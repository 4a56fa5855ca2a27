/*
 * Carries the arguments of the fourth setup screen, a SetupRepository and a start string, and
 * converts them to and from a Bundle or a SavedStateHandle. When writing, it chooses between the
 * Parcelable and Serializable forms by checking at run time which interface SetupRepository
 * implements. When reading, it rejects a missing or null value for either key with
 * IllegalArgumentException. The key strings match those SetupFourFragment reads directly from its
 * arguments.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import java.io.Serializable

data class SetupFourFragmentArgs(
  val setupBean: SetupRepository,
  val start: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class implementing both is written as
    // Parcelable; a class implementing neither makes the call throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java)) {
      result.putParcelable("setupBean", this.setupBean as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
      result.putSerializable("setupBean", this.setupBean as Serializable)
    } else {
      throw UnsupportedOperationException(SetupRepository::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("start", this.start)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same type checks, but stores into a fresh
   * SavedStateHandle instead.
   */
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
    fun fromBundle(bundle: Bundle): SetupFourFragmentArgs {
      // Setting the class loader lets the bundle unmarshal SetupRepository, a class of this app,
      // whether it was stored as Parcelable or as Serializable.
      bundle.classLoader = SetupFourFragmentArgs::class.java.classLoader
      val __setupBean : SetupRepository?
      if (bundle.containsKey("setupBean")) {
        if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java) ||
            Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
          // The untyped get followed by a cast serves both storage forms that toBundle can write.
          __setupBean = bundle.get("setupBean") as SetupRepository?
        } else {
          throw UnsupportedOperationException(SetupRepository::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null fails here, separately from the missing-key
        // case below.
        if (__setupBean == null) {
          throw IllegalArgumentException("Argument \"setupBean\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"setupBean\" is missing and does not have an android:defaultValue")
      }
      val __start : String?
      if (bundle.containsKey("start")) {
        // getString also returns null when the stored value is not a String, which then fails the
        // null check.
        __start = bundle.getString("start")
        if (__start == null) {
          throw IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
      }
      return SetupFourFragmentArgs(__setupBean, __start)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupFourFragmentArgs {
      // Unlike fromBundle, this sets no class loader and reads the values with typed get calls;
      // the same missing and null checks apply.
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
        __start = savedStateHandle.get<String?>("start")
        if (__start == null) {
          throw IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
      }
      return SetupFourFragmentArgs(__setupBean, __start)
    }
  }
}
