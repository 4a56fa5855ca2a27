/*
 * Holds the five arguments of the subscription detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two writers store every field, and
 * navArguments is stored only when its class is Parcelable or Serializable. The two readers go
 * through the keys one at a time and use the constructor defaults for any key that is absent. A
 * present navArguments key whose class is neither Parcelable nor Serializable makes the readers
 * throw.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionNavArguments
import java.io.Serializable

/**
 * The defaults 0 for themeResId and -1 for themeStyleIndex are repeated in both readers for
 * missing keys, so a change here must be made there too.
 */
data class SubscriptionDetailFragmentArgs(
  val eventSource: String? = null,
  val subscriptionId: String? = null,
  val navArguments: SubscriptionNavArguments? = null,
  val themeResId: Int = 0,
  val themeStyleIndex: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // A null string is still stored under its key, so the readers later find the key and get null
    // back rather than taking the default.
    result.putString("eventSource", this.eventSource)
    result.putString("subscriptionId", this.subscriptionId)
    // Parcelable is checked before Serializable. If SubscriptionNavArguments implements neither,
    // no navArguments key is written, and fromBundle then returns null instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
      result.putParcelable("navArguments", this.navArguments as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
      result.putSerializable("navArguments", this.navArguments as Serializable?)
    }
    result.putInt("themeResId", this.themeResId)
    result.putInt("themeStyleIndex", this.themeStyleIndex)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["eventSource"] = this.eventSource
    result["subscriptionId"] = this.subscriptionId
    if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
      // The same Parcelable-then-Serializable choice as in toBundle, so both writers leave out
      // navArguments in the same case.
      result["navArguments"] = this.navArguments as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
      result["navArguments"] = this.navArguments as Serializable?
    }
    result["themeResId"] = this.themeResId
    result["themeStyleIndex"] = this.themeStyleIndex
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionDetailFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel app classes such as
      // SubscriptionNavArguments.
      bundle.classLoader = SubscriptionDetailFragmentArgs::class.java.classLoader
      val __eventSource : String?
      if (bundle.containsKey("eventSource")) {
        __eventSource = bundle.getString("eventSource")
      } else {
        __eventSource = null
      }
      val __subscriptionId : String?
      if (bundle.containsKey("subscriptionId")) {
        __subscriptionId = bundle.getString("subscriptionId")
      } else {
        __subscriptionId = null
      }
      val __navArguments : SubscriptionNavArguments?
      if (bundle.containsKey("navArguments")) {
        // The class test runs only when the key exists, so a missing navArguments never throws,
        // even for an unsupported class.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
          __navArguments = bundle.get("navArguments") as SubscriptionNavArguments?
        } else {
          throw UnsupportedOperationException(SubscriptionNavArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navArguments = null
      }
      val __themeResId : Int
      // getInt cannot return null. A present key that holds a non-int value reads as 0.
      if (bundle.containsKey("themeResId")) {
        __themeResId = bundle.getInt("themeResId")
      } else {
        __themeResId = 0
      }
      val __themeStyleIndex : Int
      if (bundle.containsKey("themeStyleIndex")) {
        __themeStyleIndex = bundle.getInt("themeStyleIndex")
      } else {
        __themeStyleIndex = -1
      }
      return SubscriptionDetailFragmentArgs(__eventSource, __subscriptionId, __navArguments,
          __themeResId, __themeStyleIndex)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionDetailFragmentArgs {
      val __eventSource : String?
      if (savedStateHandle.contains("eventSource")) {
        __eventSource = savedStateHandle["eventSource"]
      } else {
        __eventSource = null
      }
      val __subscriptionId : String?
      if (savedStateHandle.contains("subscriptionId")) {
        __subscriptionId = savedStateHandle["subscriptionId"]
      } else {
        __subscriptionId = null
      }
      val __navArguments : SubscriptionNavArguments?
      if (savedStateHandle.contains("navArguments")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
          // The stored value is returned as it is and is given the declared type, without the
          // class loader step that the Bundle path needs.
          __navArguments = savedStateHandle["navArguments"]
        } else {
          throw UnsupportedOperationException(SubscriptionNavArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navArguments = null
      }
      // Int is nullable here because SavedStateHandle hands back boxed values. A key that is
      // present but holds null is rejected instead of falling back to 0.
      val __themeResId : Int?
      if (savedStateHandle.contains("themeResId")) {
        __themeResId = savedStateHandle["themeResId"]
        if (__themeResId == null) {
          throw IllegalArgumentException("Argument \"themeResId\" of type integer does not support null values")
        }
      } else {
        __themeResId = 0
      }
      val __themeStyleIndex : Int?
      if (savedStateHandle.contains("themeStyleIndex")) {
        __themeStyleIndex = savedStateHandle["themeStyleIndex"]
        if (__themeStyleIndex == null) {
          throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
        }
      } else {
        // A missing themeStyleIndex reads as -1, the same as the constructor default, so it can be
        // told apart from a real index 0.
        __themeStyleIndex = -1
      }
      return SubscriptionDetailFragmentArgs(__eventSource, __subscriptionId, __navArguments,
          __themeResId, __themeStyleIndex)
    }
  }
}
