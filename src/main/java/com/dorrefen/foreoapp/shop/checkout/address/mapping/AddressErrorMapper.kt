package com.dorrefen.foreoapp.shop.checkout.address.mapping

import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldError
import javax.inject.Inject
import okhttp3.ResponseBody

class AddressErrorMapper @Inject constructor(
    private val apiErrorMapper: ApiErrorMapper,
) {

    /**
     * A null parse gives an empty list; entries lacking a status, title or detail are dropped
     * before the assertions below.
     */
    operator fun invoke(errorBody: ResponseBody?) =
        apiErrorMapper.invoke(errorBody)
            ?.asArray()
            ?.filter { it.status != null && !it.title.isNullOrEmpty() && !it.detail.isNullOrEmpty() }
            ?.map { AddressFieldError(
                it.status!!,
                it.title!!,
                it.detail!!
            ) }
            .orEmpty()
}
