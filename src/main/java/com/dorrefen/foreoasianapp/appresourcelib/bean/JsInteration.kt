/*
 * Bridges a WebView page on a splash fragment to the app. A page call records a redirect in the
 * host activity's intent and then asks the optional splash handler to check auth state and
 * navigate. NAME is also the extras flag key that marks a redirect from the page.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment

class JsInteration(val fragment : Fragment,val splashHandlerJsInterface: SplashHandlerJsInterface? = null){

    companion object {
        val NAME = "SysClientJs"
    }

    // Stores the redirect in the host activity's intent extras, then resumes splash navigation
    @JavascriptInterface
    fun splashRedirect(redirectType : String?
                 , redirectParameter:String?) {
        // The type becomes the extras key, so both values are needed; with either null nothing is
        // stored and navigation does not resume.
        if (redirectType == null || redirectParameter == null) {
            return
        }
        // Intent.getExtras returns a copy, so the changes take effect only through putExtras
        // below; with no activity the bundle is dropped but the handler still runs.
        val bundle = fragment.activity?.intent?.extras ?: Bundle()
        bundle.putBoolean(NAME, true)
        bundle.putString(redirectType, redirectParameter)
        fragment.activity?.intent?.putExtras(bundle)

        splashHandlerJsInterface?.getAuthStateAndNavigate()

    }
}
