/*
 * Hosts the app's first screen. It gets a MainViewModel, embeds a SplashFragment in the splash
 * container and then moves to the home destination. When the launching intent carries a push key,
 * it navigates home at once and never observes the view model. Otherwise it waits for
 * navigateEvent emissions. The view model must be assigned before either branch and before the
 * splash child is built, because both read the lateinit field.
 */
package com.dorrefen.foreoapp.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashFragment

class MainFragment : BaseFragment() {

    override var isShowFakeStatusBar = false
    override fun initLayoutResId(): Int {
        return R.layout.main_fragment
    }

    lateinit var viewModel: MainViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPressedEnable = true

        viewModel =
            ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]

        if (hasPushInfo()) {
            navigateHome()
        } else {
            setObservers()
        }
        initSplashLayout()
    }

    private fun initSplashLayout() {
        val splashFragment = SplashFragment(viewModel)
        childFragmentManager.beginTransaction().replace(R.id.splashFrameLayout, splashFragment)
            .commit()
    }

    private fun hasPushInfo(): Boolean {
        val intent: Intent? = (activity as MainActivity?)?.intent
        val extras = intent?.extras
        // True only when at least one extras key appears in PUSH_KEY_LIST: extras {"x","y"} with
        // "y" in the list gives {"y"}, which is non-empty. A null activity, intent or extras makes
        // the chain null, and null == true is false.
        return extras?.keySet()?.intersect(ConstantData.PUSH_KEY_LIST)?.isNotEmpty() == true
    }

    override fun onResume() {
        super.onResume()
        FbAnalyzeUtils.logScreenViewEvent(this.javaClass.simpleName)
    }

    override fun onBackPressed() {
        // Back presses are ignored on the splash/main screen
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again when the view is recreated.
        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            this.navigateHome()
        }
    }

    fun logEvent(eventName: String, params: Bundle = bundleOf()) {
        FbAnalyzeUtils.logEvent(eventName, params)
    }

    private fun navigateHome() {
        navigate(R.id.action_main_fragment_to_home_fragment)
    }
}
