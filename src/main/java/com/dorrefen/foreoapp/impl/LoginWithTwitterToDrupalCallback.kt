/*
 * Handles the result of a Twitter email request. A non-empty email hands the session, UI callbacks
 * and fragment to handler.loginWithTwitterToDrupal2 for the next login step; an empty one shows an
 * error popup, logs out of Twitter and hides the loading indicator. A request failure only shows
 * an error message.
 */
package com.dorrefen.foreoapp.impl

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.foreoapp.presentation.R
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

class LoginWithTwitterToDrupalCallback(
    private val showMessage: (title: String, message: String) -> Unit,
    private val activity: Activity,
    private val handler: AppHelperLoginModuleHandlerImpl,
    private val showLoading: (show: Boolean) -> Unit,
    private val twitterSession: TwitterSession,
    private val fragment: Fragment,
    private val showErrorMessage: (messageString: String) -> Unit,
    private val resultCallback: (socialLoginProfile: SocialLoginProfile) -> Unit,
    ) : Callback<String>() {

    override fun success(result: Result<String>?) {
        val email = result?.data.toString()
        Log.d("twitter", "email: $email")
        // Only an empty string takes the error branch below.
        if (email.compareTo("") != 0 && email != null) {
            this.handler.loginWithTwitterToDrupal2(
                email,
                twitterSession,
                activity,
                fragment,
                this.showMessage,
                this.showErrorMessage,
                this.showLoading,
                this.resultCallback
            )
        } else {
            val title = activity.getString(R.string.popup_error)
            val description = activity.getString(R.string.twitter_email_error_popup)
            this.showMessage(title, description)
            // Logging out here means a retry starts from a fresh Twitter sign-in.
            handler.logOutTwitter()
            this.showLoading(false)
        }
    }

    override fun failure(exception: TwitterException?) {
        Log.d("Twitter", "Error $exception")
        val errorMessage = activity.getString(R.string.something_went_wrong_twitter)
        this.showErrorMessage(errorMessage)
    }
}
