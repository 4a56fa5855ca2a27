/*
 * Lets a user finish a password reset by entering a code and a new password twice, then sends the
 * code and password to ResetPasswordViewModel.resetPassword. Each field is checked as it is typed
 * and again on submit, where the first rule that fails picks a single error popup. The view
 * model's events then drive the screen: a login event opens the login screen with the email passed
 * in through createBundle, while error and network events clear the loading overlay and report the
 * problem.
 */
package com.dorrefen.foreoapp.presentation.authentication.resetpassword

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.authentication.login.LoginFragment
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoapp.shop.utils.isValidCode
import com.dorrefen.foreoapp.shop.utils.isValidPassword
import com.dorrefen.foreoapp.shop.utils.validateOnTextChanged
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.google.android.material.textfield.TextInputEditText

class ResetPasswordFragment : BaseFragment() {

    /**
     * Set in onViewCreated; as with any lateinit property, reading it before then throws.
     */
    private lateinit var viewModel: ResetPasswordViewModel

    /**
     * Stays empty unless the arguments hold a String under EMAIL_ADDRESS; it is forwarded
     * unchanged to the login screen.
     */
    private var emailAddress: String = ""
    /**
     * Replaced by a new instance every time showMessage runs, so each popup is a fresh dialog
     * wired to onDialogButtonClick.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    override fun initLayoutResId(): Int = R.layout.reset_password_fragment


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable(EMAIL_ADDRESS) as? String)?.let { emailAddress = it }

        viewModel = ViewModelProvider(this, viewModelFactory)[ResetPasswordViewModel::class.java]

        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).leftBtn.setOnClickListener {
            closeKeyboard(requireActivity())
            navigateBack()
        }

        // Each field is re-validated as its text changes; the retype field only gets the password
        // rule here, and whether it matches is checked on submit.
        requireView().findViewById<TextInputEditText>(R.id.code_view).validateOnTextChanged(
            getString(R.string.field_error_invalid_code)
        ) { s -> s.isValidCode() }
        requireView().findViewById<TextInputEditText>(R.id.password_view).validateOnTextChanged(
            getString(R.string.field_error_invalid_password)
        ) { s -> s.isValidPassword() }
        requireView().findViewById<TextInputEditText>(R.id.password_retype_view).validateOnTextChanged(
            getString(R.string.field_error_invalid_password)
        ) { s -> s.isValidPassword() }
        requireView().findViewById<AppCompatButton>(R.id.reset_password_button).setSafeOnClickListener {
            closeKeyboard(requireActivity())
            // The overlay goes up before validation; the else branch takes it down at once, and on
            // the valid path it stays until errorMessageEvent or showNetworkErrorDialog hides it.
            showFullScreenLoading()
            val code = requireView().findViewById<TextInputEditText>(R.id.code_view).text.toString()
            val password = requireView().findViewById<TextInputEditText>(R.id.password_view).text.toString()
            val passwordRetype = requireView().findViewById<TextInputEditText>(R.id.password_retype_view).text.toString()

            // compareTo returns 0 only when the two strings are exactly equal, including case.
            if (code.isValidCode() && password.isValidPassword() && (passwordRetype.compareTo(password) == 0)) {
                viewModel.resetPassword(resources, code, password)
            } else {
                hideFullScreenLoading()
                // Only the first failing rule is reported: with a valid code, a password that
                // fails isValidPassword and a different retype, the user sees the enter-password
                // message, not the mismatch one.
                when {
                    !code.isValidCode() -> showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.reset_password_enter_code)
                    )
                    // `or` evaluates both sides, so either password field failing the rule lands
                    // in this branch.
                    !password.isValidPassword() or !passwordRetype.isValidPassword() -> showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.reset_password_enter_password)
                    )
                    (passwordRetype.compareTo(password) != 0) -> showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.reset_password_different_password)
                    )
                }
            }
        }

        /** Observe */
        viewModel.navigateLoginEvent.observe(viewLifecycleOwner) {
            navigateLogin()
        }

        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            showMessage(getString(R.string.popup_error), it)
        }

        // Only a true value reacts; false or null is ignored.
        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                showNetworkErrorDialog()
                hideFullScreenLoading()
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Passes the stored email, which may be empty, to LoginFragment through its own bundle builder
     * rather than the generated directions class.
     */
    private fun navigateLogin() = navigate(
        R.id.action_resetPasswordFragment_to_loginFragment,
        LoginFragment.createBundle(emailAddress)
    )

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses the dialog; any other tag leaves it open.
     * dismissAllowingStateLoss does not throw if the state has already been saved.
     */
    private fun onDialogButtonClick(dialogFragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            dialogFragment.dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val EMAIL_ADDRESS = "address"

        /**
         * Builds the arguments that onViewCreated reads back under the same key.
         */
        fun createBundle(address: String) = bundleOf(EMAIL_ADDRESS to address)
    }
}
