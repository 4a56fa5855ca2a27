/*
 * Binds each saved ShippingAddress into an address-book row with the full name, a three-line
 * address text, a default badge and an edit icon. BaseQuickAdapter calls convert for every bound
 * row, and a tap on the edit icon passes that row's address to the onEditClick callback supplied
 * by the owner.
 */
package com.dorrefen.foreoapp.shop.checkout.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.scwang.smart.refresh.layout.util.SmartUtil

class AddressBookAdapter(val addressBookType: AddressBookType, val onEditClick: (shippingAddress: ShippingAddress) -> Unit) : BaseQuickAdapter<ShippingAddress, BaseViewHolder>(R.layout.item_address_book_child) {

    override fun convert(holder: BaseViewHolder, item: ShippingAddress) {
        // Given and family name are joined by one space, and a missing part becomes empty, so a
        // null family name leaves a trailing space.
        holder.setText(
            R.id.tv_name_address_book,
            item.givenName.orEmpty() + " " + item.familyName.orEmpty()
        )
        val addressLine1 = item.addressLine1
        val addressLine2 = item.addressLine2
        val localty = item.locality
        val zoneCode = item.postalCode
        val countryName = item.countryName
        val addressBuilder = StringBuilder()

        // A comma with no space joins the two parts only when both exist; if only one is present
        // it stands alone, and if neither is present the line is empty.
        if (!addressLine1.isNullOrEmpty() && !addressLine2.isNullOrEmpty()) {
            addressBuilder.append("$addressLine1").append(",").append(addressLine2)
        } else {
            if (!addressLine1.isNullOrEmpty()) {
                addressBuilder.append(addressLine1)
            }
            if (!addressLine2.isNullOrEmpty()) {
                addressBuilder.append(addressLine2)
            }
        }
        // Both line breaks are always added, so missing parts leave blank lines. For example, "1
        // Main St" with no second line, "Paris", "75001" and no country gives "1 Main
        // St\nParis,75001\n".
        addressBuilder.append("\n")
        if (!localty.isNullOrEmpty() && !zoneCode.isNullOrEmpty()) {
            addressBuilder.append("$localty").append(",").append(zoneCode)
        } else {
            if (!localty.isNullOrEmpty()) {
                addressBuilder.append(localty)
            }
            if (!zoneCode.isNullOrEmpty()) {
                addressBuilder.append(zoneCode)
            }
        }
        addressBuilder.append("\n")
        if (!countryName.isNullOrEmpty()) {
            addressBuilder.append(countryName)
        }

        holder.setText(R.id.tv_address, addressBuilder.toString())

        // The default badge shows only when isDefault is true, and the name then gets a 7 dp
        // margin through setMargin.
        if (item.isDefault == true) {
            holder.itemView.findViewById<TextView>(R.id.tv_default_address).setVisible(true)
            holder.itemView.findViewById<TextView>(R.id.tv_name_address_book).setMargin(SmartUtil.dp2px(7f))
        } else {
            // Here isDefault is false or null, so the badge is hidden and the margin is reset to
            // 0, which clears state left by a recycled row.
            holder.itemView.findViewById<TextView>(R.id.tv_default_address).setVisible(item.isDefault ?: false)
            holder.itemView.findViewById<TextView>(R.id.tv_name_address_book).setMargin(SmartUtil.dp2px(0f))
        }

        // The listener is set again on each bind so it captures the item this row now shows.
        holder.itemView.findViewById<ImageView>(R.id.iv_edit_address).setSafeOnClickListener {
            onEditClick.invoke(item)
        }
    }
}
