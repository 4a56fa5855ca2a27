/*
 * Holds the single navigation argument of the login screen, target, which defaults to LOGIN, and
 * moves it to and from a Bundle under the key "target".
 */
package com.dorrefen.foreoapp.presentation.authentication.login

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dorrefen.foreoapp.presentation.authentication.LoginTarget

import java.io.Serializable

data class LoginFragmentArgs(
  val target: LoginTarget = LoginTarget.LOGIN
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type check runs at runtime; if LoginTarget is neither Parcelable nor Serializable, the
    // bundle stays empty, and fromBundle then falls back to LOGIN.
    if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.putParcelable("target", this.target as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
      result.putSerializable("target", this.target as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Setting this class loader lets the bundle unpack the app's own argument classes.
      bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
      val _target : LoginTarget?
      if (bundle.containsKey("target")) {
        if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          _target = bundle.get("target") as LoginTarget?
          if (_target == null) {
            throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(LoginTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key yields the default, so an empty bundle gives LOGIN.
        _target = LoginTarget.LOGIN
      }
      return LoginFragmentArgs(_target)
    }
  }
}
