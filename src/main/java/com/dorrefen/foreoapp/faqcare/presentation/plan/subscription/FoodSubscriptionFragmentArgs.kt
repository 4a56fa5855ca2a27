/*
 * Holds the six navigation arguments of the food subscription screen and converts them to and from
 * a Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle with
 * fromSavedStateHandle, through the same string keys. A key renamed in one method must be renamed
 * in its partner. When a key is missing, the readers fall back to the constructor defaults: null
 * for strings and objects, -1 for themeStyleIndex. The two model objects are stored as Parcelable
 * or Serializable, chosen at run time by reflection on their classes.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.subscription.BillingPaymentInfo
import com.dorrefen.common.model.subscription.SubscriptionData
import java.io.Serializable

/**
 * Every property has a default, so any subset can be passed; -1 is also what both readers return
 * when themeStyleIndex is absent.
 */
data class FoodSubscriptionFragmentArgs(
    val eventSource: String? = null,
    val subscriptionId: String? = null,
    val themeStyleIndex: Int = -1,
    val entranceSource: String? = null,
    val billingPaymentInfo: BillingPaymentInfo? = null,
    val subscriptionData: SubscriptionData? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // A null string is still written as a key with a null value, so containsKey in fromBundle
    // reports it present and reads back null.
    result.putString("eventSource", this.eventSource)
    result.putString("subscriptionId", this.subscriptionId)
    result.putInt("themeStyleIndex", this.themeStyleIndex)
    result.putString("entranceSource", this.entranceSource)
    // Parcelable wins when a type implements both interfaces; a type implementing neither would
    // write no entry, and fromBundle would then yield null for it.
    if (Parcelable::class.java.isAssignableFrom(BillingPaymentInfo::class.java)) {
      result.putParcelable("billingPaymentInfo", this.billingPaymentInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BillingPaymentInfo::class.java)) {
      result.putSerializable("billingPaymentInfo", this.billingPaymentInfo as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
      result.putParcelable("subscriptionData", this.subscriptionData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
      result.putSerializable("subscriptionData", this.subscriptionData as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("eventSource", this.eventSource)
    result.set("subscriptionId", this.subscriptionId)
    result.set("themeStyleIndex", this.themeStyleIndex)
    result.set("entranceSource", this.entranceSource)
    if (Parcelable::class.java.isAssignableFrom(BillingPaymentInfo::class.java)) {
      result.set("billingPaymentInfo", this.billingPaymentInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BillingPaymentInfo::class.java)) {
      result.set("billingPaymentInfo", this.billingPaymentInfo as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
      result.set("subscriptionData", this.subscriptionData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
      result.set("subscriptionData", this.subscriptionData as Serializable?)
    }
    return result
  }

  public companion object {
    /**
     * Takes each value only when its key exists, otherwise the constructor default, so a Bundle
     * made by toBundle gives back the same property values.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FoodSubscriptionFragmentArgs {
      // Sets this class's loader before any read, so that get can unmarshal app-defined Parcelable
      // or Serializable values from a Bundle restored out of a parcel.
      bundle.classLoader = FoodSubscriptionFragmentArgs::class.java.classLoader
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
      val __themeStyleIndex : Int
      // A Bundle without the key gives -1, and one holding 3 gives 3; getInt never returns null,
      // so no null check is needed here, unlike in fromSavedStateHandle.
      if (bundle.containsKey("themeStyleIndex")) {
        __themeStyleIndex = bundle.getInt("themeStyleIndex")
      } else {
        __themeStyleIndex = -1
      }
      val __entranceSource : String?
      if (bundle.containsKey("entranceSource")) {
        __entranceSource = bundle.getString("entranceSource")
      } else {
        __entranceSource = null
      }
      val __billingPaymentInfo : BillingPaymentInfo?
      if (bundle.containsKey("billingPaymentInfo")) {
        // The checked classes are fixed, so the same branch is taken on every call; only a type
        // implementing neither interface reaches the throw.
        if (Parcelable::class.java.isAssignableFrom(BillingPaymentInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingPaymentInfo::class.java)) {
          // The untyped get is cast to the nullable type, so a stored null passes, but a value of
          // another class under this key throws ClassCastException.
          __billingPaymentInfo = bundle.get("billingPaymentInfo") as BillingPaymentInfo?
        } else {
          throw UnsupportedOperationException(BillingPaymentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __billingPaymentInfo = null
      }
      val __subscriptionData : SubscriptionData?
      if (bundle.containsKey("subscriptionData")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
          __subscriptionData = bundle.get("subscriptionData") as SubscriptionData?
        } else {
          throw UnsupportedOperationException(SubscriptionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subscriptionData = null
      }
      return FoodSubscriptionFragmentArgs(__eventSource, __subscriptionId, __themeStyleIndex,
          __entranceSource, __billingPaymentInfo, __subscriptionData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FoodSubscriptionFragmentArgs {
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
      // Declared nullable so the handle's value can be checked: a present key holding null is
      // rejected because the property is a non-null Int.
      val __themeStyleIndex : Int?
      if (savedStateHandle.contains("themeStyleIndex")) {
        __themeStyleIndex = savedStateHandle["themeStyleIndex"]
        if (__themeStyleIndex == null) {
          throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
        }
      } else {
        __themeStyleIndex = -1
      }
      val __entranceSource : String?
      if (savedStateHandle.contains("entranceSource")) {
        __entranceSource = savedStateHandle["entranceSource"]
      } else {
        __entranceSource = null
      }
      val __billingPaymentInfo : BillingPaymentInfo?
      if (savedStateHandle.contains("billingPaymentInfo")) {
        if (Parcelable::class.java.isAssignableFrom(BillingPaymentInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingPaymentInfo::class.java)) {
          __billingPaymentInfo = savedStateHandle["billingPaymentInfo"]
        } else {
          throw UnsupportedOperationException(BillingPaymentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __billingPaymentInfo = null
      }
      val __subscriptionData : SubscriptionData?
      if (savedStateHandle.contains("subscriptionData")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
          __subscriptionData = savedStateHandle["subscriptionData"]
        } else {
          throw UnsupportedOperationException(SubscriptionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subscriptionData = null
      }
      // Arguments are positional; eventSource, subscriptionId and entranceSource are all String?,
      // so swapping them here or in fromBundle would still compile.
      return FoodSubscriptionFragmentArgs(__eventSource, __subscriptionId, __themeStyleIndex,
          __entranceSource, __billingPaymentInfo, __subscriptionData)
    }
  }
}
