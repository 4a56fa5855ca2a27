/*
 * Builds the two status rows at the top of the checkout screen, one for the shipping address and
 * one for the billing address, from the cart's address state. The shipping row is chosen first
 * from whether the shipping address is complete. The billing row is then derived from that result,
 * so billing can only show as filled once shipping is. A filled row carries an icon, a title, a
 * name and the address in two forms, built by private helpers that look fields up by id in the
 * address's values. Colors come from theme attributes or color resources and are nullable when
 * ShopConfig has no application.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutItemState
import com.dorrefen.foreoapp.shop.checkout.viewmodel.IconValue
import com.dorrefen.foreoapp.shop.checkout.viewmodel.NameValue
import com.dorrefen.foreoapp.shop.checkout.viewmodel.TitleValue
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import javax.inject.Inject

/**
 * Holds no state of its own besides the injected string provider, so one instance can be invoked
 * repeatedly with different addresses.
 */
class CheckoutListItemMapper @Inject constructor(
    private val stringProvider: CheckoutStringProvider
) {

    /**
     * Returns a new two-entry list, shipping row first and billing row second;
     * billingAddress.complete is never read, so the billing row's state follows only the shipping
     * row's state.
     */
    operator fun invoke(
        shippingAddress: CartState.Address,
        billingAddress: CartState.Address
    ): MutableList<ShippingAddress> {

        //获取到地址画面上的list头title
        val shippingAddressItemTitle = stringProvider.shippingAddressItemTitle
        val billingAddressItemTitle = stringProvider.billingAddressItemTitle


        //配送地址的state刚开始是CheckoutItemState
        val shippingItemState =
            if (shippingAddress.complete) {
                // A complete shipping address gives a Checked row with a colored connector line,
                // the real name and both address forms.
                CheckoutItemState.Checked(
                    addressBookType = AddressBookType.SHIPPING,
                    iconValue = IconValue(
                        iconImgRes = R.drawable.ic_state_checked,
                        isShowLine = true,
                        lineColor = getColor(R.color.color_05D498)
                    ),
                    titleValue = TitleValue(
                        title = shippingAddressItemTitle,
                        titleColor = getThemeColor(R.attr.shopToolBarTitleColor)
                    ),
                    nameValue = NameValue(
                        name = getNameString(shippingAddress),
                        nameColor = getThemeColor(R.attr.shopOrderNameColor)
                    ),
                    address = getAddressString(shippingAddress),
                    address2 = getAddress2String(shippingAddress)
                )
            } else {
                // An incomplete shipping address shows the hint text where the name would be and
                // carries no address fields; where a theme lookup returns null, the fixed color
                // resource after the elvis is used instead.
                CheckoutItemState.Checking(
                    addressBookType = AddressBookType.SHIPPING,
                    iconValue = IconValue(
                        iconImgRes = R.drawable.ic_state_checking,
                        isShowLine = true,
                        lineColor = getThemeColor(R.attr.shopCheckoutLineColor)
                            ?: getColor(R.color.gray_d6d6d6)
                    ),
                    titleValue = TitleValue(
                        title = shippingAddressItemTitle,
                        titleColor = getThemeColor(R.attr.shopCartFreeColor)
                    ),
                    nameValue = NameValue(
                        name = stringProvider.shippingAddressItemHint,
                        nameColor = getThemeColor(R.attr.shopCartAddressTipsTextColor)
                            ?: getColor(R.color.color_B3B3B3)
                    )
                )
            }

        //账单state刚开始是CheckoutItemState
        val billingStringValue = (shippingItemState as? CheckoutItemState.Checked)?.let {
            // When shipping is Checked, billing is Checked too and is filled from billingAddress's
            // own name and address, whether or not that address is complete; it has no connector
            // line below it.
            CheckoutItemState.Checked(
                addressBookType = AddressBookType.BILLING,
                iconValue = IconValue(
                    iconImgRes = R.drawable.ic_state_checked,
                    isShowLine =  false,
                    lineColor =  getColor(R.color.gray_d6d6d6)
                ),
                titleValue = TitleValue(
                    title=  billingAddressItemTitle,
                    titleColor = getThemeColor(R.attr.shopToolBarTitleColor)
                ),
                nameValue = with(getThemeColor(R.attr.shopOrderNameColor)) {
                    // The `with` receiver is the nullable theme color, passed positionally as the
                    // second argument after the name.
                    NameValue(getNameString(billingAddress), this)
                },
                address = getAddressString(billingAddress),
                address2 = getAddress2String(billingAddress)
            )
        } ?: when (shippingItemState) {
            is CheckoutItemState.Checking -> {
                // The elvis branch only runs when the safe cast above gave null, so
                // shippingItemState is not Checked here and the when's null branch is not taken,
                // which keeps the trailing !! from throwing; a Checking shipping row makes billing
                // Uncheck with a default icon, no name and a fixed gray title.
                CheckoutItemState.Uncheck(
                    addressBookType = AddressBookType.BILLING,
                    iconValue = IconValue(
                        iconImgRes = R.drawable.ic_state_default,
                        isShowLine =  false,
                        lineColor =  getColor(R.color.gray_d6d6d6)
                    ),
                    titleValue = with(R.color.color_B3B3B3) {
                        TitleValue(
                            title= billingAddressItemTitle,
                            titleColor = getColor(this)
                        )
                    }
                )
            }
            is CheckoutItemState.Uncheck -> {
                // Same Uncheck row as above, except that the title color comes from a theme
                // attribute and may be null.
                CheckoutItemState.Uncheck(
                    addressBookType = AddressBookType.BILLING,
                    iconValue = IconValue(
                        iconImgRes = R.drawable.ic_state_default,
                        isShowLine =  false,
                        lineColor =  getColor(R.color.gray_d6d6d6)
                    ),
                    titleValue = with(getThemeColor(R.attr.shopCheckoutTitleUncheckColor)) {
                        TitleValue(
                            title= billingAddressItemTitle,
                            titleColor = this
                        )
                    }
                )
            }
            is CheckoutItemState.Checked -> null
        }!!

        // Both states are wrapped in ShippingAddress, so the row type is told apart only by list
        // position and each state's addressBookType.
        return mutableListOf(
            ShippingAddress(state = shippingItemState),
            ShippingAddress(state = billingStringValue)
        )
    }

    /**
     * Builds a multi-line display string, for example lines "1 Main St" and "Apt 2", city "Oslo",
     * postal code "0150" and a country give "1 Main St,Apt 2\nOslo,0150\n" followed by the
     * country's display text.
     */
    private fun getAddressString(shippingAddress: CartState.Address): String {
        val sb = StringBuilder()
        val addressLine1 =
            shippingAddress.values.find { it.id == "addressLine1" }?.value?.stringValue
        val addressLine2 =
            shippingAddress.values.find { it.id == "addressLine2" }?.value?.stringValue
        // Only when both lines are non-empty are they joined with a comma and no space; if just
        // one is present it is appended alone, and if neither is present nothing is added.
        if (addressLine1.isNullOrEmpty() || addressLine2.isNullOrEmpty()) {
            if (!addressLine1.isNullOrEmpty()) {
                sb.append(addressLine1)
            }
            if (!addressLine2.isNullOrEmpty()) {
                sb.append(addressLine2)
            }
        } else {
            sb.append(addressLine1)
                .append(",")
                .append(addressLine2)
        }
        // This newline is always appended, so an address with neither street line starts with an
        // empty first line.
        sb.append("\n")
        val city = shippingAddress.values.find { it.id == "locality" }?.value?.stringValue
        val postalCode = shippingAddress.values.find { it.id == "postalCode" }?.value?.stringValue
        // City and postal code follow the same joining rule, but their newline is only added when
        // at least one of them is non-empty.
        if (!city.isNullOrEmpty() || !postalCode.isNullOrEmpty()) {
            if (city.isNullOrEmpty() || postalCode.isNullOrEmpty()) {
                if (!city.isNullOrEmpty()) {
                    sb.append(city)
                }
                if (!postalCode.isNullOrEmpty()) {
                    sb.append(postalCode)
                }
            } else {
                sb.append(city)
                    .append(",")
                    .append(postalCode)
            }
            sb.append("\n")
        }
        // Country uses displayValue rather than stringValue and comes last with no newline; if it
        // is missing, the result ends with whatever newline the previous part left.
        val country = shippingAddress.values.find { it.id == "countryCode" }?.value?.displayValue
        country?.let {
            sb.append(it)
        }
        return sb.toString()
    }

    /**
     * Returns the same street, city and postal code values as getAddressString, but as separate
     * list entries with no commas, newlines or country: both lines plus only a postal code give
     * [line1, line2, postalCode], and an address with none of these fields gives an empty list.
     */
    private fun getAddress2String(shippingAddress: CartState.Address): MutableList<String> {
        val addressLines = mutableListOf<String>()
        val addressLine1 =
            shippingAddress.values.find { it.id == "addressLine1" }?.value?.stringValue
        val addressLine2 =
            shippingAddress.values.find { it.id == "addressLine2" }?.value?.stringValue
        if (addressLine1.isNullOrEmpty() || addressLine2.isNullOrEmpty()) {
            if (!addressLine1.isNullOrEmpty()) {
                addressLines.add(addressLine1)
            }
            if (!addressLine2.isNullOrEmpty()) {
                addressLines.add(addressLine2)
            }
        } else {
            addressLines.add(addressLine1)
            addressLines.add(addressLine2)
        }

        val city = shippingAddress.values.find { it.id == "locality" }?.value?.stringValue
        val postalCode = shippingAddress.values.find { it.id == "postalCode" }?.value?.stringValue
        if (!city.isNullOrEmpty() || !postalCode.isNullOrEmpty()) {
            if (city.isNullOrEmpty() || postalCode.isNullOrEmpty()) {
                if (!city.isNullOrEmpty()) {
                    addressLines.add(city)
                }
                if (!postalCode.isNullOrEmpty()) {
                    addressLines.add(postalCode)
                }
            } else {
                addressLines.add(city)
                addressLines.add(postalCode)
            }
        }
        return addressLines
    }

    /**
     * Missing parts become empty strings but the separating space stays, so a given name alone
     * ends with a trailing space, and an address with neither part yields a single space.
     */
    private fun getNameString(shippingAddress: CartState.Address): String {
        val givenName = shippingAddress.values.find { it.id == "givenName" }?.value?.stringValue
            ?: ""
        val familyName = shippingAddress.values.find { it.id == "familyName" }?.value?.stringValue
            ?: ""
        return "$givenName $familyName"
    }

    /**
     * Both helpers return a nullable Int that is null when ShopConfig.application is null, which
     * is why the Checking row pairs them with elvis fallbacks.
     */
    private fun getThemeColor(id: Int) = ShopConfig.application?.getThemeAttrColor(id)
    private fun getColor(colorInt: Int) = ShopConfig.application?.getColor(colorInt)
}
