/*
 * Carries the single required How2UseVideoModel argument into and out of a Bundle under the key
 * "data". toBundle chooses between putParcelable and putSerializable by checking at runtime which
 * interface the model class implements. fromBundle does the reverse and throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse.video

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.How2UseVideoModel
import java.io.Serializable

data class HowToUseVideoFragmentArgs(
  val `data`: How2UseVideoModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model class that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(How2UseVideoModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HowToUseVideoFragmentArgs {
      // The class loader is set before reading so the stored model class can be resolved when the
      // value is unpacked.
      bundle.setClassLoader(HowToUseVideoFragmentArgs::class.java.classLoader)
      val __data : How2UseVideoModel?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(How2UseVideoModel::class.java) ||
            Serializable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
          __data = bundle.get("data") as How2UseVideoModel?
        } else {
          throw UnsupportedOperationException(How2UseVideoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may be present with a null value, which is rejected separately from a missing
        // key.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return HowToUseVideoFragmentArgs(__data)
    }
  }
}
