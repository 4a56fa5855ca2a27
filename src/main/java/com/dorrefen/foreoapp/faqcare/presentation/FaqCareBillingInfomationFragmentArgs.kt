/*
 * Holds the optional arguments of the billing-information screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same string keys. Each object field is stored as
 * Parcelable or Serializable, depending on which interface its class implements, and reflection
 * checks this at runtime. The boolean, the ints and the string are stored directly. The readers
 * fall back to the constructor defaults when a key is absent, so the writers, the readers and this
 * class must agree on the key names and on the defaults true, 0, -1 and null.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionNavArguments
import java.io.Serializable

/**
 * The defaults here are repeated as the absent-key fallbacks in fromBundle and
 * fromSavedStateHandle. If one changes without the others, a missing key decodes differently from
 * a default-built instance.
 */
data class FaqCareBillingInfomationFragmentArgs(
    val device: Device? = null,
    val accountInfo: GetNorverexAccountInfoData? = null,
    val isShowSubscriptionList: Boolean = true,
    val navArgs: SubscriptionNavArguments? = null,
    val themeResId: Int = 0,
    val themeStyleIndex: Int = -1,
    val eventSource: String? = null
) : NavArgs {
    /**
     * The suppression covers casts that the type checker cannot prove. Each cast runs only inside
     * a branch that has already confirmed by reflection that the class implements the target
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Nullable object fields are written even when null. On read the key is therefore present,
        // and the field comes back as null through the stored value rather than through the
        // default path.
        val result = Bundle()
        // Parcelable is tried first. If Device implements neither interface, no "device" entry is
        // written, and reading it back yields the null default.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(GetNorverexAccountInfoData::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GetNorverexAccountInfoData::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable?)
        }
        // The primitive values are written without any condition, so their keys are always present
        // in the result.
        result.putBoolean("isShowSubscriptionList", this.isShowSubscriptionList)
        if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
            result.putParcelable("navArgs", this.navArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
            result.putSerializable("navArgs", this.navArgs as Serializable?)
        }
        result.putInt("themeResId", this.themeResId)
        result.putInt("themeStyleIndex", this.themeStyleIndex)
        // A null eventSource is stored as a null value under its key.
        result.putString("eventSource", this.eventSource)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
        // either container can be read by the matching companion reader.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(GetNorverexAccountInfoData::class.java)) {
            result.set("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GetNorverexAccountInfoData::class.java)) {
            result.set("accountInfo", this.accountInfo as Serializable?)
        }
        // The value is stored boxed. fromSavedStateHandle later rejects a null found under this
        // key.
        result["isShowSubscriptionList"] = this.isShowSubscriptionList
        if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
            result.set("navArgs", this.navArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
            result.set("navArgs", this.navArgs as Serializable?)
        }
        result["themeResId"] = this.themeResId
        result["themeStyleIndex"] = this.themeStyleIndex
        result["eventSource"] = this.eventSource
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqCareBillingInfomationFragmentArgs {
            // Setting the class loader lets bundle.get unmarshal app-defined Parcelable classes
            // when they are read.
            bundle.classLoader = FaqCareBillingInfomationFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                // If the key is present but the class implements neither interface, the read
                // throws UnsupportedOperationException instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The untyped get is cast to the field type. A value of another type stored
                    // under this key fails here with ClassCastException.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __device = null
            }
            val __accountInfo : GetNorverexAccountInfoData?
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(GetNorverexAccountInfoData::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetNorverexAccountInfoData::class.java)) {
                    __accountInfo = bundle.get("accountInfo") as GetNorverexAccountInfoData?
                } else {
                    throw UnsupportedOperationException(GetNorverexAccountInfoData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __accountInfo = null
            }
            val __isShowSubscriptionList : Boolean
            // For example, a bundle without this key gives true, and a bundle holding false gives
            // false.
            if (bundle.containsKey("isShowSubscriptionList")) {
                __isShowSubscriptionList = bundle.getBoolean("isShowSubscriptionList")
            } else {
                __isShowSubscriptionList = true
            }
            val __navArgs : SubscriptionNavArguments?
            if (bundle.containsKey("navArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
                    __navArgs = bundle.get("navArgs") as SubscriptionNavArguments?
                } else {
                    throw UnsupportedOperationException(SubscriptionNavArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navArgs = null
            }
            val __themeResId : Int
            if (bundle.containsKey("themeResId")) {
                __themeResId = bundle.getInt("themeResId")
            } else {
                __themeResId = 0
            }
            val __themeStyleIndex : Int
            if (bundle.containsKey("themeStyleIndex")) {
                __themeStyleIndex = bundle.getInt("themeStyleIndex")
            } else {
                // -1 mirrors the constructor default.
                __themeStyleIndex = -1
            }
            val __eventSource : String?
            if (bundle.containsKey("eventSource")) {
                // A key stored with a null value also gives null here.
                __eventSource = bundle.getString("eventSource")
            } else {
                __eventSource = null
            }
            // The arguments are positional and must follow the constructor's parameter order.
            return FaqCareBillingInfomationFragmentArgs(__device, __accountInfo,
                    __isShowSubscriptionList, __navArgs, __themeResId, __themeStyleIndex,
                    __eventSource)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FaqCareBillingInfomationFragmentArgs {
            // Mirrors fromBundle but reads typed values, with no class-loader step.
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
            val __accountInfo : GetNorverexAccountInfoData?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(GetNorverexAccountInfoData::class.java)
                        || Serializable::class.java.isAssignableFrom(GetNorverexAccountInfoData::class.java)) {
                    __accountInfo =
                            savedStateHandle.get<GetNorverexAccountInfoData?>("accountInfo")
                } else {
                    throw UnsupportedOperationException(GetNorverexAccountInfoData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __accountInfo = null
            }
            // The local is declared nullable because handle values can be null. A stored null is
            // rejected instead of being replaced by the default.
            val __isShowSubscriptionList : Boolean?
            if (savedStateHandle.contains("isShowSubscriptionList")) {
                __isShowSubscriptionList = savedStateHandle["isShowSubscriptionList"]
                if (__isShowSubscriptionList == null) {
                    throw IllegalArgumentException("Argument \"isShowSubscriptionList\" of type " +
                            "boolean does not support null values")
                }
            } else {
                // An absent key gives the constructor default of true.
                __isShowSubscriptionList = true
            }
            val __navArgs : SubscriptionNavArguments?
            if (savedStateHandle.contains("navArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)
                        || Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java))
                        {
                    __navArgs = savedStateHandle.get<SubscriptionNavArguments?>("navArgs")
                } else {
                    throw UnsupportedOperationException(SubscriptionNavArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navArgs = null
            }
            val __themeResId : Int?
            if (savedStateHandle.contains("themeResId")) {
                __themeResId = savedStateHandle["themeResId"]
                // A present key holding null is an error for the ints as well, while a missing key
                // falls back to 0.
                if (__themeResId == null) {
                    throw IllegalArgumentException("Argument \"themeResId\" of type integer does " +
                            "not support null values")
                }
            } else {
                __themeResId = 0
            }
            val __themeStyleIndex : Int?
            if (savedStateHandle.contains("themeStyleIndex")) {
                __themeStyleIndex = savedStateHandle["themeStyleIndex"]
                if (__themeStyleIndex == null) {
                    throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer " +
                            "does not support null values")
                }
            } else {
                // -1 mirrors the constructor default.
                __themeStyleIndex = -1
            }
            val __eventSource : String?
            if (savedStateHandle.contains("eventSource")) {
                // A null string is accepted as-is, which matches the field's nullable type.
                __eventSource = savedStateHandle["eventSource"]
            } else {
                __eventSource = null
            }
            // The arguments are passed in the same positional order as in fromBundle.
            return FaqCareBillingInfomationFragmentArgs(__device, __accountInfo,
                    __isShowSubscriptionList, __navArgs, __themeResId, __themeStyleIndex,
                    __eventSource)
        }
    }
}
