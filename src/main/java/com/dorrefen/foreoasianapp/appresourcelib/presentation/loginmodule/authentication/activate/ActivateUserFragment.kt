/*
 * Runs the account-activation step of sign-in. The user enters the code sent to their email, and
 * the fragment passes it, with the email from its navigation arguments, to ActivateUserViewModel,
 * or asks the view model to resend the code. Results come back as LiveData events observed in
 * setObserve. Each event hides the loading overlay that the click listeners showed, then shows a
 * toast, returns to the login screen, or finishes LoginActivity with RESULT_OK. isActivated is set
 * only by the success event, and onDestroy reads it to decide whether the view model's
 * destroyUserFile runs.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.isValidCode
import com.dorrefen.foreoasianapp.appresourcelib.utils.makeLinks
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.google.android.material.textfield.TextInputEditText

class ActivateUserFragment : AppResourceBaseFragment() {

    private val args: ActivateUserFragmentArgs by navArgs()

    override fun initLayoutResId() = R.layout.activate_user_fragment

    /**
     * The theme follows the configured resource type: LELOAppResource gives ThemeStyle.LELO, and
     * any type other than FAQ or LELO gives DORREFEN.
     */
    override val themeStyle: ThemeStyle get() {
        return when (AppResourceConfig.handle.appResourceType) {
            AppResourceType.FAQAppResource -> ThemeStyle.FAQ
            AppResourceType.LELOAppResource -> ThemeStyle.LELO
            else -> ThemeStyle.DORREFEN
        }
    }

    private var viewModel: ActivateUserViewModel? = null

    private var isActivated: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created before setListener and setObserve because both reach it
        // through nullable calls, and observing a still-null view model would register nothing.
        viewModel = ViewModelProvider(this, viewModelFactory)[ActivateUserViewModel::class.java]
        setListener()
        setObserve()


        AppResourceConfig.handle.logHandler?.invoke(
            "login_createAccount_code_Popup", bundleOf(
                "source" to LoginActivity.source
            )
        )

    }

    private fun setObserve() {
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed even
        // if the fragment itself lives on.
        viewModel?.verifyAccountSuccessEvent?.observe(viewLifecycleOwner) {
            isActivated = true
            hideFullScreenLoading()
            context?.getString(R.string.succeed)?.let { message -> toast(message) }

            // Without an access token the user still has to sign in.
            val accessToken = viewModel?.user?.accessToken
            if (accessToken.isNullOrEmpty()) {
                navigateLogin()
            } else {
                viewModel?.refreshDevices()
                viewModel?.firebaseInit()
                // Only a LoginActivity host is finished; under any other host the fragment stays
                // on screen after success. In the analytics event, type falls back to "email" and
                // userID to an empty string when they are missing.
                if(activity is LoginActivity){
                    AppResourceConfig.handle.logHandler?.invoke(
                        "login_success", bundleOf(
                            "source" to LoginActivity.source,
                            "type" to (LoginFragment.LOGIN_TYPE ?: "email"),
                            "userID" to (viewModel?.user?.uuid ?: "")
                        )
                    )

                    (activity as LoginActivity).finishForResult(Activity.RESULT_OK)
                }
            }

        }
        viewModel?.resendVerifyCodeEvent?.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            toast(resources.getString(R.string.succeed))
        }
        viewModel?.errorMessageEvent?.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            toast(it)
        }
    }

    private fun setListener() {
        // init toolbar
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).apply {
            // hiding view
            this.visibility = View.GONE
        }
        // init button

        requireView().findViewById<TextView>(R.id.tv_resend_email_code).makeLinks(
            arrayOf(Pair(resources.getString(R.string.verificationCode_resendButton_title), {})),
            if (isDarkTheme()) R.color.white else R.color.slate
        )

        // The link passed to makeLinks above has an empty action, so resending is driven by this
        // click listener on the whole text view, using the email from the navigation arguments.
        requireView().findViewById<TextView>(R.id.tv_resend_email_code).setSafeOnClickListener {
            showFullScreenLoading()
            viewModel?.resendVerifyCode(resources, args.email)
        }

        requireView().findViewById<TextView>(R.id.activate_user_button)
            .setSafeOnClickListener {

                AppResourceConfig.handle.logHandler?.invoke(
                    "login_createAccount_code_ConfirmAccount", bundleOf(
                        "source" to LoginActivity.source
                    )
                )

                closeKeyboard(requireActivity())
                val code = requireView().findViewById<TextInputEditText>(R.id.code_view)?.text.toString()
                // An invalid code only shows a toast, with no loading overlay and no view model
                // call; the keyboard is closed in either case.
                if (code.isValidCode()) {
                    showFullScreenLoading()
                    viewModel?.verifyAccount(resources, code, args.email)
                } else {
                    toast(resources.getString(R.string.field_error_invalid_code))
                }
            }
    }

    private fun navigateLogin() {
        navigate(R.id.action_activateUserFragment_to_loginFragment)
        val loginActivity = activity
        if (loginActivity is LoginActivity) {
            loginActivity.setBottomSheet2High()
        }
    }

    @Suppress("unused")
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The overlay is shown only through a LoginActivity host; under other hosts both overlay
     * methods do nothing, so the hide calls in the observers have no effect.
     */
    override fun showFullScreenLoading() {
        val loginActivity = activity
        if (loginActivity is LoginActivity) {
            loginActivity.showFullScreenLoading()
        }
    }

    override fun hideFullScreenLoading() {
        val loginActivity = activity
        if (loginActivity is LoginActivity) {
            loginActivity.hideFullScreenLoading()
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
        // not use.
    }

    /**
     * This runs whenever the fragment is destroyed without a successful verification, for example
     * when the user backs out before entering the code, and in that case the view model's
     * destroyUserFile is called.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isActivated) {
            viewModel?.destroyUserFile()
        }
    }
}
