/*
 * Shows a fixed support screen with a toolbar and an empty-state panel, reached through
 * open(context). All visible text comes from getTextByKey lookups made in onViewCreated, after the
 * binding exists. The panel's button hands off to the contact-us destination in NavHostActivity2.
 * The toolbar's left button closes the screen. The slide-in set on creation is paired with a
 * slide-out set in finish(), so entering and leaving animate in opposite directions.
 */
package com.dorrefen.foreoapp.presentation.support

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorrefen.foreoapp.presentation.databinding.CustomerSupportActivityBinding
import com.dorrefen.foreoapp.presentation.navhost.NavHostActivity2
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class CustomerSupportActivity : AppResourceBaseViewBindingActivity<CustomerSupportActivityBinding>() {
    companion object {
        /**
         * Starts the activity with a bare intent that carries no extras, because the screen needs
         * no input.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, CustomerSupportActivity::class.java))
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CustomerSupportActivityBinding {
        return CustomerSupportActivityBinding.inflate(
            inflater, parent, false
        )
    }

    override fun onViewCreated(view: View) {
        // Replaces the default open animation with a slide in from the right while the old screen
        // stays still.
        overridePendingTransition(
            com.dorrefen.foreoasianapp.appresourcelib.R.anim.slide_in_right,
            com.dorrefen.foreoasianapp.appresourcelib.R.anim.no_anim
        )
        binding.emptyLayout.buttonView.setSafeOnClickListener {
            contactUs()
        }
        binding.toolbar.leftBtn.setSafeOnClickListener {
            finish()
        }
        // The toolbar title and the three panel texts are looked up by key each time the view is
        // created, not stored.
        binding.toolbar.titleText.text = getTextByKey("salesforce_non_business_hours_navi_title")

        binding.emptyLayout.title = getTextByKey("salesforce_non_business_hours_show_title")
        binding.emptyLayout.message = getTextByKey("salesforce_non_business_hours_show_message")
        binding.emptyLayout.buttonText = getTextByKey("salesforce_non_business_hours_back")
    }

    override fun finish() {
        super.finish()
        // This must run after super.finish() so that it replaces the close animation the system
        // would otherwise use.
        overridePendingTransition(
            com.dorrefen.foreoasianapp.appresourcelib.R.anim.no_anim,
            com.dorrefen.foreoasianapp.appresourcelib.R.anim.slide_out_right
        )
    }

    private fun contactUs() {
        // The destination id, the 0, the empty bundle and the white color are passed through to
        // NavHostActivity2 unchanged, and this screen stays on the back stack.
        NavHostActivity2.start(
            this@CustomerSupportActivity,
            com.dorrefen.foreoapp.presentation.R.id.jump_to_contact_us,
            0,
            bundleOf(),
            com.dorrefen.foreoapp.presentation.R.color.white
        )
    }

}
