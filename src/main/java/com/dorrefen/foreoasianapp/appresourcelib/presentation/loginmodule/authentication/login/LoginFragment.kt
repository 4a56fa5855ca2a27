package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.isValidEmail
import com.dorrefen.foreoasianapp.appresourcelib.utils.isValidPassword
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.snackDismiss
import com.dorrefen.foreoasianapp.appresourcelib.utils.snackErrorIndefinite
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.google.android.material.textfield.TextInputEditText

/**
 * Signs in by email and password or through Google, Facebook or Twitter. The social sign-ins run
 * in the login module handler; every profile they give ends in the view model, like an email
 * login. A successful login closes LoginActivity with RESULT_OK.
 */
class LoginFragment : AppResourceBaseFragment() {

    private lateinit var popUpFragment: PopUpFragment

    private lateinit var viewModel: LoginViewModel

    /** Set once the screen has gone on to the form it was opened for, so coming back here stays here. */
    private var targetOpened = false

    companion object {
        private const val EMAIL_ADDRESS = "address"

        // The address is read back in onViewCreated to prefill the email field.
        fun createBundle(address: String): Bundle {
            return bundleOf(EMAIL_ADDRESS to address)
        }

        // Provider names go in the first field of every SocialLoginProfile sent from this screen.
        val SOCIAL_PROVIDER_GOOGLE = "Google"
        val SOCIAL_PROVIDER_FACEBOOK = "Facebook"
        val SOCIAL_PROVIDER_TWITTER = "Twitter"
        val SOCIAL_LOGIN_SUBSCRIBE_TO_NEWSLETTER = false

        val firebaseToken = "firebaseTokenPlaceholder"

        val SOCIAL_LOGIN_LEGAL_AGREAMENT = 1
        // onActivityResult tests this code before the Facebook and Twitter codes, so it has to
        // stay distinct from both.
        val GOOGLE_SIGN_IN_CODE = 123

        /**
         * How the current sign-in started ("email", "google", "facebook" or "twitter"); the
         * activation screen logs it with the success.
         */
        var LOGIN_TYPE: String? = null
    }

    override val themeStyle: ThemeStyle get() {
        val type = AppResourceConfig.handle.appResourceType
        return if (type == AppResourceType.FAQAppResource) {
            ThemeStyle.FAQ
        } else if (type == AppResourceType.LELOAppResource) {
            ThemeStyle.LELO
        } else {
            ThemeStyle.DORREFEN
        }
    }

    override fun initLayoutResId(): Int = R.layout.login_fragment

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString(EMAIL_ADDRESS)?.let { address ->
            view.findViewById<TextInputEditText>(R.id.email_view).setText(address)
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        // The policy agreement is asked for only by the FAQ app in Chinese, as on account creation.
        view.findViewById<Group>(R.id.group_policy).setVisible(
            AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource && AppResourceConfig.isZHCode()
        )

        setListeners(view)
        setObserve()

        // Opened to create an account, the screen goes on to that form once; its "already have an
        // account" button comes back here.
        if (!targetOpened && savedInstanceState == null &&
            LoginFragmentArgs.fromBundle(requireArguments()).target == LoginTarget.CREATE_ACCOUNT
        ) {
            targetOpened = true
            navigate(LoginFragmentDirections.actionLoginFragmentToCreateAccountFragment(LoginTarget.CREATE_ACCOUNT))
        }
    }

    private fun setListeners(view: View) {
        view.findViewById<TextView>(R.id.button_login).setSafeOnClickListener {
            closeKeyboard(requireActivity())

            val email = view.findViewById<TextInputEditText>(R.id.email_view).text.toString()
            val password = view.findViewById<TextInputEditText>(R.id.password_view).text.toString()

            // Invalid input sends nothing; the first invalid field is named.
            when {
                !email.isValidEmail() -> toast(getString(R.string.field_error_invalid_email))
                !password.isValidPassword() -> toast(getString(R.string.field_error_invalid_password))
                else -> {
                    LOGIN_TYPE = "email"
                    // The loading overlay is hidden again by the logged-in, network error or error
                    // message observers.
                    showFullScreenLoading()
                    viewModel.login(resources, email, password)
                }
            }
        }

        view.findViewById<ImageView>(R.id.iv_delete_email).setSafeOnClickListener {
            view.findViewById<TextInputEditText>(R.id.email_view).setText("")
        }

        view.findViewById<TextView>(R.id.forgot_password_button).setSafeOnClickListener {
            navigate(LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment())
        }

        view.findViewById<Button>(R.id.create_account_button).setSafeOnClickListener {
            navigate(LoginFragmentDirections.actionLoginFragmentToCreateAccountFragment())
        }

        view.findViewById<FrameLayout>(R.id.btn_social_google).setSafeOnClickListener {
            LOGIN_TYPE = "google"
            // The result comes back through onActivityResult under GOOGLE_SIGN_IN_CODE.
            AppResourceConfig.handle.loginModuleHandler?.loginWithGoogle(
                requireActivity(), this, getString(R.string.googleServerClientId)
            )
        }

        view.findViewById<FrameLayout>(R.id.btn_social_facebook).setSafeOnClickListener {
            LOGIN_TYPE = "facebook"
            AppResourceConfig.handle.loginModuleHandler?.loginWithFacebook(
                listOf("public_profile", "email"), requireActivity(), this, getString(R.string.facebook_app_id),
                ::showMessage, ::showErrorMessage, ::showLoading, ::loginSocial
            )
        }

        view.findViewById<FrameLayout>(R.id.btn_social_twitter).setSafeOnClickListener {
            LOGIN_TYPE = "twitter"
            AppResourceConfig.handle.loginModuleHandler?.loginWithTwitter(
                requireActivity(), this, ::showMessage, ::showErrorMessage, ::showLoading, ::loginSocial
            )
        }
    }

    private fun setObserve() {
        // The account still needs activation. The credentials currently typed are handed to the
        // activation screen.
        viewModel.navigateAccountEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            val email = requireView().findViewById<TextInputEditText>(R.id.email_view).text.toString()
            val password = requireView().findViewById<TextInputEditText>(R.id.password_view).text.toString()
            navigate(LoginFragmentDirections.actionLoginFragmentToActivateUserFragment(email, password))
            (activity as? LoginActivity)?.setBottomSheet2Low()
        })

        viewModel.loggedInEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            viewModel.refreshDevices()
            viewModel.firebaseInit()
            // Only a LoginActivity host logs the success and finishes with RESULT_OK.
            if (activity is LoginActivity) {
                AppResourceConfig.handle.logHandler?.invoke(
                    "login_success", bundleOf(
                        "source" to LoginActivity.source,
                        "type" to (LOGIN_TYPE ?: "email"),
                        "userID" to (viewModel.getUser()?.uuid ?: "")
                    )
                )
                (activity as LoginActivity).finishForResult(Activity.RESULT_OK)
            }
        })

        // Only true acts. Other values leave the overlay as it is.
        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner, Observer { networkError ->
            if (networkError == true) {
                showNetworkErrorDialog()
                hideFullScreenLoading()
            }
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer { message ->
            hideFullScreenLoading()

            when (message) {
                // These two server messages are matched by exact text and replaced with localized
                // strings. Any other message is shown as received.
                "Does not exist user with this username" -> {
                    showMessage(getString(R.string.popup_error), getString(R.string.login_missing_user))
                }
                "Password you entered is not correct" -> {
                    showMessage(getString(R.string.popup_error), getString(R.string.login_wrong_password))
                }
                else -> showMessage(getString(R.string.popup_error), message)
            }
        })
    }

    private fun loginSocial(profile: SocialLoginProfile) {
        viewModel.loginSocial(resources, profile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isDetached) {
            return
        }
        AppResourceConfig.handle.loginModuleHandler?.onActivityResult(
            requestCode, resultCode, data, requireActivity(), this,
            ::showMessage, ::showErrorMessage, ::showLoading, ::loginSocial
        )
    }

    /**
     * LoginActivity calls this with false when a sign-in activity comes back with nothing to do.
     */
    fun showLoading(flag: Boolean) {
        if (flag) showFullScreenLoading() else hideFullScreenLoading()
    }

    /**
     * Does nothing unless the host activity is LoginActivity. The same holds for
     * hideFullScreenLoading.
     */
    override fun showFullScreenLoading() {
        (activity as? LoginActivity)?.showFullScreenLoading()
    }

    override fun hideFullScreenLoading() {
        (activity as? LoginActivity)?.hideFullScreenLoading()
    }

    /**
     * Does nothing without a view. The indefinite snackbar stays until dismissed, which
     * onDestroyView does.
     */
    fun showErrorMessage(message: String?) {
        view?.snackErrorIndefinite(message.orEmpty()) { }
    }

    override fun onDestroyView() {
        // Dismisses any indefinite snackbar left by showErrorMessage.
        view?.snackDismiss()
        super.onDestroyView()
    }

    fun showMessage(title: String?, message: String?) {
        // Builds a new pop-up on every call. popUpFragment keeps only the latest one.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title.orEmpty(), message.orEmpty())
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialogFragment: DialogFragment, argument: String) {
        // Dismissing with state loss allowed lets this work after the state has been saved.
        dialogFragment.dismissAllowingStateLoss()
    }
}
