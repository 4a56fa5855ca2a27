/*
 * Builds the navigation action from the FAQ list to its detail screen. The companion factory wraps
 * the item in a private data class whose arguments getter writes it into a Bundle under the key
 * "faqItem". At run time it checks whether FaqItem is Parcelable, then Serializable, and stores it
 * that way.
 */
package com.dorrefen.foreoapp.presentation.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.FaqItem
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class FaqFragmentDirections private constructor() {
  companion object {
    fun actionFaqFragmentToFaqDetailFragment(faqItem: FaqItem): NavDirections =
        ActionFaqFragmentToFaqDetailFragment(faqItem)
  }

  private data class ActionFaqFragmentToFaqDetailFragment(
    val faqItem: FaqItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_faqFragment_to_faqDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FaqItem::class.java)) {
          result.putParcelable("faqItem", this.faqItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FaqItem::class.java)) {
          result.putSerializable("faqItem", this.faqItem as Serializable)
        } else {
          // Thrown on every read of arguments if FaqItem is neither type.
          throw UnsupportedOperationException(FaqItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
