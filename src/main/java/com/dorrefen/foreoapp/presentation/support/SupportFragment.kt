/*
 * Shows the support screen and wires its three actions. The search button opens the FAQ graph, the
 * message action starts a chat through SalesforceChatManager for the current user, and the
 * contact-us action opens that graph. The SupportViewModel is obtained in onViewCreated before the
 * listeners are set, because the message listener reads the user through it.
 */
package com.dorrefen.foreoapp.presentation.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import kotlinx.android.synthetic.main.support_fragment.*

class SupportFragment : BaseFragment() {

    override fun initLayoutResId(): Int = R.layout.support_fragment
    private lateinit var viewModel: SupportViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SupportViewModel::class.java)
        setupNavigation()
    }

    private fun setupNavigation() {
        btn_search.setOnClickListener {
            navigate(R.id.action_supportFragment_to_faq_graph)
        }
        view_action_message.setOnClickListener {
            // If getUser returns null the click does nothing; a missing name or mail is passed on
            // as an empty string.
            viewModel.getUser()?.let { user ->
                SalesforceChatManager.startChat(
                    requireActivity(),
                    user.firstName ?: "",
                    user.lastName ?: "",
                    user.mail ?: "",
                    "")
            }
        }
        view_action_contact_us.setOnClickListener {
            navigate(R.id.action_supportFragment_to_graph_contact_us)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view.
        FbAnalyzeUtils.logScreenViewEvent("SupportFragment")

    }
}
