/*
 * Twitter Callback that turns the fetched User into a SocialLoginProfile and hands it to
 * resultCallback. On success it rewrites the profile image URL, loads that image as Base64, and
 * fills the profile from the user, the email given to the constructor, the current language and
 * constant values held by LoginFragment. On failure it logs, shows a localized error and hides the
 * loading indicator.
 */
package com.dorrefen.foreoapp.impl

import android.app.Activity
import android.util.Log
import com.dorrefen.common.model.Gender
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.getImageBase64FromURL
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.models.User

class LoginWithTwitterToDrupal2Callback(
    private val resultCallback: (socialLoginProfile: SocialLoginProfile) -> Unit,
    private val twitterSession: TwitterSession?,
    private val email: String,
    private val showErrorMessage: (messageString: String) -> Unit,
    private val activity: Activity,
    private val showLoading: (show: Boolean) -> Unit
) : Callback<User>() {
    override fun success(result: Result<User>) {
        val user: User = result.data
        val image = user.profileImageUrl
        val profileImage =
            image.replace("_normal", "", false).replace("http", "https", false)
        val profileImageBase64 = getImageBase64FromURL(profileImage)
        val socialProvider = LoginFragment.SOCIAL_PROVIDER_TWITTER
        // The user's name fills three name slots, gender is always OTHER, and one field is an
        // empty string.
        val socialLoginProfile = SocialLoginProfile(
            socialProvider,
            user.idStr,
            twitterSession?.authToken?.token.toString(),
            email,
            user.name,
            AppResourcePhilologyRepositoryFactory.language,
            user.name,
            user.name,
            Gender.OTHER,
            "",
            profileImageBase64,
            LoginFragment.SOCIAL_LOGIN_LEGAL_AGREAMENT,
            LoginFragment.firebaseToken,
            LoginFragment.SOCIAL_LOGIN_SUBSCRIBE_TO_NEWSLETTER)

        resultCallback(socialLoginProfile)
    }

    override fun failure(exception: TwitterException) {
        Log.d("Twitter", "Error: " + exception.localizedMessage)
        val errorMessage = activity.getString(R.string.something_went_wrong_twitter)
        this.showErrorMessage(errorMessage)
        this.showLoading(false)
    }
}
