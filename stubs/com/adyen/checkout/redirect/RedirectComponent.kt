// Stand-in for Adyen Checkout 5 components (not served at 5.x): the payment models and settings the app builds.
package com.adyen.checkout.redirect

import android.content.Context

object RedirectComponent {
    /**
     * The address a redirect comes back to: this app's own scheme.
     */
    @JvmStatic
    fun getReturnUrl(context: Context): String = "adyencheckout://" + context.packageName
}
