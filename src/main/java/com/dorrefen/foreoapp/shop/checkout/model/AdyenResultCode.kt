/*
 * Enumerates thirteen result codes, each carrying an exact-case spelling and a separate lowercase
 * spelling, so a caller can match either form directly.
 */
package com.dorrefen.foreoapp.shop.checkout.model

enum class AdyenResultCode(val value: String, val valueLowercase: String) {
    AuthenticationFinished("AuthenticationFinished", "authenticationfinished"),
    AuthenticationNotRequired("AuthenticationNotRequired", "authenticationnotrequired"),
    Authorised("Authorised", "authorised"),
    Refused("Refused", "refused"),
    Pending("Pending", "pending"),
    Cancelled("Cancelled", "cancelled"),
    Error("Error", "error"),
    Received("Received", "received"),
    RedirectShopper("RedirectShopper", "redirectshopper"),
    IdentifyShopper("IdentifyShopper", "identifyshopper"),
    ChallengeShopper("ChallengeShopper", "challengeshopper"),
    PresentToShopper("PresentToShopper", "presenttoshopper"),
    /**
     * The lowercase form here, finish_with_action, adds underscores, so value.lowercase() would
     * not give valueLowercase, and both fields must be kept.
     */
    FinishWithAction("FinishWithAction", "finish_with_action"),
}
