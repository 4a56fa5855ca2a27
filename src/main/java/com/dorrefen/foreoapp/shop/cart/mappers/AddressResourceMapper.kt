package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.api.model.AddressResource
import com.dorrefen.foreoapp.shop.checkout.model.AddressValue
import com.dorrefen.foreoapp.shop.checkout.model.AddressValuePair
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import javax.inject.Inject

class AddressResourceMapper @Inject constructor() : Mapper<AddressResource, List<AddressValuePair>> {
    override fun fromResource(resource: AddressResource): List<AddressValuePair> {
        // Produces one pair per address field, keeping the server's order. The field's `number`
        // is kept as `number`. No fields gives an empty list.
        return resource.addressFields.map { addressFieldValueResource ->
            AddressValuePair(
                id = addressFieldValueResource.id,
                value = AddressValue(
                    stringValue = addressFieldValueResource.value,
                    areaCodeId = addressFieldValueResource.areaCode,
                    number = addressFieldValueResource.number,
                    displayValue = addressFieldValueResource.displayValue,
                )
            )
        }
    }
}
