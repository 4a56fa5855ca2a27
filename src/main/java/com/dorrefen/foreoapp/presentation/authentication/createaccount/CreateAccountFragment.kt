/*
 * Runs the sign-up screen. Four text fields are checked as the user types, and the create button
 * checks them all again. If they pass, it shows a loader and hands the fields and the newsletter
 * switch state to CreateAccountViewModel. Three view-model events drive the rest: success opens
 * the activation screen with the typed email, a server error message opens a popup, and a network
 * failure opens a dialog. The two clickable phrases in the terms text open WebViewFragment
 * screens. The view model must be assigned before the observers are registered, since it is a
 * lateinit field.
 */
package com.dorrefen.foreoapp.presentation.authentication.createaccount

import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.authentication.terms.WebViewFragment
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoapp.shop.utils.isValidEmail
import com.dorrefen.foreoapp.shop.utils.isValidName
import com.dorrefen.foreoapp.shop.utils.isValidPassword
import com.dorrefen.foreoapp.presentation.utils.makeLinks
import com.dorrefen.foreoapp.presentation.utils.snackDismiss
import com.dorrefen.foreoapp.presentation.utils.snackError
import com.dorrefen.foreoapp.shop.utils.validateOnTextChanged
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.google.android.material.textfield.TextInputEditText

class CreateAccountFragment : BaseFragment() {

    override fun initLayoutResId(): Int {
        return R.layout.create_account_fragment
    }

    private lateinit var viewModel: CreateAccountViewModel

    // PopUp Fragment
    private var popUpFragment = PopUpFragment.newInstance { dialog, tag ->
        onDialogButtonClick(dialog, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is bound to this fragment's ViewModelStore, so it keeps its state while
        // this fragment instance exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(com.dorrefen.foreoapp.presentation.authentication.createaccount.CreateAccountViewModel::class.java)

        (view.findViewById<DorrefenToolbar>(R.id.toolbar)).leftBtn.setOnClickListener {
            closeKeyboard(requireActivity())
            this.navigateBack()
        }

        // Each field shows its error string while its text fails the check. These checks only mark
        // the field and never block the button, which repeats them when tapped.
        view.findViewById<TextInputEditText>(R.id.email_view).validateOnTextChanged(getString(R.string.field_error_invalid_email)) { s ->
            s.isValidEmail()
        }

        view.findViewById<TextInputEditText>(R.id.password_view).validateOnTextChanged(getString(R.string.field_error_invalid_password)) {s ->
            s.isValidPassword()
        }

        view.findViewById<TextInputEditText>(R.id.first_name_view).validateOnTextChanged(getString(R.string.field_error_invalid_name)) { s ->
            s.isValidName()
        }

        view.findViewById<TextInputEditText>(R.id.last_name_view).validateOnTextChanged(getString(R.string.field_error_invalid_last_name)) { s ->
            s.isValidName()
        }

        // A tap reads all fields at that moment, so the request always uses the current text.
        view.findViewById<AppCompatButton>(R.id.create_account_button).setSafeOnClickListener {
            closeKeyboard(requireActivity())
            val firstName = view.findViewById<TextInputEditText>(R.id.first_name_view).text.toString()
            val lastName = view.findViewById<TextInputEditText>(R.id.last_name_view).text.toString()
            val email = view.findViewById<TextInputEditText>(R.id.email_view).text.toString()
            val password = view.findViewById<TextInputEditText>(R.id.password_view).text.toString()
            val doesAgree = view.findViewById<Switch>(R.id.newsletter_switch).isChecked
            when {
                // The request is sent only when all four checks pass. The loader shown here is
                // hidden by the error or network-error observers below.
                firstName.isValidName() && lastName.isValidName() && email.isValidEmail() && password.isValidPassword() -> {
                    showFullScreenLoading()
                    viewModel.createAccount(resources, firstName, lastName, email, password, doesAgree)
                }
                else -> {
                    // Local validation failures use a snackbar, while server errors from the view
                    // model use a popup dialog.
                    hideFullScreenLoading()
                    val errorMessage =  getString(R.string.field_error_missing_fields)
                    showErrorMessage(errorMessage)
                }
            }
        }

        // makeLinks pairs each visible phrase with a click action. Each action passes a toolbar
        // title and a URL to WebViewFragment through a bundle.
        val termsClickableText = getString(R.string.create_account_terms_clickable)
        val privacyClickableText = getString(R.string.create_account_privacy_clickable)
        (view.findViewById<TextView>(R.id.terms_view)).makeLinks(
            Pair(termsClickableText, {
                val bundle = WebViewFragment.createBundle(
                    getString(R.string.create_account_terms_clickable),
                    getString(R.string.privacy_policy_url)
                )
                navigate(R.id.action_createAccountFragment_to_webViewFragment, bundle)
            }),
            Pair(privacyClickableText, {
                val bundle = WebViewFragment.createBundle(
                    getString(R.string.privacy_policy_toolbar),
                    getString(R.string.privacy_policy_url)
                )
                navigate(R.id.action_createAccountFragment_to_webViewFragment, bundle)
            })
        )

        // The event's value is ignored. navigateActivateUser reads the email again from the field
        // instead.
        viewModel.navigateActivateUserEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            this.navigateActivateUser()
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            hideFullScreenLoading()
            this.showMessage(
                getString(R.string.popup_error),
                it
            )
        })

        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Only a true value opens the dialog. False or null leaves the screen as it is, loader
            // included.
            if(it == true) {
                showNetworkErrorDialog()
                hideFullScreenLoading()
            }
        })
    }

    /**
     * This is called only from an observer tied to viewLifecycleOwner, which delivers only while
     * the view exists, so view is not null here.
     */
    private fun navigateActivateUser() {
        navigate(CreateAccountFragmentDirections.actionCreateAccountFragmentToActivateUserFragment(
            view!!.findViewById<TextInputEditText>(R.id.email_view).text.toString()
        ))
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showErrorMessage(errorMessage: String) {
        view?.let { view ->
            view.snackError(errorMessage) {  }
        }
    }

    /**
     * Dismisses any snackbar opened by showErrorMessage so it goes away with this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.let {
            it.snackDismiss()
        }
    }

    /**
     * Each call replaces the field with a new PopUpFragment wired to onDialogButtonClick. It is
     * then shown in the child fragment manager under the tag "PopUpFragment".
     */
    private fun showMessage(tittle:String, message: String) {
        // PopUp
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(dialog, tag)
        }
        popUpFragment.dialogBasic(tittle, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when {
            // Only the exact tag "ok" dismisses the dialog, since compareTo returns 0 only for
            // equal strings. Any other tag leaves it open. dismissAllowingStateLoss also works
            // after the fragment state has been saved.
            tag.compareTo("ok") == 0 -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
