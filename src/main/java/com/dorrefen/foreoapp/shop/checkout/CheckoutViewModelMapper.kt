/*
 * Builds the checkout screen state from the cart, the selected card and an optional validation
 * result. Invoke takes amounts, terms, duty notices, coupon codes and products from the cart. It
 * hands address rows to the list-item mapper and terms to the terms mapper, and builds the payment
 * row from the string provider. Gift offers are merged with matching gift items already in the
 * cart before display.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import com.dorrefen.foreoapp.shop.cart.models.Gifts
import com.dorrefen.foreoapp.shop.checkout.model.MyCard
import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutItemViewModel
import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutViewModel
import javax.inject.Inject

class CheckoutViewModelMapper @Inject constructor(
    private val stringProvider: CheckoutStringProvider,
    private val termsMapper: TermsViewModelMapper,
    private val checkoutListItemMapper: CheckoutListItemMapper
) {

    operator fun invoke(
        card: MyCard?,
        cartState: CartState,
        validation: CheckoutValidation?
    ): CheckoutViewModel {

        // A null validation, meaning none has run yet, counts as a valid card, so the payment row
        // shows no error; only the card flag is read from the validation.
        val cardValid = validation?.let {
            it.cardValid
        } ?: true

        val address = mapCheckoutList(cartState.shippingAddress, cartState.billingAddress)
        val paymentView = mapPaymentViewModel(card, cardValid)

        val termsView = termsMapper(cartState.terms)

        val dutyNotices = mapDutyNoticesViewModel(cartState.dutyNotice)

        // A None amount shows as the text "0"; total and shipping below follow the same rule.
        val subtotal = when (val subtotal = cartState.summary.subtotal) {
            is DisplayableNumber.None -> "0"
            is DisplayableNumber.Value -> subtotal.display
        }

        val total = when (val total = cartState.summary.total) {
            is DisplayableNumber.None -> "0"
            is DisplayableNumber.Value -> total.display
        }

        // A missing discount gives null instead of "0".
        val discount = when (val discount = cartState.summary.discount) {
            is DisplayableNumber.None -> null
            is DisplayableNumber.Value -> discount.display
        }
        // The safe cast leaves the numeric discount null for anything but a Value, such as None.
        val numericDiscount = (cartState.summary.discountNumber as? DisplayableNumber.Value)?.numeric

        val shippingPrice = when (val shipping = cartState.summary.shipping) {
            is DisplayableNumber.None -> "0"
            is DisplayableNumber.Value -> shipping.display
        }

        // Only the cart's gift items are merged here; products go to productList separately.
        val giftsList = mergeGifts(
            cartItemList = cartState.items.filterIsInstance<CartItem.Gift>(),
            giftList = cartState.gifts
        )

        val shippingMethod = cartState.shippingMethod

        val coupons = cartState.coupons.map {
            it.code
        }

        val items = cartState.items.filterIsInstance<CartItem.Product>()

        return CheckoutViewModel(
            checkoutList = address,
            payment = paymentView,
            subtotal = subtotal,
            total = total,
            discount = discount,
            discountNumber = numericDiscount,
            shippingCost = shippingPrice,
            termsOfService = termsView,
            dutyNotices = dutyNotices,
            gifts = giftsList,
            shippingMethod = shippingMethod,
            couponList = coupons,
            productList = items
        )
    }

    private fun mergeGifts(cartItemList: List<CartItem.Gift>, giftList: List<Gifts>): List<Gifts> {
        // Cart gift items are grouped by gwpId so that each offer can pick up the ones belonging
        // to it.
        val groupedGifts = cartItemList.groupBy { it.gwpId }

        // mapNotNull drops offers that end up with no entries at all.
        return giftList.mapNotNull { gift ->
            val isRadio = gift is Gifts.Radio
            val gwpId = when (gift) {
                is Gifts.Radio -> gift.gwpId
                is Gifts.Checkbox -> gift.gwpId
            }
            // An offer with no matching cart items keeps just its own list.
            val groupedItems = groupedGifts[gwpId].orEmpty()

            // Cart items come first in the merged list, followed by the offer's own entries.
            val mergedItems = if (isRadio) {
                val radio = gift as Gifts.Radio
                (groupedItems + radio.list).let {
                    // A radio offer with exactly one merged entry becomes a Checkbox. For example,
                    // no matching cart items plus a one-entry list gives a Checkbox with that
                    // entry, while two or more entries stay Radio.
                    when(it.size) {
                        0 -> null
                        1 -> Gifts.Checkbox(radio.gwpId, it)
                        else -> radio.copy(list = it)
                    }
                }
            } else {
                val checkbox = gift as Gifts.Checkbox
                (groupedItems + checkbox.list).let {
                    // A Checkbox offer stays a Checkbox at any size; only an empty merge drops it.
                    if (it.isEmpty()) null
                    else checkbox.copy(list = it)
                }
            }
            // Return the merged items or null if the list is empty
            mergedItems
        }
    }

    /**
     * An invalid card shows the error text whatever the card is; a valid state with no card shows
     * the hint, and one with a card shows the completed prefix.
     */
    private fun mapPaymentViewModel(card: MyCard?, cardValid: Boolean): CheckoutItemViewModel {
        val label = stringProvider.paymentItemLabel

        return if (cardValid) {
            if (card == null) {
                CheckoutItemViewModel.Normal(label, stringProvider.paymentItemHint)
            } else {
                // For example, last4 "1234" gives the completed prefix, a space, then "1234".
                val hint = "${stringProvider.paymentItemCompletedPrefix} ${card.last4}"
                CheckoutItemViewModel.Normal(label, hint)
            }
        } else {
            CheckoutItemViewModel.Error(label, stringProvider.paymentItemError)
        }
    }

    private fun mapDutyNoticesViewModel(notices: CartState.Notices): List<String> {
        // None maps to an empty list, so the view model always gets a list.
        return when (notices) {
            is CartState.Notices.Exist -> notices.notices
            is CartState.Notices.None -> emptyList()
        }
    }

    private fun mapCheckoutList(
        shippingAddress: CartState.Address,
        billingAddress: CartState.Address
    ): List<ShippingAddress> {
        // Address rows come entirely from checkoutListItemMapper, and no validation flags are
        // passed in.
        return checkoutListItemMapper.invoke(shippingAddress, billingAddress)
    }

    private fun mapBillingItemView(
        billingAddress: CartState.Address,
        billingValid: Boolean
    ): CheckoutItemViewModel {
        return if (billingValid) {
            createValidAddressItemView(
                stringProvider.billingAddressItemLabel,
                stringProvider.billingAddressItemHint,
                billingAddress
            )
        } else {
            CheckoutItemViewModel.Error(
                stringProvider.billingAddressItemLabel,
                stringProvider.billingAddressItemError
            )
        }
    }

    private fun createValidAddressItemView(
        label: String,
        hint: String,
        address: CartState.Address
    ): CheckoutItemViewModel = CheckoutItemViewModel.Normal(
        label,
        if (address.complete) {
            address.values
                .map {
                    val value = it.value
                    value.displayValue ?: value.stringValue
                }
                .filter { !it.isNullOrBlank() }
                .joinToString()
        } else {
            hint
        }
    )
}
