/*
 * Shows the skin test screen from the global_skin_fragment layout. Once the view exists, it gets
 * its GlobalTestSkinViewModel from the base fragment's viewModelFactory and then sets up the
 * toolbar.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import kotlinx.android.synthetic.main.global_skin_fragment.*

class GlobalTestSkinFragment : BaseFragment() {
    override fun initLayoutResId(): Int = R.layout.global_skin_fragment

    private lateinit var mViewModelGlobal: GlobalTestSkinViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes while the fragment lives.
        mViewModelGlobal = ViewModelProvider(
            this,
            viewModelFactory
        ).get(GlobalTestSkinViewModel::class.java)
        initView()
    }

    private fun initView() {
        toolbar.setClickListenersLeft {

        }
    }
}
