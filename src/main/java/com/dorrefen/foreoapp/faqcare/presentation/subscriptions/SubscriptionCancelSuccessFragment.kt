/*
 * Shows the confirmation screen after a subscription renewal is cancelled, reading all its content
 * from navigation arguments. onViewCreated fills the title and description and sets an icon that
 * depends on the theme. For each text it tries explicit argument text first, then a config text
 * key, then built-in string resources. The toolbar back button and the continue button both call
 * onBackPressed, which posts a refresh event and pops the back stack.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

class SubscriptionCancelSuccessFragment : AppResourceBaseFragment() {

    private val args: SubscriptionCancelSuccessFragmentArgs by navArgs()
    /**
     * Each lazy value reads the navigation arguments on first use, so the fragment must already
     * have its arguments.
     */
    private val navArgs: SubscriptionNavArguments? by lazy { args.navArguments }
    private val backToActionId by lazy { args.backToActionId }
    private val title by lazy { args.title }
    private val message by lazy { args.message }
    /**
     * Starts false, and nothing in this class changes it, so isShowFakeStatusBar reports false.
     */
    private var showFakeStatusBar: Boolean = false

    override fun initLayoutResId(): Int {
        return R.layout.global_subscription_cancel_success_fragment
    }

    override val isShowFakeStatusBar: Boolean
        get() {
        return showFakeStatusBar
    }

    override val themeStyle: ThemeStyle?
        get() {
        return ThemeStyle.fromIndex(args.themeStyleIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opts into the base fragment's back handling; this screen's back behaviour is defined in
        // onBackPressed.
        setHandleBackPressedEnable(true)

        setupViews()
        setupThemeStyle()
    }

    private fun setupThemeStyle() {
        when {
            isDarkTheme() -> {
                requireView().findViewById<ImageView>(R.id.ivFaqCareIcon)
                    .setImageResource(R.drawable.ic_dark_faqcare_cancel_circle_bg)
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.ivFaqCareIcon)
                    .setImageResource(R.drawable.icon_faq_care_cancel)
            }
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    override fun onBackPressed() {
        // Before leaving, true is posted on the "is_refresh_subscription_detail" key so that
        // observers of that key can reload the subscription detail.
        LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.java)
            .post(true)

        findNavController().apply {
            when {
                // A positive backToActionId pops back to that destination and keeps it on the
                // stack; zero or a negative value pops only this screen.
                backToActionId > 0 -> popBackStack(backToActionId, false)
                else -> popBackStack()
            }
        }
    }

    private fun setupViews() {
        setupToolbar()

        requireView().findViewById<TextView>(R.id.tvFaqCareIconTitle).text = when {
            // A null or blank title argument falls back to the success title resource filled with
            // the plan name, which is null when navArgs is absent.
            title.isNullOrBlank() -> getString(
                R.string.cancel_renewal_success_title,
                navArgs?.planName
            )
            else -> title
        }
        requireView().findViewById<TextView>(R.id.tvFaqCareIconDesc).text = when {
            // The run block yields null when navArgs is missing or has no success text key. In
            // either case the built-in description is used instead, filled with the device name,
            // the plan name and the formatted next billing date.
            message.isNullOrBlank() -> navArgs?.run {
                when {
                    canceledSubscriptionSuccessTextKey != null -> {
                        FaqCareConfig.getTextByKey(
                            textKey = canceledSubscriptionSuccessTextKey,
                            formatArgs = bundleOf(
                                "_DeviceName_" to deviceName,
                                "_PlanName_" to planName,
                                "_PlanExpireDate_" to TimeUtils.formatDayTime(nextBillingAt)
                            )
                        )
                    }
                    else -> null
                }
            } ?: getString(
                R.string.cancel_renewal_success_desc,
                navArgs?.deviceName,
                navArgs?.planName,
                TimeUtils.formatDayTime(navArgs?.nextBillingAt)
            )
            else -> message
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).titleText.text = ""
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.button_continue).setSafeOnClickListener{
            onBackPressed()
        }
    }
}
