/*
 * Shows a subscription success screen whose theme, title, message and back target all come from
 * navigation arguments. The title falls back to a string resource when no title is passed. The
 * toolbar, the button and system back all go through onBackPressed. That method pops back to the
 * destination given by backToActionId when it is positive, and otherwise pops just this screen.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionSuccessFragmentBinding
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class SubscriptionSuccessFragment : AppResourceBaseViewBindingFragment<SubscriptionSuccessFragmentBinding>() {

    private val args by navArgs<SubscriptionSuccessFragmentArgs>()

    override val isShowFakeStatusBar: Boolean = false

    override val isSetFitsSystemWindows: Boolean = true

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): SubscriptionSuccessFragmentBinding {
        return SubscriptionSuccessFragmentBinding.inflate(inflater, container, false)
    }

    override fun getThemeStyle(): ThemeStyle? {
        return ThemeStyle.fromIndex(args.themeStyleIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandleBackPressedEnable(true)

        binding.toolbar.setSafeOnClickListener { onBackPressed() }
        binding.button.setSafeOnClickListener { onBackPressed() }

        binding.title.text = args.title ?: resources.getString(R.string.pay_success_title)
        binding.description.text = args.message
    }

    /**
     * An id of zero or below means no target; with a positive id, popBackStack with inclusive
     * false removes every entry above that destination but keeps the destination itself on the
     * stack.
     */
    private val backTo by lazy { args.backToActionId }
    override fun onBackPressed() {
        findNavController().run {
            if (backTo > 0) {
                popBackStack(backTo, false)
            } else {
                popBackStack()
            }
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

}
