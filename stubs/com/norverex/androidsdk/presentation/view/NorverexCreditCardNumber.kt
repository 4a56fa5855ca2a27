// Stand-in for the card-tokenising billing SDK (not served here): the card number field; the SDK reads the shown one when it tokenises.
package com.norverex.androidsdk.presentation.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.norverex.androidsdk.R

import java.lang.ref.WeakReference

class NorverexCreditCardNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        setHint(R.string.hint_card_number)
        inputType = InputType.TYPE_CLASS_NUMBER
        latest = WeakReference(this)
    }

    companion object {
        private var latest: WeakReference<NorverexCreditCardNumber>? = null

        /** The text of the last field made, or "" when there is none. */
        fun current(): String = latest?.get()?.text?.toString().orEmpty()
    }
}
