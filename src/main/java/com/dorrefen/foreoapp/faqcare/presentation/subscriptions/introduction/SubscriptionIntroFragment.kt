/*
 * Shows the introduction page for a subscription plan. Navigation args give the theme index, plan
 * id and use type. onViewCreated creates the view model, wires the views, click listeners and
 * observers, and then requests the plan details. The view model sends one-off events for toasts,
 * loading and error screens. It also holds a state whose subscriptionInfo is either drawn into the
 * child layouts or, when null, hides the scroll view.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.kt_ext.observeState
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.FaqCareNestedScrollView
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.model.SubscriptionPageType
import com.dorrefen.foreoapp.faqcare.domain.model.toPlan
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import kotlinx.android.synthetic.main.global_subscription_intro_fragment.*

class SubscriptionIntroFragment : AppResourceBaseFragment() {
    // Read lazily from the navigation arguments; themeStyle, dispatchData and the theming of child
    // layouts all depend on it.
    private val args by navArgs<SubscriptionIntroFragmentArgs>()
    private lateinit var mViewModel: SubscriptionIntroViewModel

    override val isShowFakeStatusBar
        get() = false
    override val isSetFitsSystemWindows: Boolean
        get() = true
    override fun initLayoutResId() = R.layout.global_subscription_intro_fragment

    // May be null, since ThemeStyle.fromIndex returns a nullable value; the same value is passed
    // to treatments_Layout.render.
    override val themeStyle: ThemeStyle?
        get() = ThemeStyle.fromIndex(args.themeStyleIndex)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, isRefresh: Boolean) {
        super.onViewCreated(view, savedInstanceState, isRefresh)

        setHandleBackPressedEnable(true)
        // Must be assigned before setupObserves and dispatchData, because both read the lateinit
        // field and would throw if it were unset.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(SubscriptionIntroViewModel::class.java)
        setupViews()
        setupListeners()
        setupObserves()
        // A load request is sent only when isRefresh is true; otherwise the page shows whatever
        // state the view model already holds.
        dispatchData(isRefresh)
    }

    private fun setupViews() {
        setupToolBar()

        setupBottomLayout()

        // Passes each vertical scroll position to the treatments layout; the safe call skips this
        // when that view is absent.
        scrollView.addScrollChangeListener(object : FaqCareNestedScrollView.AddScrollChangeListener {
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                treatments_Layout?.onScrollChange(scrollView, scrollY, oldScrollY)
            }

            override fun onScrollState(state: FaqCareNestedScrollView.ScrollState) {
            }
        })
    }

    private fun setupBottomLayout() {
        tvFaqCareIcontvFaqCareHint1.run {
            paint.run {
                // Assigning flags replaces every existing paint flag with underline alone, so
                // anti-aliasing has to be switched back on on the next line.
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
            setSafeOnClickListener {
                // The link is read from resources and handed to openWebViewFragment, which chooses
                // a PDF viewer or a web view based on the URL.
                val url = this@SubscriptionIntroFragment.resources.getString(R.string.faqCare_termsLink)
                openWebViewFragment(url, this@SubscriptionIntroFragment.resources.getString(R.string.faqcare_terms_and_conditions))
            }
        }
    }

    private fun setupToolBar() {
        collapsing_Toolbar_layout.setCollapsedTitleTextColor(ColorStateList.valueOf(getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareNormalTitleColor)))
        collapsing_Toolbar_layout.setExpandedTitleTextColor(ColorStateList.valueOf(getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareNormalTitleColor)))
        // The debounced close tap goes through onBackPressed, which pops the back stack.
        toolbar_close_View.onClickDebounced {
            onBackPressed()
        }
    }

    private fun dispatchData(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.dispatch(
                SubscriptionIntroViewAction.GetSamplePlanInfoDetail(
                    args.productPlanId,
                    args.useType
                )
            )
        }
    }

    private fun setupObserves() {
        mViewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)

                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()

                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()

                is CommonViewEvent.ShowErrorView -> showErrorScreen {
                    // Retrying from the error screen passes true so the request is actually sent
                    // again.
                    dispatchData(true)
                }

                is CommonViewEvent.HideErrorView -> hideErrorScreen()
            }
        }
        // Reacts only to the subscriptionInfo property of the state: a non-null value is rendered,
        // and null hides the whole scroll view.
        mViewModel.viewStates.observeState(viewLifecycleOwner, SubscriptionIntroViewState::subscriptionInfo) {
            if (it != null) {
                render(it)
            } else {
                scrollView.visibility = View.GONE
            }
        }
    }

    private fun render(info: SubscriptionInfo) {
        // Undoes the GONE set when the state was null, so the page reappears once data arrives.
        scrollView.visibility = View.VISIBLE
        example_Text_View.visibility = View.VISIBLE
        example_Text_View.text = getString(R.string.take_an_example, info.productTypeName)

        device_Intro_Layout.render(info)

        // The theme resource id is passed so the child layout can style itself to match this page.
        proMode_Layout.render(info, SubscriptionPageType.Introduction, themeResId)

        treatments_Layout.render(
            childFragmentManager,
            info,
            SubscriptionPageType.Introduction,
            themeResId,
            themeStyle
        )

        benefits_Layout.render(info)

        benefits_checkText_Layout.render(info)


        plan_Icon_View.setPlanIcon(info.icon, info.planType)

        collapsing_Toolbar_layout.title = info.showName

        // The description is used as a key and translated through FaqCareConfig.getTextByKey
        // rather than shown as it is.
        plan_Description_View.text = FaqCareConfig.getTextByKey(info.description)
        ledLightsLayout.plan = info.toPlan
    }

    override fun onBackPressed() {
        popBackStack()
    }

    private fun setupListeners() {
        tvContactUs.setSafeOnClickListener {
            FaqCareConfig.handle.toContactUs(requireActivity())
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    override fun onDestroyView() {
        // Tells the treatment step settings view it is no longer visible before the base class
        // tears down the view; the safe calls skip this when either view is missing.
        treatments_Layout?.treatmentStepSettingsView?.onViewVisible(false)
        super.onDestroyView()
    }

    private fun openWebViewFragment(url: String, title: String? = null) {
        // The check ignores case, so for example "terms.PDF" opens in a PdfReadFragment shown over
        // childFragmentManager, while any other URL starts the web view activity.
        if (url.endsWith(".pdf", true)) {
            val fragment = PdfReadFragment()
            fragment.arguments = PdfReadFragment.createBundle(title, url)
            fragment.show(childFragmentManager, "PdfReadActivity")
        } else {
            AppResourceWebViewActivity.start(requireContext(), title, url, false)
        }
    }
}
