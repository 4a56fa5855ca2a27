/*
 * Screen that collects an activation code for the email passed in its navigation arguments and
 * asks ActivateUserViewModel to verify it. The code field is validated as the user types, and the
 * button checks the code again before it shows a full-screen loader and calls verifyAccount. The
 * fragment observes two one-shot events from the view model. Success navigates into the setup
 * graph, while an error hides the loader and shows the message in a pop-up whose ok button
 * dismisses it. The view model is fetched in onViewCreated before the observers are attached.
 */
package com.dorrefen.foreoapp.presentation.authentication.activate

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoapp.shop.utils.isValidCode
import com.dorrefen.foreoapp.shop.utils.validateOnTextChanged
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate.ActivateUserFragmentArgs
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.google.android.material.textfield.TextInputEditText

class ActivateUserFragment : BaseFragment()  {

    private lateinit var viewModel: ActivateUserViewModel

    private val args: ActivateUserFragmentArgs by navArgs()

    /**
     * showMessage replaces this with a new instance before each display, and every instance sends
     * its button taps to onDialogButtonClick.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance {fragment, tag ->
        onDialogButtonClick(fragment, tag)
    }
    

    override fun initLayoutResId(): Int {
        return R.layout.activate_user_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment and built by the viewModelFactory from
        // BaseFragment.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(ActivateUserViewModel::class.java)

        val toolBar = requireView().findViewById<DorrefenToolbar>(R.id.toolbar)
        toolBar.leftBtn.setOnClickListener {
            closeKeyboard(requireActivity())
            navigateBack()
        }

        /*
         * Code validation
         */
        val codeView = requireView().findViewById<TextInputEditText>(R.id.code_view)
        codeView.validateOnTextChanged(getString(R.string.field_error_invalid_code)) { code: String ->
            code.isValidCode()
        }

        /*
         * Verification
         */
        val activateUserButton = requireView().findViewById<AppCompatButton>(R.id.activate_user_button)
        activateUserButton.setSafeOnClickListener {
            closeKeyboard(requireActivity())
            // An invalid code makes the click do nothing: no loader is shown and no request is
            // sent.
            val code = requireView().findViewById<TextInputEditText>(R.id.code_view).text.toString()
            if (code.isValidCode()) {
                showFullScreenLoading()
                viewModel.verifyAccount(resources, code, args.email)
            }
        }

        // On success the loader is not hidden here, because the screen is left through navigation.
        viewModel.verifyAccountSuccessEvent.observe(viewLifecycleOwner, Observer {
            navigateSkinAnalysis()
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            val title = getString(R.string.popup_error)
            showMessage(title, it)
        })
    }

    private fun navigateSkinAnalysis() {
        // The action carries start = "login" as its argument bundle into the setup graph.
        val args = bundleOf( "start" to "login")
        navigate(
            R.id.action_activateUserFragment_to_setup_graph,
            args)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showMessage(title: String, message: String) {
        // A new pop-up is built for each message, so every error gets its own dialog shown through
        // the child fragment manager.
        popUpFragment = PopUpFragment.newInstance {fragment, tag ->
            onDialogButtonClick(fragment, tag)
        }

        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialogFragment: DialogFragment, tag: String) {
        // Only the "ok" tag is handled, and any other tag is ignored.
        when (tag) {
            "ok" -> {
                dialogFragment.dismissAllowingStateLoss()
            }
        }
    }
}
