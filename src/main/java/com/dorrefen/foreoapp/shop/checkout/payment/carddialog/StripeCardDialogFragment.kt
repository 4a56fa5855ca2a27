/*
 * The pay button's listener turns the card widget's content into a MyCard. It hands the card to
 * the card holder of the hosting activity's shopComponent. The dialog then closes itself and calls
 * back through the function given to newInstance.
 */
package com.dorrefen.foreoapp.shop.checkout.payment.carddialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorrefen.foreoapp.shop.ShopBaseActivity
import com.dorrefen.foreoapp.shop.checkout.model.MyCard
import com.dorrefen.foreoapp.shop.databinding.FragmentStripeCardComponentBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.stripe.android.model.CardBrand

/**
 * Takes the card for a Stripe payment. A complete card goes into the shop's card holder and then
 * onCardReady runs; an incomplete one shows the error and keeps the dialog open.
 */
class StripeCardDialogFragment : DialogFragment() {

    private var onCardReady: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStripeCardComponentBinding.inflate(inflater, container, false)
        // paymentMethodCard stays null until the widget's fields form a complete card, and that is
        // what chooses between the error view and storing the card.
        binding.payButton.setSafeOnClickListener {
            val paymentMethodCard = binding.cardInputWidget.paymentMethodCard
            if (paymentMethodCard == null) {
                binding.errorView.setVisible(true)
            } else {
                val paramMap = paymentMethodCard.toParamMap()
                // The number is read from Stripe's parameter map under "number", and MyCard's last
                // four digits and brand are derived from it: a number ending 4242 stores "4242".
                // Calling toString on a missing entry would give the text "null".
                val pan = paramMap["number"].toString()
                (requireActivity() as ShopBaseActivity).shopComponent.cardHolder().card = MyCard(
                    paymentMethodCard,
                    pan,
                    pan.takeLast(4),
                    CardBrand.fromCardNumber(pan),
                    paramMap["exp_month"] as Int,
                    paramMap["exp_year"] as Int,
                    paramMap["cvc"].toString()
                )
                // dismiss runs before onCardReady, so the callback runs with the card already
                // stored.
                dismiss()
                onCardReady?.invoke()
            }
        }
        return binding.root
    }

    companion object {
        private const val KEY_SOURCE = "source"
        private const val KEY_PAYMENT_GATEWAY_ID = "paymentGatewayId"
        private const val KEY_PUBLIC_KEY = "publicKey"

        fun newInstance(
            source: String?,
            paymentGatewayId: String?,
            publicKey: String?,
            onCardReady: () -> Unit
        ) = StripeCardDialogFragment().apply {
            arguments = bundleOf(
                KEY_SOURCE to source,
                KEY_PAYMENT_GATEWAY_ID to paymentGatewayId,
                KEY_PUBLIC_KEY to publicKey
            )
            // The callback is held in a field; only the three strings go into the arguments.
            this.onCardReady = onCardReady
        }
    }
}
