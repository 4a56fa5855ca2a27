/*
 * Carries the two boolean arguments of the contact-us screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same key names. Both default to false, and every reader
 * falls back to false when a key is absent, so a round trip through toBundle and fromBundle gives
 * back equal values.
 */
package com.dorrefen.foreoapp.presentation.support.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactUsFragmentArgs(
  val isAccountCancellation: Boolean = false,
  val isShowFakeStatusBar: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAccountCancellation", this.isAccountCancellation)
    result.putBoolean("isShowFakeStatusBar", this.isShowFakeStatusBar)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAccountCancellation", this.isAccountCancellation)
    result.set("isShowFakeStatusBar", this.isShowFakeStatusBar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactUsFragmentArgs {
      bundle.setClassLoader(ContactUsFragmentArgs::class.java.classLoader)
      val __isAccountCancellation : Boolean
      // A missing key yields false, which matches the constructor default.
      if (bundle.containsKey("isAccountCancellation")) {
        __isAccountCancellation = bundle.getBoolean("isAccountCancellation")
      } else {
        __isAccountCancellation = false
      }
      val __isShowFakeStatusBar : Boolean
      if (bundle.containsKey("isShowFakeStatusBar")) {
        __isShowFakeStatusBar = bundle.getBoolean("isShowFakeStatusBar")
      } else {
        __isShowFakeStatusBar = false
      }
      return ContactUsFragmentArgs(__isAccountCancellation, __isShowFakeStatusBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactUsFragmentArgs {
      val __isAccountCancellation : Boolean?
      if (savedStateHandle.contains("isAccountCancellation")) {
        __isAccountCancellation = savedStateHandle["isAccountCancellation"]
        if (__isAccountCancellation == null) {
          throw IllegalArgumentException("Argument \"isAccountCancellation\" of type boolean does not support null values")
        }
      } else {
        __isAccountCancellation = false
      }
      val __isShowFakeStatusBar : Boolean?
      if (savedStateHandle.contains("isShowFakeStatusBar")) {
        __isShowFakeStatusBar = savedStateHandle["isShowFakeStatusBar"]
        if (__isShowFakeStatusBar == null) {
          throw IllegalArgumentException("Argument \"isShowFakeStatusBar\" of type boolean does not support null values")
        }
      } else {
        __isShowFakeStatusBar = false
      }
      return ContactUsFragmentArgs(__isAccountCancellation, __isShowFakeStatusBar)
    }
  }
}
