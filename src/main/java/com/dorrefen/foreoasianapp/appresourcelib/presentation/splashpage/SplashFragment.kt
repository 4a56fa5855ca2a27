/*
 * Hosts the splash page. Once the view exists, it gets a ViewModel and sets the skip button
 * background for the theme. When the fragment is resumed, it asks the ViewModel for the
 * opening-page data and passes it to showOpeningPageUi. setListeners runs a countdown, and either
 * the countdown ending or a tap on skip calls the injected jsInterface to continue; with no
 * jsInterface, neither does anything. Back presses are taken and left empty.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cn.jzvd.Jzvd

import com.dorrefen.common.model.OpeningPageDto
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.SplashHandlerJsInterface
import com.dorrefen.foreoasianapp.appresourcelib.customview.countdownview.CountDownView

class SplashFragment(val jsInterface: SplashHandlerJsInterface? = null) : AppResourceBaseFragment() {
    lateinit var viewModel: SplashViewModel
    /**
     * Nothing in this class changes it, so isApplyEdgeToEdge always reports false.
     */
    private var isApplyEdgeToEdge = false
    override fun isApplyEdgeToEdge(): Boolean {
        return isApplyEdgeToEdge
    }

    override val isShowFakeStatusBar = false

    override fun initLayoutResId() = R.layout.splash_page_fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleBackPressedEnable = true //处理返回事件

    }
    /**
     * Left empty so that, with handleBackPressedEnable set in onCreate, back does nothing while
     * the splash shows.
     */
    override fun onBackPressed() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setCurrentOpeningPageUI, which reads the lateinit viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        initView()
        setObserve()
        setCurrentOpeningPageUI()
    }
    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    private fun setCurrentOpeningPageUI(){
        // The block waits until the fragment is RESUMED, so the opening-page data is fetched and
        // shown only while it is visible.
        lifecycleScope.launchWhenResumed {
            val openingPageDto =  viewModel.getOpeningPageDto()
                showOpeningPageUi(openingPageDto)
        }
    }

    private fun initView() {
        val isDarkTheme = AppResourceConfig.isDarkTheme()
        requireView().findViewById<LinearLayoutCompat>(R.id.skipView).setBackgroundResource(
            if (isDarkTheme) R.drawable.shape_ffffff_15
            else R.drawable.shape_80000000_13
        )
    }

    fun setListeners(openingPageDto: OpeningPageDto?) {
        lifecycleScope.launchWhenResumed {
            // A zero or missing countDown falls back to 5 seconds: 0 gives 5, null gives 5, and 3
            // stays 3.
            val countdown = if (openingPageDto?.countDown == 0) 5 else openingPageDto?.countDown ?: 5
            requireView().findViewById<CountDownView>(R.id.countDownView)?.setLoadingTime(countdown)
            requireView().findViewById<CountDownView>(R.id.countDownView)?.setTextPaintStyle(Paint.Style.FILL)
            requireView().findViewById<CountDownView>(R.id.countDownView)?.setOnLoadingFinishListener {
                    jsInterface?.getAuthStateAndNavigate()
            }
            requireView().findViewById<LinearLayoutCompat>(R.id.skipView)?.setOnClickListener {
                jsInterface?.getAuthStateAndNavigate()
            }
            // Started last so the time, text style and finish listener are all in place before
            // counting begins.
            requireView().findViewById<CountDownView>(R.id.countDownView)?.start()
        }
    }

    private fun setObserve() {
    }

    override fun onResume() {
        super.onResume()
        Jzvd.setVideoImageDisplayType(2)
    }

    fun logEvent( eventName: String, params: Bundle = bundleOf()) {
        FbAnalyzeUtils.logEvent( eventName, params)
    }
    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }
    companion object {
    }
}
