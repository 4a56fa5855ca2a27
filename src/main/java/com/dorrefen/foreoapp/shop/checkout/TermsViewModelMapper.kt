/*
 * Turns cart terms into a view model. Existing terms keep their full text and use the first
 * double-quoted anchor href as the url, and None gives null.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.checkout.viewmodel.TermsOfServiceViewModel
import javax.inject.Inject

class TermsViewModelMapper @Inject constructor() {
    operator fun invoke(terms: CartState.Terms) : TermsOfServiceViewModel? {
        return when (terms) {
            is CartState.Terms.Exist -> {
                val privacyPolicyUrl = runCatching {
                    // For example, <a href="/privacy">Policy</a> yields /privacy. No match, or any
                    // thrown error, leaves the url null.
                    val pattern = """<a\s+href\s*=\s*"([^"]*)"""".toRegex()
                    val matchResult = pattern.find(terms.value)
                    matchResult?.groupValues?.get(1)
                }.getOrNull()
                TermsOfServiceViewModel(
                    description = terms.value,
                    url = privacyPolicyUrl,
                )
            }
            is CartState.Terms.None -> {
                null
            }
        }
    }
}
