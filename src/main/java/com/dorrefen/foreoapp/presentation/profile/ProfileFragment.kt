/*
 * Drives the profile tab. It wires each menu row to in-app navigation, other activities or
 * dialogs, and keeps the login-dependent parts of the screen in step with the auth state that the
 * base class exposes. onViewCreated creates the ProfileViewModel first, because the LiveData
 * observers and click listeners attached next read it. onResume refreshes the temperature and
 * language subtitles from preferences. Logout goes through a confirmation PopUpFragment, a network
 * check, the view model's logout, and sign-out of the Google and Twitter SDK sessions. Two back
 * presses within two seconds finish the activity, and a base-URL result restarts the process.
 */
package com.dorrefen.foreoapp.presentation.profile

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.transformerstip.TransformersTip
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.expandlayout.ExpandableParentLayout
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.profile.share.Share2
import com.dorrefen.foreoapp.presentation.utils.NetworkUtils
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import com.dorrefen.foreoapp.presentation.utils.bottomNavigationBarVisible
import com.dorrefen.foreoapp.presentation.utils.switchBottomNavigation
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.checkout.addressbook.AddressBookActivity
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoapp.shop.order.list.MyOrdersActivity
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.drasano.multiurlmanager.library.BaseUrlManagerActivity
import com.twitter.sdk.android.core.TwitterCore
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

class ProfileFragment : BaseAuthFragment() {
    /**
     * Holds the time of the latest back press, and the observer compares it with the previous one.
     * The first press compares against the initial 0, so it always shows the toast. Presses at
     * 10000 ms and then 11500 ms differ by 1500, which is under 2000, so the activity finishes.
     * The value is stored whichever branch runs, so each press is compared only with the one just
     * before it.
     */
    private var backPressedTime by Delegates.observable(0L) { _, oldValue, newValue ->
        if (newValue - oldValue < 2000L) {
            activity?.finish()
        } else {
            toast(getString(R.string.backpress_again_to_exit))
        }
    }

    override fun isApplyNavigationBar() = false

    override val navigationBarVisible = true

    lateinit var viewModel: ProfileViewModel

    /**
     * Holds the most recent general popup. showLogoutPopupDialog and showMessage replace it with a
     * new instance, so the callback it carries depends on which of them ran last.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    /**
     * A single instance that is created once and reused for the logging-out progress dialog. It is
     * shown and hidden through showLogoutDialog and hideLogoutDialog.
     */
    private var logoutDialog: PopUpFragment = PopUpFragment.newInstance(this::logoutDialogButtonClick)


    /**
     * Guards hideLogoutDialog. The dismiss there runs only while this flag is true.
     */
    private var logoutDialogShow = false

    /**
     * 切换底栏到商城
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            switchBottomNavigation(MainActivity.Tabs.SHOP, "orders")
        }
    }

    companion object {
        /**
         * Used as a prefix; the user's uuid is appended to form a per-user preference key. When
         * the user is null, Kotlin string concatenation appends the text "null".
         */
        val ACCOUNT_CANCELLATION_RECORD_KEY = "AccountCancellationRecord"
        /**
         * The request code that onActivityResult checks for a base-URL result from
         * BaseUrlManagerActivity.
         */
        val SET_BASE_URL_REQUEST_CODE = 1
    }


    override fun onLoginCallback(loginSuccess: Boolean) {
        // Refreshes the login section on success and on failure alike, because the callback
        // ignores the flag.
        updateLoginItemUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // This must run before setObservers and setListeners, because their lambdas and observers
        // read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        setObservers()
        setListeners()
        setNavigation()
        // Fills the version label from PackageManager with this app's own package name. The block
        // is skipped when the fragment has no context.
        context?.also { context ->
            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            requireView().findViewById<AppCompatTextView>(R.id.view_text_version_name).text =
                getString(R.string.current_version, packageInfo.versionName)
        }
        requireView().findViewById<AppCompatTextView>(R.id.view_text_version_name).setOnLongClickListener {
            // A long press on the version label hands this fragment to DebugMenuFactory. Returning
            // true consumes the event, so no normal click follows.
            DebugMenuFactory.show(this)
            true
        }
        // If the reused logoutDialog is still attached when the view is created again, it is
        // dismissed so that no stale progress dialog stays over the new view.
        if (logoutDialog.isAdded) {
            logoutDialog.dismissAllowingStateLoss()
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with the base-URL request code is handled. The parsed URLs are
        // logged and the app is then restarted so that they take effect from a fresh process.
        if (resultCode == Activity.RESULT_OK && requestCode == SET_BASE_URL_REQUEST_CODE) {
            val baseUrls = BaseUrlManagerActivity.parseActivityResult(data)
            Log.d("baseUrls", baseUrls?.joinToString(",").toString())
            restartAppSmooth(requireContext())
        }
    }

    /**
     * 重启应用
     */
    fun restartAppSmooth(context: Context) {
        toast("restartApp")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName).apply {
            this?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 500, pendingIntent)
        Process.killProcess(Process.myPid())
        System.exit(0)
    }

    override fun onBackPressed() {
        // Only records the time; the observable delegate on backPressedTime decides between the
        // exit toast and finishing.
        backPressedTime = System.currentTimeMillis();
    }

    override fun initLayoutResId() = R.layout.profile_fragment

    private fun setObservers() {
        // Renders the login section once right away, before any LiveData emits.
        updateLoginItemUI()
        viewModel.state
            .observe(viewLifecycleOwner) {
                render(it)
            }
        viewModel.errorMessageEvent
            .observe(viewLifecycleOwner) {
                // An error opens a basic error popup and also takes down the logging-out progress
                // dialog, because a failed request ends the wait.
                showMessage(getString(R.string.popup_error), it)
                hideLogoutDialog()
            }

        viewModel.getRegulationListEvent
            .observe(viewLifecycleOwner) {
                // The event carries a pair, and a false first value hides the legal and
                // certificates row. A true value leaves the row as it is and never makes it
                // visible again.
                if (!it.first) {
                    requireView().findViewById<MyProfileMenuItem>(R.id.item_legal_and_certs).setVisible(false)
                }
            }
    }

    private fun setListeners() {
        requireView().findViewById<AppCompatButton>(R.id.btn_login).setSafeOnClickListener {
            FbAnalyzeUtils.logEvent(
                "login_loginClick",
                Pair.create("source", "profile")
            )
            // The empty block means the press only starts the login check; nothing more runs after
            // login from here.
            doLoginCheck {
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_create_account).setSafeOnClickListener {
            FbAnalyzeUtils.logEvent(
                "login_CreateAccountClick",
                Pair.create("source", "profile")
            )
            // Passes CREATE_ACCOUNT as the login target, so that doLoginCheck starts from account
            // creation instead of sign-in.
            doLoginCheck(LoginTarget.CREATE_ACCOUNT) {
            }
        }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_about_dorrefen_sweden)
            .setOnClickListener {
                if (context != null) {
                    // Tries the in-app web view dialog first. If showing it throws, the same link
                    // is opened in an external app through ACTION_VIEW.
                    try {
                        val url = getString(R.string.dorrefen_sweden_link)
                        navigateWebView(url)
                    } catch (e: java.lang.Exception) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.dorrefen_sweden_link))
                            )
                        )
                    }
                }
            }


        requireView().findViewById<MyProfileMenuItem>(R.id.item_share_dorrefen)
            .setOnClickListener {
                // Opens the system share sheet with a plain-text store link and a fixed title.
                Share2.Builder(requireActivity())
                    .setContentType("text/plain")
                    .setTextContent("https://play.google.com/store/apps/details?id=com.dorrefen.foreoapp&hl=en")
                    .setTitle("DORREFEN For You")
                    .build()
                    .shareBySystem()
            }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_temperature_unit)
            .setOnClickListener {
                navigate(R.id.action_profileFragment_to_temperatureUnitFragment)
            }
        requireView().findViewById<MyProfileMenuItem>(R.id.item_select_language).setOnClickListener {
            navigate(R.id.action_profileFragment_to_selectLanguageFragment)
            // Hides the bottom navigation bar for the language screen.
            activity?.apply {
                bottomNavigationBarVisible(false)
            }
        }
        requireView().findViewById<MyProfileMenuItem>(R.id.item_manage_permissions)
            .setOnClickListener {
                openAppSystemSettings()
            }
        // This plain listener is replaced by the safe click listener in updateLoginItemUI whenever
        // the user is logged in.
        requireView().findViewById<MyProfileMenuItem>(R.id.item_log_out).setOnClickListener {
            showLogoutPopupDialog()
        }
        requireView().findViewById<MyProfileMenuItem>(R.id.item_settings).setOnClickListener {
            // The row icon is chosen after toggling, from the new expanded state: expanded shows
            // the dropdown arrow, collapsed shows the chevron.
            requireView().findViewById<ExpandableParentLayout>(R.id.item_settings_expandlayout).toggle()
            if (requireView().findViewById<ExpandableParentLayout>(R.id.item_settings_expandlayout).expanded) {
                requireView().findViewById<MyProfileMenuItem>(R.id.item_settings)
                    .setImageResource(R.drawable.ic_icon_arrow_black_dropdown)
            } else {
                requireView().findViewById<MyProfileMenuItem>(R.id.item_settings)
                    .setImageResource(R.drawable.ic_chevron)
            }
        }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_subscriptions)
            .setOnClickListener {
                doLoginCheck {
                    navigateToSubscriptionListFragment()
                }
            }

        // Collapse the settings section after a short delay
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            view?.findViewById<ExpandableParentLayout>(R.id.item_settings_expandlayout)
                ?.toggleStateImmediately(false)

        }
    }

    private fun navigateToSubscriptionListFragment() {
        val context: Context? = this.context
        if (context != null) {
            // Starts the FAQ-care host activity on its subscription-list destination, with
            // slide-in and slide-out animations passed as extras. Nothing happens when the
            // fragment is detached.
            FaqCareNavHostActivity.start(
                context, com.dorrefen.foreoapp.faqcare.R.id.jump_to_faq_care_subscription_list, bundleOf(
                    "extra_enter_anim" to R.anim.slide_in_right,
                    "extra_exit_anim" to R.anim.slide_out_right
                )
            )
        }
    }


    /**
     * Switches the screen between its logged-in and logged-out layouts. Logged in hides the login
     * tips and shows the logout row; logged out shows the tips, hides the logout row and logs a
     * "login_display" analytics event. That event is sent on every call made while logged out,
     * which includes the first setup and each login callback.
     */
    fun updateLoginItemUI() {
        if (isLogin()) {
            requireView().findViewById<LinearLayout>(R.id.ll_login_tips).visibility = View.GONE
            requireView().findViewById<MyProfileMenuItem>(R.id.item_log_out).visibility =
                View.VISIBLE
            requireView().findViewById<MyProfileMenuItem>(R.id.item_log_out)
                .setTitle(getString(R.string.my_profile_log_out))
            requireView().findViewById<MyProfileMenuItem>(R.id.item_log_out)
                .setSafeOnClickListener {
                    showLogoutPopupDialog()
                }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_login_tips).visibility = View.VISIBLE
            requireView().findViewById<MyProfileMenuItem>(R.id.item_log_out).visibility = View.GONE
            FbAnalyzeUtils.logEvent(
                "login_display",
                Pair.create("source", "profile")
            )
        }
    }

    /**
     * Marks profile as the current top entry for analytics. It also refreshes the subtitles, so
     * that values changed on the temperature or language screens show on return.
     */
    override fun onResume() {
        super.onResume()
        GlobalEventValue.topentry = "profile"
        updateUIContent()
        FbAnalyzeUtils.logScreenViewEvent("ProfileFragment")
    }

    // 更新目前的UI信息，切换语言，温度单位这些
    private fun updateUIContent() {
        // A stored value of 0, which is also the default when nothing is saved, shows
        // number_temp_mark. Any other value shows number_temp_f_mark.
        if (PreferencesUtil.getInt("temperature_unit_tag", 0) == 0) {
            requireView().findViewById<MyProfileMenuItem>(R.id.item_temperature_unit)
                .setSubtitle(getString(R.string.number_temp_mark))
        } else {
            requireView().findViewById<MyProfileMenuItem>(R.id.item_temperature_unit)
                .setSubtitle(getString(R.string.number_temp_f_mark))
        }
        // Looks up the active language code in the language list. If there is no match, the
        // subtitle falls back to the first entry's name, or to null if the list is empty.
        val currentNationResource =
            AppResourcePhilologyRepositoryFactory.allLanguageList.firstOrNull { it.languageCode == AppResourcePhilologyRepositoryFactory.language }
        if (currentNationResource == null) {
            requireView().findViewById<MyProfileMenuItem>(R.id.item_select_language)
                .setSubtitle(
                    AppResourcePhilologyRepositoryFactory.allLanguageList.firstOrNull()?.language
                )
        } else {
            requireView().findViewById<MyProfileMenuItem>(R.id.item_select_language)
                .setSubtitle(currentNationResource.language)
        }

    }

    private fun showLogoutPopupDialog() {
        // Any popup still attached is dismissed before a new one is built, so that two popups with
        // the same tag never stack.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            logoutButtonClick(dialog, tag)
        }
        popUpFragment.title = getString(R.string.my_profile_log_out)
        popUpFragment.line = true
        popUpFragment.message = getString(R.string.logout_dialog_message)
        // The button tags "logout" and "cancel" are what logoutButtonClick receives. Because the
        // dialog cannot be cancelled, the user has to press one of the two buttons to close it.
        popUpFragment.addButton1(getString(R.string.logout_dialog_title), "logout")
        popUpFragment.addButton3(getString(R.string.popup_cancel), "cancel")
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * 退出登录
     */
    private fun logoutButtonClick(dialog: DialogFragment, tag: String) {
        // Any button closes the dialog, but only the "logout" tag continues.
        dialog.dismissAllowingStateLoss()
        if (tag == "logout") {
            // Without a network connection, the network error dialog is shown and the method
            // returns before any session is cleared.
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                showNetworkErrorDialog()
                return
            }
            // Clears the app session through the view model first and then signs out of the Google
            // and Twitter SDK sessions.
            viewModel.logout()
            logOutGoogle()
            logOutTwitter()
            // 滚动条移动到顶部
            requireView().findViewById<ScrollView>(R.id.scroll_view_profile).smoothScrollTo(0, 0)

        }
    }

    private fun showMessage(title: String, message: String) {
        // Replaces popUpFragment with a basic dialog whose button is handled by
        // onDialogButtonClick.
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title,
            message,
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }


    /**
     * Click OK to dismiss pop-up
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag closes the dialog; any other tag is ignored.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }


    private fun setNavigation() {
        // Most rows in this method sit behind doLoginCheck, so their destination opens only once
        // the user is logged in.
        requireView().findViewById<MyProfileMenuItem>(R.id.item_about_me).setSafeOnClickListener {
            doLoginCheck {
                navigate(R.id.action_profileFragment_to_aboutMeFragment)
            }
        }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_quiz).setSafeOnClickListener {
            // Marks the setup graph as entered from the profile through the "start" argument.
            val bundle = bundleOf(
                "start" to "profile"
            )
            navigate(R.id.action_profileFragment_to_setup_graph, bundle)
        }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_my_orders)
            .setSafeOnClickListener {
                doLoginCheck {
                    context?.let {
                        // Sets the secondary analytics entry, then opens the orders screen through
                        // activityResultLauncher, so that its result can switch the tab to the
                        // shop.
                        GlobalEventValue.secondentry = "order detail"
                        val intent = Intent(it, MyOrdersActivity::class.java)
                        activityResultLauncher.launch(intent)
                    }
                    activity?.apply {
                        // Replaces the default activity transition with the shop module's right-in
                        // and left-out animations.
                        overridePendingTransition(
                            com.dorrefen.foreoapp.shop.R.animator.in_right,
                            com.dorrefen.foreoapp.shop.R.animator.out_left
                        )
                    }
                }
            }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_address_book)
            .setSafeOnClickListener {
                FbAnalyzeUtils.logEvent("my_addressbook", bundleOf())
                doLoginCheck {
                    // Opens the address book in its ADDRESS_BOOK mode through the factory in
                    // AddressBookActivity, with the same shop transition as the orders row.
                    activity?.startActivity(
                        AddressBookActivity.createIntent(
                            context,
                            AddressBookType.ADDRESS_BOOK,
                            null,
                            false,
                            null,
                            true
                        )
                    )
                    activity?.apply {
                        overridePendingTransition(
                            com.dorrefen.foreoapp.shop.R.animator.in_right,
                            com.dorrefen.foreoapp.shop.R.animator.out_left
                        )
                    }
                }
            }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_follow_dorrefen)
            .setSafeOnClickListener {
                navigate(R.id.action_profileFragment_to_followDorrefenFragment)
            }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_change_password)
            .setSafeOnClickListener {
                doLoginCheck {
                    navigate(R.id.action_profileFragment_to_changePasswordFragment)
                }
            }
        requireView().findViewById<MyProfileMenuItem>(R.id.item_legal_and_certs)
            .setSafeOnClickListener {
                // Stops any nested scroll on the profile list, then navigates and hides the bottom
                // bar for the legal screen.
                requireView().findViewById<ScrollView>(R.id.scroll_view_profile)
                    ?.stopNestedScroll()
                navigate(R.id.action_profileFragment_to_legalAndRegulatoryFragment)
                activity?.apply {
                    bottomNavigationBarVisible(false)
                }
            }
        requireView().findViewById<MyProfileMenuItem>(R.id.item_faq).setOnClickListener {
            navigate(R.id.action_profileFragment_to_faq_graph)
        }
        requireView().findViewById<MyProfileMenuItem>(R.id.item_account_cancellation)
            .setOnClickListener {
                doLoginCheck {
                    val user = viewModel.user
                    // A true flag stored under the per-user key shows a warning toast instead of
                    // opening the flow. Otherwise the contact-us graph opens in
                    // account-cancellation mode.
                    if (CommonPreferencesUtil.getBoolean(ACCOUNT_CANCELLATION_RECORD_KEY + user?.uuid, false)) {
                        val warn =
                            resources.getString(R.string.profile_account_cancellation_warn)
                        toast(warn)
                    } else {
                        navigate(R.id.action_profileFragment_to_graph_contact_us,
                            bundleOf(
                                "isAccountCancellation" to true,
                                "isShowFakeStatusBar" to true
                            )
                        )
                    }
                }
            }
        // The toolbar's right action, after the login check, shows a tip popup anchored to the
        // toolbar with two options: the contact-us form and live chat.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersRight {
            doLoginCheck {
                object : TransformersTip(
                    requireView().findViewById<GlobalToolbar>(R.id.toolbar),
                    R.layout.view_popup_profile_server
                ) {
                    override fun initView(contentView: View?) {
                        contentView?.findViewById<AppCompatTextView>(R.id.view_action_contact_us)
                            ?.setSafeOnClickListener {
                                // Each option dismisses the tip before it acts, so the popup never
                                // stays over the next screen.
                                dismissTip()
                                navigate(
                                    R.id.action_profileFragment_to_graph_contact_us,
                                    bundleOf(
                                        "isShowFakeStatusBar" to true
                                    )
                                )
                            }
                        contentView?.findViewById<AppCompatTextView>(R.id.view_action_chat)
                            ?.setSafeOnClickListener {
                                dismissTip()
                                // Chat starts only when a user is loaded. Missing first name, last
                                // name or mail are sent as empty strings.
                                viewModel.user?.let { user ->
                                    FbAnalyzeUtils.logEvent(
                                        "contactSupport_click",
                                        Pair("source", "profile")
                                    )
                                    SalesforceChatManager.startChat(
                                        requireActivity(),
                                        user.firstName ?: "",
                                        user.lastName ?: "",
                                        user.mail ?: "",
                                        ""
                                    )
                                }
                            }
                    }

                }.apply {
                    setTipGravity(272)
                    // Moves the tip 36 dp to the left of its default position; a touch outside the
                    // tip dismisses it.
                    setTipOffsetXDp(-36)
                    setDismissOnTouchOutside(true)
                }.show()
            }
        }
    }

    private fun render(profileViewState: ProfileViewState) {
        when (profileViewState.newsletterSwitch) {
            is NewsletterSwitchState.Loading -> {
            }
            is NewsletterSwitchState.Error -> {
            }
            is NewsletterSwitchState.Content -> {
            }
        }
    }

    private fun openAppSystemSettings() {
        // Opens the system app-details screen for this package, where the user can manage its
        // permissions. The target is given as a "package" URI built from the package name.
        val intent = Intent();
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", requireActivity().packageName, null);
        startActivity(intent);
    }

    private fun logOutTwitter() {
        // Ends the Twitter SDK's active session, so the next Twitter login has to sign in again.
        TwitterCore.getInstance().sessionManager.clearActiveSession()
    }

    private fun logOutGoogle() {
        // Builds sign-in options from DEFAULT_SIGN_IN with the server client ID, and signs out the
        // GoogleSignIn client made with them. The returned task is not awaited, and nothing
        // happens when the fragment is detached.
        val signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.googleServerClientId))
                .build()

        activity?.let {
            GoogleSignIn.getClient(it, signInOptions)
                .signOut()
        }
    }

    override fun onStop() {
        // Hides the logging-out dialog before the fragment stops.
        hideLogoutDialog()
        super.onStop()
    }

    private fun showLogoutDialog() {
        // Shows a non-cancellable dialog with an indefinite progress indicator and the "logging
        // out" message, reusing the single logoutDialog instance.
        logoutDialog.dialogBasicIndefiniteProgress(
            getString(R.string.popup_info),
            getString(R.string.log_out_logging_out)
        )
        logoutDialog.isCancelable = false
        logoutDialog.show(childFragmentManager, "PopUpFragment")
    }

    private fun hideLogoutDialog() {
        // Resets the flag before dismissing, so a repeated call does nothing.
        if (logoutDialogShow) {
            logoutDialogShow = false
            logoutDialog.dismissAllowingStateLoss()
        }
    }

    private fun navigateWebView(url: String) {
        // Shows the URL in the in-app web view dialog, which is added to this fragment's child
        // fragment manager.
        AppResourceWebViewDialogFragment().apply {
            arguments = AppResourceWebViewDialogFragment.createBundle(
                "",
                url
            )
        }.show(childFragmentManager, "WebViewDialogFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun logoutDialogButtonClick(dialog: DialogFragment, tag: String) {

    }
}
