/*
 * Runs the forgot-password screen: the user enters an email, taps the reset button, the address is
 * checked locally, and the view model is asked to send a reset link while a full-screen loader is
 * shown. The view model reports back through three events observed here. On success the loader is
 * hidden and the screen moves to reset-password with the same email. An error body becomes a
 * toast, and a network failure shows a dialog. The view model must be created in onViewCreated
 * before the observers and the click listener use it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.ErrorBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword.ResetPasswordFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.isValidEmail
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.google.android.material.textfield.TextInputEditText

class ForgotPasswordFragment: AppResourceBaseFragment() {

    private lateinit var viewModel: ForgotPasswordViewModel
    private val popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * Saved at click time so that navigateResetPassword, which runs later when the success event
     * fires, passes exactly the address that was submitted.
     */
    private var email = ""

    override fun initLayoutResId(): Int = R.layout.forgot_password_fragment

    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setObserve, which reads the view model's events straight away and would
        // hit an uninitialized lateinit property otherwise.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)

        setListener()

        setObserve()

        AppResourceConfig.handle.logHandler?.invoke("login_Forgetpassword_Popup", bundleOf("source" to LoginActivity.source))
    }

    private fun setObserve() {
        // Uses viewLifecycleOwner so that observers are dropped when the view is destroyed and are
        // not stacked twice if the view is recreated.
        viewModel.navigateResetPasswordEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            navigateResetPassword()
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            try {
                val error = GsonUtil.jsonToBean(it, ErrorBean::class.java)
                // If the errors list is empty, get(0) throws and the catch below shows the raw
                // text. If title or status is null, no message is shown at all.
                val errorMessage = error?.errors?.get(0)?.title
                val errorStatus = error?.errors?.get(0)?.status
                if (errorMessage != null && errorStatus != null) {
                    showMessage(errorMessage, errorStatus)
                }
            } catch (e: Exception) {
                // Not a JSON error body: show the raw message
                toast(it)
            }
        })

        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner, Observer {
            // A false value is ignored, so the loader is only hidden here when the dialog is
            // actually shown.
            if (it) {
                showNetworkErrorDialog()
                hideFullScreenLoading()
            }
        })
    }

    private fun navigateResetPassword() {
        val bundle = ResetPasswordFragment.createBundle(email)
        navigate(
            R.id.action_forgotPasswordFragment_to_resetPasswordFragment,
            bundle)
    }

    private fun showMessage(errorMessage: String, errorStatus: String) {
        // Only this exact server text combined with status "422" is replaced by the app's own
        // string. It falls back to the server text when the fragment has no context.
        if (errorMessage == "Verification code cannot be sent" && errorStatus == "422")
            toast(context?.getString(R.string.verification_code_cannot_be_sent) ?: errorMessage)
        else
            toast(errorMessage)
    }

    override val themeStyle: ThemeStyle get() {
        // FAQ and LELO get their own theme; every other resource type falls back to DORREFEN.
        return when (AppResourceConfig.handle.appResourceType) {
            AppResourceType.FAQAppResource -> ThemeStyle.FAQ
            AppResourceType.LELOAppResource -> ThemeStyle.LELO
            else -> ThemeStyle.DORREFEN
        }
    }

    private fun setListener() {
        val forgotPasswordButton = requireView().findViewById<TextView>(R.id.forgot_password_button)
        forgotPasswordButton.setSafeOnClickListener {
            AppResourceConfig.handle.logHandler?.invoke("login_Forgetpassword_ResetClick", bundleOf("source" to LoginActivity.source))
            closeKeyboard(requireActivity())
            // The email is read when the button is tapped rather than stored from typing, so it is
            // whatever the field holds at that moment.
            email = requireView().findViewById<TextInputEditText>(R.id.email_view).text.toString()
            if (email.isValidEmail()) {
                showFullScreenLoading()
                viewModel.sendForgotPasswordLink(resources, email)
            }
            else
                toast(resources.getString(R.string.field_error_invalid_email))
        }
    }

    /**
     * Only the "ok" tag is handled, by dismissing without a state check. Any other tag leaves the
     * dialog open.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag:String){
        when (tag){
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun showFullScreenLoading() {
        // Both loader overrides do nothing unless the host is LoginActivity, so in any other host
        // no loader appears.
        if(activity is LoginActivity){
            val activity: LoginActivity = activity as LoginActivity
            activity.showFullScreenLoading()
        }
    }

    override fun hideFullScreenLoading() {
        if(activity is LoginActivity){
            val activity: LoginActivity = activity as LoginActivity
            activity.hideFullScreenLoading()
        }
    }
}
