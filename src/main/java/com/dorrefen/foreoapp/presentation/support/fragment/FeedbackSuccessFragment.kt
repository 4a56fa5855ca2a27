/*
 * Confirms submitted feedback and, on back or on the return button, unwinds navigation to the
 * nearest known screen. It reads the optional FromOpenPager integer into formPager and creates its
 * ViewModel. It sends both the button and back handling through one onBackPressed, which tries
 * profileFragment first, then nav_host_fragment2, then a single pop.
 */
package com.dorrefen.foreoapp.presentation.support.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.support.view_model.FeedbackSuccessViewModel
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.feedback_success_fragment.*

class FeedbackSuccessFragment : BaseFragment() {

    private lateinit var viewModel: FeedbackSuccessViewModel
    // Stays -1 only when arguments is null; with a non-null bundle that lacks the key, getInt
    // returns 0 instead.
    private var formPager: Int = -1

    override fun initLayoutResId(): Int {
        return R.layout.feedback_success_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formPager = arguments?.getInt("FromOpenPager") ?: -1
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(FeedbackSuccessViewModel::class.java)
        handleBackPressedEnable = true
        val returnToList = view_action_open_shop
        returnToList.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        //获取当前的NavController返回栈
        val navController = findNavController()
        //先尝试退出至ProfileFragment
        val resumeProfile = navController.popBackStack(R.id.profileFragment, false)
        if (resumeProfile) {
            return
        } else {
            //尝试返回至nav_host_fragment2
            val resumePager: Boolean = navController.popBackStack(R.id.nav_host_fragment2, false)
            if (resumePager) {
                return
            } else {
                //直接返回上一页
                navController.popBackStack()
            }
        }
    }

}
