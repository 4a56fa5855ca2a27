/*
 * Lets a signed-in user change their password by reading three text fields, checking them locally
 * and passing valid input to ChangePasswordViewModel. A click on the change button closes the
 * keyboard and runs the checks. A request goes out only when both passwords pass isValidPassword
 * and the new one matches its retyped copy. Results come back through three view model
 * observables. Success shows a pop-up and leaves the screen. A server error or network error keeps
 * the user here with a dialog. The full-screen loading overlay is shown and hidden along this
 * path, so its calls must stay paired with the request.
 */
package com.dorrefen.foreoapp.presentation.profile.change_password

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dorrefen.common.model.ErrorBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoapp.shop.utils.isValidPassword
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ChangePasswordFragment : BaseAuthFragment() {

    /**
     * Set in onViewCreated, so touching it earlier throws.
     */
    private lateinit var viewModel: ChangePasswordViewModel
    /**
     * Replaced by a fresh instance before every show.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(this::onDialogButtonClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it outlives configuration changes but not this screen.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
        initUI()
    }

    override fun initLayoutResId(): Int {
        return R.layout.change_password_fragment
    }

    private fun initUI() {
        setListeners()
        setObservers()
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            requireActivity().closeKeyboard()
            findNavController().popBackStack()
        }

        requireView().findViewById<TextView>(R.id.button_change_password).setSafeOnClickListener {
            // Shown at once, then hidden again by changePassword if the checks fail.
            showFullScreenLoading()
            requireActivity().closeKeyboard()
            changePassword()
        }
    }

    private fun setObservers() {
        // Fires after the view model reports success; the screen is popped right after the pop-up
        // is shown.
        viewModel.successMessageEvent.observe(viewLifecycleOwner, Observer {
            // The activity's manager, so popping this screen does not take the message with it.
            showMessage(getString(R.string.popup_success), it, requireActivity().supportFragmentManager)
            hideFullScreenLoading()
            findNavController().popBackStack()
        })
        // The payload is expected to be ErrorBean JSON, and the first error's title and detail are
        // shown. Any failure falls back to the generic error title with the raw string, whether
        // the parse throws, the bean is null via !! or the errors list is empty.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            try {
                val errorBean = GsonUtil.jsonToBean(it, ErrorBean::class.java)!!
                showMessage(errorBean.errors[0].title, errorBean.errors[0].detail)
            } catch (e: Exception) {
                showMessage(getString(R.string.popup_error), it)
            }
        })
        // Only a true value acts; false leaves the overlay and screen untouched.
        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner, Observer {
            if (it) {
                showNetworkErrorDialog()
                hideFullScreenLoading()
            }
        })
    }

    /**
     * Defaults to the child manager, so the pop-up belongs to this fragment unless a caller passes
     * another.
     */
    private fun showMessage(title: String?, message: String?, manager: FragmentManager = childFragmentManager) {
        popUpFragment =
            PopUpFragment.newInstance(this::onDialogButtonClick)
        // A null title or message is shown as empty text.
        popUpFragment.dialogBasic(title.orEmpty(), message.orEmpty())
        popUpFragment.show(manager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses; any other tag leaves the dialog open. Dismissing with state
     * loss avoids a crash if state is already saved.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) dialog.dismissAllowingStateLoss()
    }

    private fun changePassword() {
        val currentPassword =
            requireView().findViewById<TextInputEditText>(R.id.edit_text_old_password).text.toString()
        val newPassword =
            requireView().findViewById<TextInputEditText>(R.id.edit_text_new_password).text.toString()
        val confirmPassword =
            requireView().findViewById<TextInputEditText>(R.id.edit_text_retype_password).text.toString()

        // Both fields are checked every time, so every bad field shows its error at once, not just
        // the first.
        validatePassword(currentPassword, requireView().findViewById(R.id.layout_old_password))

        validatePassword(newPassword, requireView().findViewById(R.id.layout_new_password))

        // For example, "abc123" against "abc124" puts the mismatch error on the retype field and
        // blocks the request below.
        if (newPassword != confirmPassword) {
            hideFullScreenLoading()
            requireView().findViewById<CustomTextInputLayout>(R.id.layout_retype_password).isErrorEnabled =
                true
            requireView().findViewById<CustomTextInputLayout>(R.id.layout_retype_password).error =
                getString(R.string.field_error_fields_dont_match)
        } else {
            // The overlay is hidden in both branches and is shown again only once a request is
            // actually sent.
            hideFullScreenLoading()
            requireView().findViewById<CustomTextInputLayout>(R.id.layout_retype_password).isErrorEnabled =
                false
        }

        // validatePassword returns nothing, so validity is recomputed here; all three conditions
        // must hold.
        if (currentPassword.isValidPassword() && newPassword.isValidPassword() && newPassword == confirmPassword) {
            viewModel.changePassword(currentPassword, newPassword)
            showFullScreenLoading()
        }
    }

    private fun validatePassword(
        password: String,
        textInputLayout: TextInputLayout
    ) {
        // The error is cleared on valid input, so a message from an earlier attempt disappears
        // once the field is fixed.
        if (!password.isValidPassword()) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = getString(R.string.field_error_invalid_password)
        } else {
            textInputLayout.isErrorEnabled = false
        }
    }

    /**
     * After a successful login, re-runs whatever task the view model holds, if any; a failed login
     * does nothing.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if(loginSuccess){
            viewModel.currentTask?.invoke()
        }
    }
}
