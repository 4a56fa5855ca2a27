/*
 * Carries the login-target argument between a navigation destination and its Bundle or
 * SavedStateHandle, defaulting to LoginTarget.LOGIN when absent. toBundle and toSavedStateHandle
 * write the value under the key "target", choosing Parcelable or Serializable storage by checking
 * LoginTarget's class at runtime. fromBundle and fromSavedStateHandle read that same key back. The
 * key string must match across all four methods, and a value that is present but null is rejected
 * rather than defaulted.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.state.LoginTarget
import java.io.Serializable

data class LoginFragmentArgs(
  val target: LoginTarget = LoginTarget.LOGIN
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that is both is stored as Parcelable. If neither
    // applies, the bundle comes back empty and fromBundle then falls back to the default.
    if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.putParcelable("target", this.target as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.putSerializable("target", this.target as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.set("target", this.target as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.set("target", this.target as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal the stored value with
      // this module's classes.
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val __target : LoginTarget?
      if (bundle.containsKey("target")) {
        if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          // A key that exists but holds null reaches the check below and throws, unlike a missing
          // key, which yields LOGIN.
          __target = bundle.get("target") as LoginTarget?
          if (__target == null) {
            throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(LoginTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __target = LoginTarget.LOGIN
      }
      return LoginFragmentArgs(__target)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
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
      return LoginFragmentArgs(__target)
    }
  }
}
