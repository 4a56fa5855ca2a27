/*
 * Converts the create-account screen's single navigation argument, a LoginTarget, between a typed
 * object and either a Bundle or a SavedStateHandle. Both writers store it under the "target" key.
 * Both readers fall back to LoginTarget.LOGIN when that key is absent, and throw when the key
 * holds null.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.state.LoginTarget
import java.io.Serializable

data class CreateAccountFragmentArgs(
  val target: LoginTarget = LoginTarget.LOGIN
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The value is written as Parcelable if LoginTarget implements it, otherwise as Serializable.
    // If LoginTarget implements neither, nothing is written and the empty Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.putParcelable("target", this.target as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.putSerializable("target", this.target as Serializable)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-then-Serializable choice as toBundle, so both containers hold the
    // value under the same key.
    if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.set("target", this.target as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.set("target", this.target as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateAccountFragmentArgs {
      // The class loader is set so that Parcelable values in the bundle can be unmarshalled with
      // this app's classes.
      bundle.classLoader = CreateAccountFragmentArgs::class.java.classLoader
      val __target : LoginTarget?
      if (bundle.containsKey("target")) {
        if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          // A present key with a null value is an error here. Only a missing key yields the
          // default.
          __target = bundle.get("target") as LoginTarget?
          if (__target == null) {
            throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Reached only when the key exists but LoginTarget implements neither interface.
          throw UnsupportedOperationException(LoginTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // For example, an empty Bundle produces CreateAccountFragmentArgs(LoginTarget.LOGIN).
        __target = LoginTarget.LOGIN
      }
      return CreateAccountFragmentArgs(__target)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateAccountFragmentArgs {
      val __target : LoginTarget?
      if (savedStateHandle.contains("target")) {
        if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          __target = savedStateHandle.get<LoginTarget?>("target")
          if (__target == null) {
            throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(LoginTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __target = LoginTarget.LOGIN
      }
      return CreateAccountFragmentArgs(__target)
    }
  }
}
