/*
 * Hosts the forgot-password form. The send button reads the email field, and only a valid address
 * shows the loading overlay and sends a request through ForgotPasswordViewModel. Three view model
 * events then drive the screen: navigation to reset password, an error string shown in a pop-up,
 * or the network error dialog, and the last two hide the overlay. The submitted email is kept in a
 * field so the reset-password bundle carries it.
 */
package com.dorrefen.foreoapp.presentation.authentication.forgotpassword

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.ErrorBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.authentication.resetpassword.ResetPasswordFragment
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoapp.shop.utils.isValidEmail
import com.dorrefen.foreoapp.shop.utils.validateOnTextChanged
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.google.android.material.textfield.TextInputEditText

class ForgotPasswordFragment : BaseFragment() {
    
    override fun initLayoutResId() = R.layout.forgot_password_fragment
    private lateinit var viewModel: ForgotPasswordViewModel

    //dialog
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * Set only when the send button is pressed, so tapping the reset link first passes on the
     * initial value.
     */
    private var email: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get ViewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)

        //UI and events
        val toolbar = requireView().findViewById<DorrefenToolbar>(R.id.toolbar)


        toolbar.leftBtn.setOnClickListener {
            requireActivity().closeKeyboard()
            navigateBack()
        }

        requireView().findViewById<TextInputEditText>(R.id.email_view).validateOnTextChanged(
            getString(R.string.field_error_invalid_email)
        ) { it.isValidEmail() }


        requireView().findViewById<AppCompatButton>(R.id.forgot_password_button).setSafeOnClickListener {
            requireActivity().closeKeyboard()
            email = requireView().findViewById<TextInputEditText>(R.id.email_view).text.toString()

            // An invalid address sends nothing and leaves no loading overlay up.
            val valid = email.isValidEmail()

            if (valid) {
                showFullScreenLoading()
                viewModel.sendForgotPasswordLink(resources, email)
            }

        }

        requireView().findViewById<TextView>(R.id.reset_password_button).setOnClickListener {
            requireActivity().closeKeyboard()
            // Clears any overlay left from a pending send before leaving the screen.
            hideFullScreenLoading()

            navigateResetPassword()

        }

        viewModel.navigateResetPasswordEvent.observe(viewLifecycleOwner, Observer {
            navigateResetPassword()
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()

            try {
                // The event string is first read as a JSON error body. When parsing throws, the
                // raw string itself is shown under the generic error title.
                val message = GsonUtil.jsonToBean<ErrorBean>(it, ErrorBean::class.java)

                val title = message?.errors?.get(0)?.title
                val detail = message?.errors?.get(0)?.detail

                // An empty errors list throws and lands in the catch. A null title or detail shows
                // no pop-up, although the overlay is already hidden.
                if (title != null && detail !=null) showMessage(title,detail)

            }catch (exception:Exception){
                showMessage(getString(R.string.popup_error),it)
            }
        })

        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner, Observer {
            // Only true opens the dialog; false or null is ignored.
            if (it == true) {
                showNetworkErrorDialog()
                hideFullScreenLoading()
            }
        })

    }

    //Navigation
    private fun navigateBack() {
        findNavController().popBackStack()
    }


    private fun navigateResetPassword() {

        // The bundle uses the stored email field, not the current text of the input.
        navigate(
            R.id.action_forgotPasswordFragment_to_resetPasswordFragment,
            ResetPasswordFragment.createBundle(email)
        )
    }

    private fun showMessage(title: String, message:String){
        //initiate pop up fragment
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title = title,
            message = message
        )

        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag dismisses. dismissAllowingStateLoss lets the dialog close even after
        // the fragment's state has been saved.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
        }
    }

}
