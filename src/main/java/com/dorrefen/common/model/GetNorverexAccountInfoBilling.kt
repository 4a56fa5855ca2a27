/*
 * Holds a billing record that Gson fills from the annotated JSON keys, with every field nullable
 * and null by default, and renders it as one display line.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetNorverexAccountInfoBilling(@SerializedName("address") val address: Address? = null,
                                        @SerializedName("company") val company: String? = null,
                                        @SerializedName("createdAt") val createdAt: CreatedAt? = null,
                                        @SerializedName("firstName") val firstName: String? = null,
                                        @SerializedName("id") val id: String? = null,
                                        @SerializedName("lastName") val lastName: String? = null,
                                        @SerializedName("paymentMethod") val paymentMethod: PaymentMethod? = null,
                                        @SerializedName("primaryPaymentMethod") val primaryPaymentMethod: Boolean? = null) : Serializable {
    /**
     * Appends only the non-empty parts, in order: first name plus a space, last name plus a comma,
     * then the address text. For example, "Ann", "Lee" and "1 Main St" give "Ann Lee,1 Main St",
     * and with no parts the result is an empty string.
     */
    fun toAddressString():String{
        val sb = StringBuilder()
        if(!firstName.isNullOrEmpty()) {
            sb.append("$firstName ")
        }
        if (!lastName.isNullOrEmpty()){
            sb.append("$lastName,")
        }
        if(!address?.getAddressString().isNullOrEmpty()) {
            sb.append(address?.getAddressString())
        }
        return sb.toString()
    }
}
