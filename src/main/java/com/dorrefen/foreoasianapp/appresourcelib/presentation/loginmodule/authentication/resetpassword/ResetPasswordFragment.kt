/*
 * Runs the reset-password screen, where the user enters a code and a new password twice. On each
 * tap of the reset button the inputs are checked, and a failure shows a toast. Valid input closes
 * the keyboard, shows the host activity's loading overlay and hands the code and password to the
 * view model. Three one-shot view-model events then hide the overlay and report the result. On
 * success the screen goes back to login, passing along the email address it received, and the
 * stored token is cleared.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.isValidCode
import com.dorrefen.foreoasianapp.appresourcelib.utils.isValidPassword
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.google.android.material.textfield.TextInputEditText

class ResetPasswordFragment : AppResourceBaseFragment() {

    private lateinit var viewModel: ResetPasswordViewModel

    /**
     * The global config's resource type picks the style: FAQ and LELO get their own, and any other
     * type falls back to DORREFEN.
     */
    override val themeStyle: ThemeStyle
        get() {
            return when (AppResourceConfig.handle.appResourceType) {
                AppResourceType.FAQAppResource -> ThemeStyle.FAQ
                AppResourceType.LELOAppResource -> ThemeStyle.LELO
                else -> ThemeStyle.DORREFEN
            }
        }

    /**
     * Stays empty unless the arguments carry a String under the address key; it is forwarded to
     * the login screen after a successful reset.
     */
    private var emailAddress = ""

    override fun initLayoutResId(): Int = R.layout.reset_password_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The value is used only after an `is String` check, so a missing key or a value of
        // another type leaves emailAddress empty.
        arguments?.getSerializable(EMAIL_ADDRESS)?.let {
            if (it is String) {
                emailAddress = it
            }
        }

        // This must run before the click listener and the observers below, since both use
        // viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            ResetPasswordViewModel::class.java
        )

        // The first pass checks the code, then the password, then the retyped password, and toasts
        // the first one that fails, so only one message shows per tap.
        requireView().findViewById<TextView>(R.id.reset_password_button).setSafeOnClickListener {
            if (!isValidCode(requireView().findViewById<TextInputEditText>(R.id.code_view).text.toString())) {
                toast(resources.getString(R.string.field_error_invalid_code))
            } else if (!isValidPassword(requireView().findViewById<TextInputEditText>(R.id.password_view).text.toString())) {
                toast(resources.getString(R.string.field_error_invalid_password))
            } else {
                val retype = requireView().findViewById<TextInputEditText>(R.id.password_retype_view).text.toString()
                if (!isValidPassword(retype)) {
                    toast(resources.getString(R.string.field_error_invalid_password))
                } else {
                    closeKeyboard(requireActivity())
                    // The overlay shown here is hidden by one of the three observers below, or at
                    // once in the else branch when the request is not sent.
                    showFullScreenLoading()
                    val code = requireView().findViewById<TextInputEditText>(R.id.code_view).text.toString()
                    val password = requireView().findViewById<TextInputEditText>(R.id.password_view).text.toString()
                    val passwordRetype = requireView().findViewById<TextInputEditText>(R.id.password_retype_view).text.toString()
                    // The fields are read again, and the two passwords must match exactly; for
                    // example "abc12345" against "abc12346" gives a non-zero compareTo and shows
                    // the different-password message.
                    if (isValidCode(code) && isValidPassword(password) && passwordRetype.compareTo(password) == 0) {
                        viewModel.resetPassword(resources, code, password)
                    } else {
                        hideFullScreenLoading()
                        if (!isValidCode(code)) {
                            toast(getString(R.string.reset_password_enter_code))
                        } else if (!isValidPassword(password) or !isValidPassword(passwordRetype)) {
                            toast(getString(R.string.reset_password_enter_password))
                        } else if (passwordRetype.compareTo(password) != 0) {
                            toast(getString(R.string.reset_password_different_password))
                        }
                    }
                }
            }
        }

        viewModel.navigateLoginEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            // The toast is shown only while the fragment still has a context, but navigation
            // happens either way.
            context?.let { context ->
                toast(context.getString(R.string.change_password_success))
            }
            navigateLogin()
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            toast(it)
        })

        // Only a true value acts; false leaves any overlay in place.
        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner, Observer {
            if (it) {
                toast(getString(R.string.network_error_dialog_message))
                hideFullScreenLoading()
            }
        })
    }

    /**
     * The login fragment is opened with the saved email before destroyUserFile asks the handler to
     * destroy its token.
     */
    private fun navigateLogin() {
        navigate(
            resId = R.id.action_resetPasswordFragment_to_loginFragment,
            args = LoginFragment.createBundle(emailAddress)
        )
        viewModel.destroyUserFile()
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    /**
     * The overlay belongs to LoginActivity; under any other host the safe cast yields null and
     * nothing is shown, and hideFullScreenLoading below behaves the same way.
     */
    override fun showFullScreenLoading() {
        (activity as? LoginActivity)?.showFullScreenLoading()
    }

    override fun hideFullScreenLoading() {
        (activity as? LoginActivity)?.hideFullScreenLoading()
    }

    companion object {
        private const val EMAIL_ADDRESS = "address"

        /**
         * Puts the address under the key that onViewCreated reads back.
         */
        fun createBundle(address: String) = bundleOf(
            EMAIL_ADDRESS to address
        )
    }
}
