/*
 * Converts the arguments of the subscription-cancel-success screen between this data class and a
 * Bundle or SavedStateHandle. Each key is named after its property. The to-methods write every
 * key, and the from-methods fall back to the constructor defaults for any missing key, so a round
 * trip returns an equal object. Whether navArguments is stored as Parcelable or Serializable
 * depends on which interface SubscriptionNavArguments implements, and that is checked by
 * reflection each time.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * These defaults match the fallbacks in fromBundle and fromSavedStateHandle, so an empty Bundle
 * produces the same object as the no-argument constructor.
 */
data class SubscriptionCancelSuccessFragmentArgs(
  val themeStyleIndex: Int = -1,
  val backToActionId: Int = 0,
  val title: String? = null,
  val message: String? = null,
  val navArguments: SubscriptionNavArguments? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("themeStyleIndex", this.themeStyleIndex)
    result.putInt("backToActionId", this.backToActionId)
    result.putString("title", this.title)
    result.putString("message", this.message)
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable. If it implements neither, the key is never written, and reading it back gives
    // null.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
      // A null navArguments is still stored under the key, so containsKey is true on the way back
      // in.
      result.putParcelable("navArguments", this.navArguments as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
      result.putSerializable("navArguments", this.navArguments as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("themeStyleIndex", this.themeStyleIndex)
    result.set("backToActionId", this.backToActionId)
    result.set("title", this.title)
    result.set("message", this.message)
    if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
      result.set("navArguments", this.navArguments as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
      result.set("navArguments", this.navArguments as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionCancelSuccessFragmentArgs {
      // This lets the Bundle load this app's classes when it unparcels a Parcelable navArguments.
      bundle.classLoader = SubscriptionCancelSuccessFragmentArgs::class.java.classLoader
      val __themeStyleIndex : Int
      // getInt returns 0 for a missing key, so without this check an absent themeStyleIndex would
      // read as 0 instead of the -1 default.
      if (bundle.containsKey("themeStyleIndex")) {
        __themeStyleIndex = bundle.getInt("themeStyleIndex")
      } else {
        __themeStyleIndex = -1
      }
      val __backToActionId : Int
      if (bundle.containsKey("backToActionId")) {
        __backToActionId = bundle.getInt("backToActionId")
      } else {
        __backToActionId = 0
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // If the key is present but holds null, the result is null, the same as when the key is
        // absent.
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        __message = null
      }
      val __navArguments : SubscriptionNavArguments?
      if (bundle.containsKey("navArguments")) {
        // The exception is thrown only when the key exists and the type implements neither
        // interface. An absent key always falls through to null.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
          __navArguments = bundle.get("navArguments") as SubscriptionNavArguments?
        } else {
          throw UnsupportedOperationException(SubscriptionNavArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navArguments = null
      }
      return SubscriptionCancelSuccessFragmentArgs(__themeStyleIndex, __backToActionId, __title,
          __message, __navArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriptionCancelSuccessFragmentArgs {
      val __themeStyleIndex : Int?
      if (savedStateHandle.contains("themeStyleIndex")) {
        // A SavedStateHandle can store null under a key, so a present key is not proof of a usable
        // int.
        __themeStyleIndex = savedStateHandle["themeStyleIndex"]
        // An int argument that is present but null is rejected here instead of replaced by the -1
        // default.
        if (__themeStyleIndex == null) {
          throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
        }
      } else {
        // The default is used only when the key is missing entirely.
        __themeStyleIndex = -1
      }
      val __backToActionId : Int?
      if (savedStateHandle.contains("backToActionId")) {
        __backToActionId = savedStateHandle["backToActionId"]
        if (__backToActionId == null) {
          throw IllegalArgumentException("Argument \"backToActionId\" of type integer does not support null values")
        }
      } else {
        __backToActionId = 0
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
      } else {
        __message = null
      }
      val __navArguments : SubscriptionNavArguments?
      if (savedStateHandle.contains("navArguments")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
          // This read has no runtime type check. The stored value is taken as
          // SubscriptionNavArguments as it is.
          __navArguments = savedStateHandle["navArguments"]
        } else {
          throw UnsupportedOperationException(SubscriptionNavArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navArguments = null
      }
      return SubscriptionCancelSuccessFragmentArgs(__themeStyleIndex, __backToActionId, __title,
          __message, __navArguments)
    }
  }
}
