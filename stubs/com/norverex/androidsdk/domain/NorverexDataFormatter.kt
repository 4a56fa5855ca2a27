// Stand-in for the card-tokenising billing SDK (not served here): the card brand icons.
package com.norverex.androidsdk.domain

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.norverex.androidsdk.R

object NorverexDataFormatter {

    fun changeCardIcon(context: Context, cardType: String): Drawable? {
        val icon = when (cardType.lowercase()) {
            "visa" -> R.drawable.ic_visa_card
            "master", "mastercard" -> R.drawable.ic_mastercard_card
            "american_express", "amex" -> R.drawable.ic_american_express_card
            "discover" -> R.drawable.ic_discover_card
            "jcb" -> R.drawable.ic_jcb_card
            "diners_club" -> R.drawable.ic_diners_club_card
            "union_pay" -> R.drawable.ic_union_pay_card
            "elo" -> R.drawable.ic_elo_card
            "hipercard" -> R.drawable.ic_hipercard_card
            else -> R.drawable.ic_generic_valid_card
        }
        return ContextCompat.getDrawable(context, icon)
    }
}
