/*
 * Shows the skin layout and, once a login attempt reported by the base fragment succeeds, re-runs
 * the view model's pending currentTask.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.testskin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

class TestSkinFragment : BaseAuthFragment() {

    private lateinit var viewModel: TestSkinViewModel


    /**
     * A failed login, or a null currentTask, does nothing.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess)
            viewModel.run {
                this.currentTask?.invoke()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit, so a login callback arriving before this line runs would throw.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TestSkinViewModel::class.java)
        initView()

    }

    override fun initLayoutResId(): Int {
        return R.layout.skin_fragment
    }

    /**
     * requireView is only valid after onViewCreated, which is where this method is called.
     */
    private fun initView() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
        }
    }


}
