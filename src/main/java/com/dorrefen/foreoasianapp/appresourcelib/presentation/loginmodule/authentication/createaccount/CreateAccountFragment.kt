/*
 * Runs a sign-up screen. The create-account button checks the first name, last name, email and
 * password fields. When the resource type is FAQ and AppResourceConfig.isZHCode() holds, it also
 * asks for a privacy-policy checkbox, then passes the values to CreateAccountViewModel.
 * onViewCreated registers click listeners and LiveData observers. The observers hide the host
 * activity's loading overlay, then go to user activation with the typed email and password, show a
 * toast or show a network dialog. The terms and privacy links open either an in-app web page or a
 * terms dialog picked by page id. A pop-up created with the fragment sends its button and link
 * clicks back to the two handlers here.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.isValidEmail
import com.dorrefen.foreoasianapp.appresourcelib.utils.isValidName
import com.dorrefen.foreoasianapp.appresourcelib.utils.isValidPassword
import com.dorrefen.foreoasianapp.appresourcelib.utils.makeLinks
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.snackDismiss
import com.dorrefen.foreoasianapp.appresourcelib.utils.snackError
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.google.android.material.textfield.TextInputEditText

class CreateAccountFragment : AppResourceBaseFragment() {

    /**
     * FAQ and LELO resource types get their own themes. Every other type falls back to DORREFEN.
     */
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
    override fun initLayoutResId(): Int {
        return R.layout.create_account_fragment
    }

    /**
     * Created once per fragment instance, before any view exists, with references to the two
     * handlers below. The handlers touch the view only when a click arrives later.
     * showPrivacyPolicyDialog configures and shows this same instance each time.
     */
    private var popUpFragment = PopUpFragment.newInstance(
        ::onDialogButtonClick,
        ::onDialogMessageLinkClick
    )

    private lateinit var viewModel: CreateAccountViewModel

    /**
     * Navigation arguments; onViewCreated reads target from them.
     */
    private val args: CreateAccountFragmentArgs by navArgs()

    /**
     * Login results are ignored here; this screen reacts only to the view model's events.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    /**
     * Computed on every read, so it follows the current config rather than a value captured at
     * creation. It decides whether the policy checkbox is shown and whether links open a web page
     * or a dialog.
     */
    private val isFapAppOfZhCode: Boolean
        get() = AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource &&
                AppResourceConfig.isZHCode()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the static LOGIN_TYPE held on LoginFragment each time this view is created.
        LoginFragment.LOGIN_TYPE = null

        // Scoped to this fragment through the base class's viewModelFactory, so the view model
        // outlives view recreation.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(CreateAccountViewModel::class.java)

        args.target.apply {
            when (this) {
                LoginTarget.CREATE_ACCOUNT -> {

                }
                else -> {

                }
            }
        }

        // Both calls need the view, which exists by now. Observers bind to viewLifecycleOwner, so
        // they stop when the view is destroyed.
        setListener()
        setObserve()

        // Logs only when a log handler is set; ?.invoke skips a null handler.
        AppResourceConfig.handle.logHandler?.invoke(
            "login_createAccount_Popup",
            bundleOf("source" to LoginActivity.source)
        )
        // Asks for the Firebase token with an empty callback, so nothing here uses the result.
        AppResourceConfig.handle.loginModuleHandler?.initFireBaseToken { }
    }

    private fun setObserve() {
        // The overlay belongs to the activity, so it must be hidden before leaving or it would
        // stay over the next screen.
        viewModel.navigateActivateUserEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            navigateActivateUser()
        }

        viewModel.errorMessageEvent.observe(viewLifecycleOwner) { message ->
            hideFullScreenLoading()
            toast(message)
        }
        // Only a true value acts; false emissions are ignored.
        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner) {
            if (it) {
                showNetworkErrorDialog()
                hideFullScreenLoading()
            }
        }
    }

    private fun setListener() {
        // Checkbox visibility is set once here. On submit, the code reads visibility again to
        // decide whether the policy must be accepted.
        var isPolicyShowSwitch = isFapAppOfZhCode
        requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_policy).setVisible(isPolicyShowSwitch)

        // The keyboard is closed before popping, so it doesn't stay open over the previous screen.
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).leftBtn.setOnClickListener {
            closeKeyboard(requireActivity())
            popBackStack()
        }

        requireView().findViewById<TextView>(R.id.create_account_button)
            .setSafeOnClickListener {
                // Fields are checked in order and only the first failure is reported. A null text
                // counts as invalid because of != true. Example: valid names with email "a@" give
                // only the invalid-email toast.
                when {
                    requireView().findViewById<TextInputEditText>(R.id.first_name_view).text?.toString()?.isValidName() != true -> {
                        toast(resources.getString(R.string.field_error_invalid_name))
                    }
                    requireView().findViewById<TextInputEditText>(R.id.last_name_view).text?.toString()?.isValidName() != true -> {
                        toast(resources.getString(R.string.field_error_invalid_last_name))
                    }
                    requireView().findViewById<TextInputEditText>(R.id.email_view).text?.toString()?.isValidEmail() != true -> {
                        toast(resources.getString(R.string.field_error_invalid_email))
                    }
                    requireView().findViewById<TextInputEditText>(R.id.password_view).text?.toString()?.isValidPassword() != true -> {
                        toast(resources.getString(R.string.field_error_invalid_password))
                    }
                    else -> {
                        closeKeyboard(requireActivity())

                        val firstName =
                            requireView().findViewById<TextInputEditText>(R.id.first_name_view).text.toString()
                        val lastName =
                            requireView().findViewById<TextInputEditText>(R.id.last_name_view).text.toString()
                        val email =
                            requireView().findViewById<TextInputEditText>(R.id.email_view).text.toString()
                        val password =
                            requireView().findViewById<TextInputEditText>(R.id.password_view).text.toString()
                        // The switch state goes to the view model as the newsletter opt-in.
                        val subscribeNewsletter = requireView().findViewById<Switch>(R.id.newsletter_switch).isChecked
                        val checkbox_agree_policy_isChecked = requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_policy).isChecked
                        // Visibility, not isFapAppOfZhCode, decides whether acceptance is
                        // required.
                        val checkbox_agree_policy_isVisible = requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_policy).visibility == View.VISIBLE

                        if (firstName.isValidName() && lastName.isValidName() && email.isValidEmail() && password.isValidPassword()) {
                            // The policy has to be accepted only when its checkbox is shown
                            if(checkbox_agree_policy_isVisible&&!checkbox_agree_policy_isChecked) {
                                // The dialog replaces submission. Agreeing only ticks the
                                // checkbox, so the user must press create again.
                                showPrivacyPolicyDialog()
                            }else{
                                // The overlay is shown before the request; each observer path
                                // hides it.
                                showFullScreenLoading()
                                viewModel.createAccount(
                                    resources,
                                    firstName,
                                    lastName,
                                    email,
                                    password,
                                    subscribeNewsletter
                                )
                            }
                        } else {
                            hideFullScreenLoading()
                            showErrorMessage(getString(R.string.field_error_missing_fields))
                        }
                    }
                }
            }

        // makeLinks turns each given substring of terms_view into a clickable span. The colour is
        // white in dark theme, slate otherwise.
        makeLinks(
            requireView().findViewById<TextView>(R.id.terms_view), arrayOf(
                Pair(
                    getString(R.string.create_account_terms_clickable)
                ) {
                    // In the FAQ and isZHCode() case, the terms link opens the privacy URL in a
                    // web view. Otherwise it opens the terms dialog with page id "55".
                    if (isFapAppOfZhCode) {
                        navigateWebView(
                            getString(R.string.privacy_policy),
                            getString(R.string.faq_privacy_policy_url)
                        )
                    } else {
                        showTeremsConditionsDialog(
                            "55",
                            getString(R.string.create_account_terms_clickable)
                        )
                    }
                },

                Pair(
                    getString(R.string.create_account_privacy_clickable)
                ) {
                    // This web view gets the user_terms title but the same URL as the terms link.
                    // The dialog path uses page id "56".
                    if (isFapAppOfZhCode) {
                        navigateWebView(
                            getString(R.string.user_terms),
                            getString(R.string.faq_privacy_policy_url)
                        )
                    } else {
                        showTeremsConditionsDialog(
                            "56",
                            getString(R.string.create_account_privacy_clickable)
                        )
                    }
                }
            ), if (isDarkTheme()) R.color.white else R.color.slate
        )

        // Returns to the previous screen, like the toolbar back button but without closing the
        // keyboard.
        requireView().findViewById<Button>(R.id.btn_already_have_account)
            .setSafeOnClickListener {
                popBackStack()
            }
    }

    /**
     * pageId selects the dialog's content. The dialog is shown on the child manager, so it is tied
     * to this fragment.
     */
    private fun showTeremsConditionsDialog(pageId: String, title: String? = null) {
        AppresourceTermsConditionsDialogFragment.newInstance(title, pageId)
            .showDialog(childFragmentManager)
    }

    /**
     * Passes the current themeStyle so the web page matches this screen's theme.
     */
    private fun navigateWebView(title: String, url: String) {
        AppResourceWebViewActivity.start(
            requireContext(),
            title,
            url,
            themeStyle = themeStyle
        )
    }

    /**
     * Email and password are read from the fields when the event arrives. If they were edited
     * after submitting, the edited values are passed to the activation screen.
     */
    private fun navigateActivateUser() {
        val email = requireView().findViewById<TextInputEditText>(R.id.email_view).text.toString()
        val password = requireView().findViewById<TextInputEditText>(R.id.password_view).text.toString()

        navigate(
            CreateAccountFragmentDirections.actionCreateAccountFragmentToActivateUserFragment(
                email, password
            )
        )
        // Lowers the bottom sheet only when the host is LoginActivity.
        if(activity is LoginActivity) {
            (activity as LoginActivity).setBottomSheet2Low()
        }
    }

    /**
     * Does nothing when the view is already gone.
     */
    private fun showErrorMessage(message: String) {
        view?.snackError(message) { }
    }

    override fun onDestroyView() {
        // Dismisses before super, while the view still exists, so no snackbar outlives it.
        view?.snackDismiss()
        super.onDestroyView()
    }

    /**
     * The tags match the ones given to the buttons in showPrivacyPolicyDialog. Agree ticks the
     * checkbox and closes; disagree only closes; any other tag is ignored.
     */
    internal fun onDialogButtonClick(dialogFrag: DialogFragment, tag: String) {
        when (tag) {
            "agreePrivacyPolicy" -> {
                requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_policy).isChecked = true
                dialogFrag.dismiss()
            }
            "disagreePrivacyPolicy" -> {
                dialogFrag.dismiss()
            }
            else -> {}
        }
    }

    /**
     * tag is the clicked link text, compared with the same strings that showPrivacyPolicyDialog
     * registers as message links. Both open the same URL under different titles.
     */
    internal fun onDialogMessageLinkClick(view: TextView, tag: String) {
        when (tag) {
            getString(R.string.privacy_policy) -> {
                navigateWebView(getString(R.string.privacy_policy),getString(R.string.faq_privacy_policy_url))
            }
            getString(R.string.user_terms) -> {
                navigateWebView(getString(R.string.user_terms),getString(R.string.faq_privacy_policy_url))
            }
            else -> {}
        }
    }

    /**
     * The overlay is owned by LoginActivity; under any other host this does nothing.
     */
    override fun showFullScreenLoading() {
        if(activity is LoginActivity) {
            (activity as LoginActivity).showFullScreenLoading()
        }
    }

    /**
     * Same host check as showing, so hide is a no-op outside LoginActivity.
     */
    override fun hideFullScreenLoading() {
        if(activity is LoginActivity) {
            (activity as LoginActivity).hideFullScreenLoading()
        }
    }

    /**
     * Rebuilds the message, links and buttons on the shared pop-up each time it is shown.
     */
    private fun showPrivacyPolicyDialog() {
        val links:MutableList<String> = java.util.ArrayList()
        links.add(getString(R.string.privacy_policy))
        links.add(getString(R.string.user_terms))
        this.popUpFragment.setLine(false)
        this.popUpFragment.setMessage(getString(R.string.create_account_use_privacy))
        this.popUpFragment.setMessageLinks(links)
        this.popUpFragment.setMessageLinkColor(R.color.color_F7F0D6)
        this.popUpFragment.addButton1("agreePrivacyPolicy", getString(R.string.agree_privacy))
        this.popUpFragment.addButton2(
            "disagreePrivacyPolicy",
            getString(R.string.disagree_privacy_2),
            R.color.color_666666
        )
        // Not cancelable, so the user must choose agree or disagree to close it.
        this.popUpFragment.setCancelable(false)
        this.popUpFragment.show(childFragmentManager, "PopUpFragment")
    }
}
