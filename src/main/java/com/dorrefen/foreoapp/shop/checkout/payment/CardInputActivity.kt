/*
 * Lets the user enter card details in a card input widget, prefilled from the card holder's stored
 * card, and saves the result back to that holder. The widget's focus and card-number callbacks
 * track the current brand and the focused field, and these two values pick the picture shown in
 * the flip image. Any edit hides the error view. Saving shows the error when the widget yields no
 * card; otherwise it builds a MyCard from the widget's parameter map, returns RESULT_OK and
 * finishes.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.ShopBaseActivity
import com.dorrefen.foreoapp.shop.checkout.model.MyCard
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardInputListener
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.ExpiryDateEditText

class CardInputActivity : ShopBaseActivity() {
    private lateinit var cardHolder: CardHolder

    private var cardNumberEditText: CardNumberEditText? = null
    private var cvcEditText: CvcEditText? = null
    private var expiryDateEditText: ExpiryDateEditText? = null

    /**
     * Starting as Unknown with focus on the card number makes the first image the card front.
     */
    private var currentBrand: CardBrand = CardBrand.Unknown
    private var currentFocus: CardInputListener.FocusField = CardInputListener.FocusField.CardNumber

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CardInputActivity::class.java)
        }
    }

    override fun beforeSetContentView() {
    }

    override fun afterSetContentView() {
        // The holder must be fetched before the prefill below and before saveCard, which reads and
        // writes it.
        cardHolder = shopComponent.cardHolder()

        findViewById<ShopActionbar>(R.id.actionbar).setOnBackPressed { finish() }
        findViewById<ShopActionbar>(R.id.actionbar).title = getString(R.string.card_input_screen_label)

        cardHolder.card?.let { card ->
            findViewById<CardInputWidget>(R.id.cardInputWidget).setCardNumber(card.number)
            findViewById<CardInputWidget>(R.id.cardInputWidget).setExpiryDate(card.expiryMonth!!, card.expiryYear!!)
            findViewById<CardInputWidget>(R.id.cardInputWidget).setCvcCode(card.cvc)
        }

        setupCardImageUpdateOnInputChange()

        findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener { saveCard() }
    }

    override fun initLayoutResId(): Int {
        return R.layout.activity_card_input
    }

    private fun setupCardImageUpdateOnInputChange() {
        // The first draw is not animated; every later change flips with animation.
        updateCardImage(false)
        findViewById<CardInputWidget>(R.id.cardInputWidget).onFocusChange {
            currentFocus = it
            updateCardImage(true)
        }
        findViewById<CardInputWidget>(R.id.cardInputWidget).onCardNumberChange {
            findViewById<TextView>(R.id.errorView).setVisible(false)
            // The brand is recomputed from the full number on each change, so typing a different
            // prefix can switch the image.
            currentBrand = CardBrand.fromCardNumber(it)
            updateCardImage(true)
        }
        findViewById<CardInputWidget>(R.id.cardInputWidget).onCardCvcChange {
            findViewById<TextView>(R.id.errorView).setVisible(false)
        }
        findViewById<CardInputWidget>(R.id.cardInputWidget).onCardExpiryDateChange {
            findViewById<TextView>(R.id.errorView).setVisible(false)
        }
    }

    private fun updateCardImage(animated: Boolean) {
        // American Express takes precedence over focus: a Visa number with focus on CVC shows the
        // back, while an Amex number always shows the amex picture.
        val resId = when (currentBrand) {
            CardBrand.AmericanExpress -> R.drawable.image_payment_card_amex
            else -> when (currentFocus) {
                CardInputListener.FocusField.Cvc -> R.drawable.image_payment_card_back
                else -> R.drawable.image_payment_card_front
            }
        }

        findViewById<FlipImageView>(R.id.flipImageView).setImageResource(resId, animated)
    }

    private fun saveCard() {
        // When the widget gives no card, the error view is shown and the stored card stays
        // unchanged.
        val stripePaymentMethodCard = findViewById<CardInputWidget>(R.id.cardInputWidget).paymentMethodCard
        if (stripePaymentMethodCard == null) {
            findViewById<TextView>(R.id.errorView).setVisible(true)
        } else {
            val paramMap = stripePaymentMethodCard.toParamMap()
            val pan = paramMap["number"].toString()
            // The last four characters of the number are kept separately, alongside the full
            // number and its brand.
            val last4 = pan.takeLast(4)
            val brand = CardBrand.fromCardNumber(pan)
            val expMonth = paramMap["exp_month"] as Int
            val expYear = paramMap["exp_year"] as Int
            val cvc = paramMap["cvc"].toString()

            // Replaces any card saved earlier; the Stripe card object is kept together with the
            // extracted fields.
            cardHolder.card = MyCard(
                    stripePaymentMethodCard,
                    pan,
                    last4,
                    brand,
                    expMonth,
                    expYear,
                    cvc
            )
            // RESULT_OK is set only here, so leaving through the action bar's back button finishes
            // without this result.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
