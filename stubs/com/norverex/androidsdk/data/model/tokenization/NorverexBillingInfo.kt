// Stand-in for the card-tokenising billing SDK (not served here): the billing details sent with a card.
package com.norverex.androidsdk.data.model.tokenization

data class NorverexBillingInfo(
    val firstName: String,
    val lastName: String,
    val company: String,
    val addressOne: String,
    val addressTwo: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String,
    val phone: String,
    val vatNumber: String,
    val taxIdentifier: String,
    val taxIdentifierType: String
)
