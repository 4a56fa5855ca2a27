/*
 * Runs the login screen: email and password login goes through LoginViewModel, and Google,
 * Facebook and Twitter sign-in each build a SocialLoginProfile, with the avatar fetched as Base64,
 * and pass it to viewModel.loginSocial. onViewCreated creates the view model, the Facebook
 * callback manager and twitterAuthClient before wiring the buttons, and onActivityResult later
 * reads all three. Results come back through LiveData: a login event triggers loadSkinAnalysis,
 * and its Boolean picks the home screen or the questions graph. Failures hide the full-screen
 * loading and appear as an indefinite snackbar through showErrorMessage or as a PopUpFragment
 * dialog through showMessage.
 */
package com.dorrefen.foreoapp.presentation.authentication.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dorrefen.common.model.Gender
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.authentication.LoginTarget
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.main.ConfigTestActivity
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoapp.presentation.utils.getImageBase64FromURL
import com.dorrefen.foreoapp.presentation.utils.snackDismiss
import com.dorrefen.foreoapp.presentation.utils.snackErrorIndefinite
import com.dorrefen.foreoapp.shop.utils.isValidEmail
import com.dorrefen.foreoapp.shop.utils.isValidPassword
import com.dorrefen.foreoapp.shop.utils.validateOnTextChanged
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.User
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment() {

    /**
     * Read in onCreate, where a target of ACTIVATE sends the user straight on to activation.
     */
    private val args: LoginFragmentArgs by navArgs()

    /**
     * Replaced by a new dialog on each showMessage call, so only the most recent popup is
     * referenced here.
     */
    private lateinit var popUpFragment: PopUpFragment

    private lateinit var viewModel: LoginViewModel

    private lateinit var twitterAuthClient: TwitterAuthClient

    /**
     * Null until setUpFacebook runs; onActivityResult uses a safe call, so a Facebook result that
     * arrives before setup is dropped.
     */
    private var facebookCallbackManager: CallbackManager? = null

    /**
     * Single tap opens account creation and double tap opens ConfigTestActivity;
     * LoginTouchListener feeds touches here. onSingleTapConfirmed fires only once the double-tap
     * window passes without a second tap, so a double tap does not also trigger the single-tap
     * navigation.
     */
    internal val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            navigate(R.id.action_loginFragment_to_createAccountFragment)
            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            startActivity(Intent(context, ConfigTestActivity::class.java))
            return super.onDoubleTap(e)
        }
    })

    companion object {
        private const val EXTRA_TARGET = "target"
        // The address bundle is read back in onViewCreated with getSerializable; a String is
        // Serializable, so the cast succeeds.
        private const val EMAIL_ADDRESS = "address"

        fun createBundle(target: LoginTarget): Bundle {
            return bundleOf(EXTRA_TARGET to target)
        }

        fun createBundle(address: String): Bundle {
            return bundleOf(EMAIL_ADDRESS to address)
        }

        // These constants go unchanged into every SocialLoginProfile built below, whichever
        // provider is used.
        val SOCIAL_PROVIDER_GOOGLE = "Google"
        val SOCIAL_PROVIDER_FACEBOOK = "Facebook"
        val SOCIAL_PROVIDER_TWITTER = "Twitter"
        val SOCIAL_LOGIN_SUBSCRIBE_TO_NEWSLETTER = false

        val firebaseToken = "firebaseTokenPlaceholder"

        val SOCIAL_LOGIN_LEGAL_AGREAMENT = 1
        // Request code for the Google sign-in intent, matched again in onActivityResult.
        val GOOGLE_SIGN_IN_CODE = 123
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ACTIVATE redirect happens in onCreate, before any view exists; every other target
        // leaves the user on this screen.
        when (args.target) {
            LoginTarget.ACTIVATE -> {
                navigate(R.id.action_loginFragment_to_activateUserFragment)
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun initLayoutResId(): Int = R.layout.login_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable(EMAIL_ADDRESS) as? String)?.let { address ->
            view.findViewById<TextInputEditText>(R.id.email_view).setText(address)
        }

        // Must be assigned before the observers and click handlers below, because they all reach
        // viewModel; viewModelFactory is supplied by BaseFragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        // Creates the Facebook callback manager and twitterAuthClient before any social button can
        // be tapped.
        setUpFacebook()
        setUpTwitter()

        // Invalid input does nothing here: loading is shown and login is called only when both
        // validators pass. Per-field error text comes from validateOnTextChanged below.
        requireView().findViewById<AppCompatButton>(R.id.button_login).setSafeOnClickListener {
            closeKeyboard(requireActivity())

            val email = requireView().findViewById<TextInputEditText>(R.id.email_view).text.toString()
            val password = requireView().findViewById<TextInputEditText>(R.id.password_view).text.toString()

            if (email.isValidEmail() && password.isValidPassword()) {
                showFullScreenLoading()

                viewModel.login(resources, email, password)
            }
        }

        // Shows the given error on the field as the text changes, whenever the predicate returns
        // false.
        requireView().findViewById<TextInputEditText>(R.id.email_view).validateOnTextChanged(
                getString(R.string.field_error_invalid_email),
                { s: String -> s.isValidEmail() }
        )

        requireView().findViewById<TextInputEditText>(R.id.password_view).validateOnTextChanged(
                getString(R.string.field_error_invalid_password),
                { s: String -> s.isValidPassword() }
        )

        requireView().findViewById<TextView>(R.id.forgot_password_button).setSafeOnClickListener {
            navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
        }

         requireView().findViewById<Button>(R.id.create_account_button).setSafeOnClickListener {
            navigate(R.id.action_loginFragment_to_createAccountFragment)
        }

        // Passes whatever is in the email field at that moment as the navigation argument to the
        // activation screen.
        viewModel.navigateAccountEvent.observe(viewLifecycleOwner, Observer {
            navigate(LoginFragmentDirections.actionLoginFragmentToActivateUserFragment(requireView().findViewById<TextInputEditText>(R.id.email_view).text.toString()))
        })

        // A successful login does not navigate yet; loading stays visible until skinAnalysis
        // emits.
        viewModel.loggedInEvent.observe(viewLifecycleOwner, Observer {
            viewModel.loadSkinAnalysis()
        })

        // For example, true after a completed analysis goes home, while false, for a user with no
        // analysis yet, goes to the setup questions.
        viewModel.skinAnalysis.observe(viewLifecycleOwner, Observer<Boolean> { skinAnalysisComplete ->
            hideFullScreenLoading()

            if (skinAnalysisComplete) {
                navigateHome()
            } else {
                navigateQuestions()
            }
        })

        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner, Observer<Boolean> { networkError ->
            if (networkError == true) {
                showNetworkErrorDialog()
                hideFullScreenLoading()
            }
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer { message ->
            hideFullScreenLoading()

            // Exact server texts are swapped for localized strings; any other message is shown as
            // received.
            when {
                message == "Does not exist user with this username" -> {
                    showMessage(getString(R.string.popup_error), getString(R.string.login_missing_user))
                }
                message == "Password you entered is not correct" -> {
                    showMessage(getString(R.string.popup_error), getString(R.string.login_wrong_password))
                }
                else -> {
                    // Any exception while building or showing this popup is ignored, so loading is
                    // already hidden but no message appears.
                    try {
                        showMessage(getString(R.string.popup_error), message)
                    } catch (e: Exception) {

                    }
                }
            }
        })

        requireView().findViewById<FrameLayout>(R.id.btn_social_google).setSafeOnClickListener {
            // The ID token is requested for the server client id, together with email and profile,
            // so loginWithGoogleToDrupal can read them from the account.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.googleServerClientId))
                    .requestEmail()
                    .requestProfile()
                    .build()

            val mGoogleSignInClient = activity?.let { GoogleSignIn.getClient(it, gso) }
            // No client is built when the fragment has no activity, and the tap then does nothing.
            if (mGoogleSignInClient != null) {
                val signInIntent = mGoogleSignInClient.signInIntent
                // The result returns through onActivityResult, which matches it on
                // GOOGLE_SIGN_IN_CODE.
                startActivityForResult(signInIntent, GOOGLE_SIGN_IN_CODE)
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.btn_social_facebook).setSafeOnClickListener {
            // The result reaches onActivityResult, which passes it to facebookCallbackManager and
            // then to the callback registered in setUpFacebook.
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        }

        requireView().findViewById<RelativeLayout>(R.id.btn_social_twitter).setSafeOnClickListener {
            // An existing Twitter session skips authorization and goes straight to the email
            // request.
            val twitterSession = TwitterCore.getInstance().sessionManager.activeSession

            if (twitterSession == null) {
                twitterAuthClient.authorize(activity, object : com.twitter.sdk.android.core.Callback<TwitterSession>() {
                    override fun success(result: Result<TwitterSession>?) {
                        if (result != null) {
                            loginWithTwitterToDrupal(result.data)
                        } else {
                            showErrorMessage(getString(R.string.something_went_wrong_twitter))
                        }
                    }

                    override fun failure(exception: TwitterException) {
                        if (exception.message != "Authorization failed, request was canceled.") { // A cancelled authorization is also reported as a failure
                            // Only shown while the fragment is attached, because getString needs a
                            // context.
                            if (isAdded) {
                                showErrorMessage(getString(R.string.something_went_wrong_twitter))
                            }
                        }
                    }
                })
            } else {
                loginWithTwitterToDrupal(twitterSession)
            }
        }
    }

    private fun setUpFacebook() {
        // Registers the callback on the LoginManager singleton each time the view is created.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))

        facebookCallbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {

            override fun onSuccess(loginResult: LoginResult) {
                Log.d("Facebook", "onSuccess")

                // The profile may not be loaded yet when login succeeds.
                val profile = Profile.getCurrentProfile()

                if (profile == null) {
                    // Waits for the first profile change, logs in only if the new profile is
                    // non-null, then stops tracking, so at most one change is handled.
                    object : ProfileTracker() {
                        override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                            currentProfile?.let { loginWithFacebookToDrupal(loginResult, it) }
                            this.stopTracking()
                        }
                    }
                } else {
                    loginWithFacebookToDrupal(loginResult, profile)
                }
            }

            override fun onCancel() {
                Log.d("Facebook", "onCancel")
            }

            override fun onError(error: FacebookException) {
                // An authorization error while a token exists logs out and shows a message; with
                // no current token nothing is shown.
                if (error is FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut()
                        showErrorMessage(getString(R.string.device_not_connect_dialog))
                    }
                } else {
                    Log.d("Facebook", "onError ---> " + error.stackTrace + " --- " + error.message)
                    showErrorMessage(getString(R.string.something_went_wrong_facebook))
                }
            }
        })
    }

    private fun setUpTwitter() {
        twitterAuthClient = TwitterAuthClient()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A detached fragment returns here without calling super.onActivityResult.
        if (isDetached) {
            return
        }

        when {
            // Branch order matters: any non-null data is routed by request code, and results with
            // no match fall through to super with nothing else done.
            data != null -> {
                when {
                    requestCode == GOOGLE_SIGN_IN_CODE -> {
                        val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                        loginWithGoogleToDrupal(completedTask)
                    }
                    requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() -> {
                        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
                    }
                    requestCode == twitterAuthClient.requestCode -> {
                        twitterAuthClient.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            // With null data, only request code 140 with resultCode 0 is forwarded, and only when
            // twitterAuthClient uses that same code; for example, code 140 with resultCode 0 goes
            // to twitterAuthClient if its requestCode is 140.
            requestCode == 140 && resultCode == 0 -> {
                if (twitterAuthClient.requestCode == requestCode) {
                    twitterAuthClient.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> {
                // Any other result with null data shows the generic social-login error.
                showErrorMessage(getString(R.string.something_went_wrong_social_login))
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Needs an authorized session, either just created or the active one. Its email result decides
     * whether the profile lookup in loginWithTwitterToDrupal2 runs.
     */
    fun loginWithTwitterToDrupal(twitterSession: TwitterSession?) {
        twitterAuthClient.requestEmail(twitterSession, object : com.twitter.sdk.android.core.Callback<String>() {
            override fun success(result: Result<String>?) {

                val email = result?.data.toString()

                Log.d("twitter", "email: $email")

                // An empty email stops here: the popup explains it, and the active session is
                // cleared so the next tap authorizes again.
                if ((email.compareTo("") != 0 && email != null)) {
                    loginWithTwitterToDrupal2(email, twitterSession)
                } else {
                    showMessage(getString(R.string.popup_error), getString(R.string.twitter_email_error_popup))
                    logOutTwitter()
                }
            }

            override fun failure(exception: TwitterException?) {
                Log.d("Twitter", "Error $exception")
                showErrorMessage(getString(R.string.something_went_wrong_twitter))
            }
        })
    }

    /**
     * Clears only the Twitter SDK session; nothing is changed in the view model.
     */
    private fun logOutTwitter() {
        val twitterCore = TwitterCore.getInstance()
        twitterCore.sessionManager.clearActiveSession()
    }

    /**
     * Loads the Twitter user, then sends the profile built from it, the email and the session
     * token to loginSocial.
     */
    fun loginWithTwitterToDrupal2(email: String, twitterSession: TwitterSession?) {

        val twitterApiClient = TwitterCore.getInstance().apiClient
        val call = twitterApiClient.accountService.verifyCredentials(true, false, true)

        call.enqueue(object : com.twitter.sdk.android.core.Callback<User>() {
            override fun success(result: Result<User>) {
                val data = result.data

                // Full-size profile image over https
                val imageUrl = data.profileImageUrl.replace("_normal", "").replace("http", "https")

                // This coroutine is not tied to the fragment's lifecycle; the context check only
                // skips the download and login when the fragment is no longer attached at launch.
                GlobalScope.launch {
                    if (context != null) {
                        val image = getImageBase64FromURL(imageUrl)

                        viewModel.loginSocial(
                                resources,
                                SocialLoginProfile(
                                        SOCIAL_PROVIDER_TWITTER,
                                        data.idStr,
                                        twitterSession?.authToken?.token.toString(),
                                        email,
                                        data.name,
                                        DORREFENPhilologyRepositoryFactory.getLanguage(),
                                        data.name,
                                        data.name,
                                        Gender.OTHER,
                                        "",
                                        image,
                                        SOCIAL_LOGIN_LEGAL_AGREAMENT,
                                        firebaseToken,
                                        SOCIAL_LOGIN_SUBSCRIBE_TO_NEWSLETTER
                                )
                        )
                    }
                }
            }

            override fun failure(exception: TwitterException) {
                Log.d("Twitter", "Error: " + exception.localizedMessage)
                showErrorMessage(getString(R.string.something_went_wrong_twitter))
            }
        })
    }

    /**
     * Reads the email and birthday through a Graph "me" request, then sends them with the Facebook
     * profile and token to loginSocial.
     */
    fun loginWithFacebookToDrupal(loginResult: LoginResult, account: Profile) {
        lifecycleScope.launch(Dispatchers.Main) {

            val request = GraphRequest.newMeRequest(
                    loginResult.accessToken
            ) { obj, response ->
                if (isDetached) {
                   return@newMeRequest
                }

                // A response error or a missing JSON object ends the flow with the Facebook error
                // snackbar.
                if (response?.error != null || obj == null) {
                    showErrorMessage(getString(R.string.something_went_wrong_facebook))
                } else {

                    var email = ""

                    if (obj.has("email")) {
                        email = obj.getString("email")
                    }

                    // An email is required; without one the user sees a popup and is logged out of
                    // Facebook, so the next attempt starts a fresh login.
                    if ((email.compareTo("") != 0 && email != null)) {

                        if (obj.has("gender")) {
                            obj.getString("gender")
                        }

                        var birthdayTimeStamp = ""

                        if (obj.has("birthday")) {
                            val birthday = obj.getString("birthday")
                            // For example, "01/02/2000" is parsed as January 2 in the device time
                            // zone, and its epoch milliseconds are divided by 1000 into a seconds
                            // string; a missing birthday leaves "".
                            val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

                            format.parse(birthday)?.let {
                                val timeStamp = it.time / 1000
                                birthdayTimeStamp = timeStamp.toString()
                            }
                        }

                        // Get facebook image
                        val imageUrl = account.getProfilePictureUri(100, 100).toString()

                        // Runs in viewModelScope, so the avatar download and loginSocial continue
                        // even if this fragment's view is gone.
                        viewModel.viewModelScope.launch {
                            val image = getImageBase64FromURL(imageUrl)

                            viewModel.loginSocial(
                                    resources,
                                    SocialLoginProfile(
                                            SOCIAL_PROVIDER_FACEBOOK,
                                            account.id.orEmpty(),
                                            loginResult.accessToken.token,
                                            email,
                                            account.name,
                                            DORREFENPhilologyRepositoryFactory.getLanguage(),
                                            account.firstName.orEmpty(),
                                            account.lastName.orEmpty(),
                                            Gender.OTHER,
                                            birthdayTimeStamp,
                                            image,
                                            SOCIAL_LOGIN_LEGAL_AGREAMENT,
                                            firebaseToken,
                                            SOCIAL_LOGIN_SUBSCRIBE_TO_NEWSLETTER
                                    )
                            )
                        }
                    } else {
                        if (context != null) {
                            showMessage(getString(R.string.popup_error), getString(R.string.fb_email_error_popup))
                        }

                        LoginManager.getInstance().logOut()
                    }
                }
            }

            val parameters = Bundle()
            // Limits the Graph response to these four fields, which the callback above reads.
            parameters.putString("fields", "id,email,gender,birthday")

            request.parameters = parameters
            // The request runs off the main thread and calls the callback above when it completes.
            request.executeAsync()
        }
    }

    /**
     * Turns a finished Google sign-in task into a loginSocial call, or shows an error when it
     * fails.
     */
    private fun loginWithGoogleToDrupal(completedTask: Task<GoogleSignInAccount>) {
        try {
            if (isDetached) {
                return
            } else {
                // Throws ApiException when sign-in failed, which the catch below handles.
                val account = completedTask.getResult(ApiException::class.java)

                if (account != null) {
                    // Runs in viewModelScope, so the login outlives this fragment's view.
                    viewModel.viewModelScope.launch {
                        val image = getImageBase64FromURL(account.photoUrl.toString())

                        viewModel.loginSocial(
                                resources,
                                SocialLoginProfile(
                                        SOCIAL_PROVIDER_GOOGLE,
                                        account.id.toString(),
                                        account.idToken.toString(),
                                        account.email.toString(),
                                        account.displayName,
                                        DORREFENPhilologyRepositoryFactory.getLanguage(),
                                        account.givenName.toString(),
                                        account.displayName.toString(),
                                        Gender.OTHER,
                                        "",
                                        image,
                                        SOCIAL_LOGIN_LEGAL_AGREAMENT,
                                        firebaseToken,
                                        SOCIAL_LOGIN_SUBSCRIBE_TO_NEWSLETTER
                                )
                        )
                    }
                } else {
                    showErrorMessage(getString(R.string.something_went_wrong_google))
                }
            }
        } catch (e: ApiException) {
            // A cancelled sign-in is silent; any other status code is logged and shown.
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                Log.d("GoogleSignIn", "signInResult:failed code=" + e.statusCode)
                showErrorMessage(getString(R.string.something_went_wrong_google))
            }
        }
    }

    private fun navigateQuestions() {
        // The "start" argument tells the setup graph that it was opened from login.
        val args = bundleOf("start" to "login")
        navigate(R.id.action_loginFragment_to_setup_graph2, args)
    }

    private fun navigateHome() {
        navigate(R.id.action_loginFragment_to_homefragment)
     }

    fun showErrorMessage(message: String) {
        // Does nothing when there is no view. The snackbar stays until dismissed, and its action
        // callback is empty.
        view?.let {
            it.snackErrorIndefinite(message) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismisses any snackbar left on this view so it does not outlive the screen.
        view?.let {
            it.snackDismiss()
        }
    }

    fun showMessage(title: String, message: String) {
        // Button clicks in the dialog come back through onDialogButtonClick.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialogFragment: DialogFragment, argument: String) {
        // Dismisses even after state has been saved, so closing the dialog cannot throw. The "ok"
        // argument needs no further action.
        dialogFragment.dismissAllowingStateLoss()

        when (argument) {
            "ok" -> {
            }
        }
    }
}
