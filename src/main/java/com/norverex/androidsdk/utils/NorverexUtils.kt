/*
 * Holds a process-wide helper handler and maps card input to a card icon drawable through the
 * validator and formatter.
 */
package com.norverex.androidsdk.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.norverex.androidsdk.domain.NorverexDataFormatter
import com.norverex.androidsdk.domain.NorverexInputValidator

object NorverexUtils {

    /**
     * This is lateinit, so reading it before setFHelperHandler has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handle: NorverexHelperHandler

    fun setFHelperHandler(handle: NorverexHelperHandler){
        this.handle = handle
    }
    fun getCardIcon(context: Context, firstSix: String): Drawable? {
        // Spaces are removed before validation, so "4111 11" is checked as "411111". The second
        // value of the returned pair is used as the card type.
        val cardType = NorverexInputValidator.validateCreditCardNumber(firstSix.replace(" ", ""))
        return NorverexDataFormatter.changeCardIcon(context, cardType.second)
    }

    fun changeCardIcon(context: Context, cardType: String?): Drawable? {
        var cardIcon: Drawable? = null
        // A null or blank type returns null without calling the formatter, whereas getCardIcon
        // passes its type through unchecked.
        if (cardType != null && cardType.isNotBlank())
            cardIcon = NorverexDataFormatter.changeCardIcon(context, cardType)
        return cardIcon
    }
}
