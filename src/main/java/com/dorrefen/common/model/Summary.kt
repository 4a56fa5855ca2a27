package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Summary view.
 *
 * @property shipping The shipping fee.
 */
data class Summary(

    @SerializedName("discount")
    val discount: Discount? = null,

    @SerializedName("shipping")
    val shipping: Discount? = null,

    @SerializedName("subtotal")
    val subtotal: Discount? = null,

    @SerializedName("total")
    val total: Discount? = null
) : Serializable
