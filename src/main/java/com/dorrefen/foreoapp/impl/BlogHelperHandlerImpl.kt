/*
 * Connects the blog module to app-level services. Each user field is read from the user repository
 * on every call, and UI text comes from the shared language interface. Requests from blog
 * fragments become one of three actions: launching the login screen, showing a web dialog, or
 * switching a main tab. Both provider properties build a new anonymous object on each read, so
 * nothing is cached between calls.
 */
package com.dorrefen.foreoapp.impl

import android.app.Application
import android.content.Intent

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.fragment.BlogWebViewDialogFragment
import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.utils.switchTab
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils

class BlogHelperHandlerImpl(
    val application: Application,
    val component: AppComponent
) : BlogConfig.BlogHelperHandler {

    override fun getApplicationContext(): Application = application

    override val blogType: BlogType = BlogType.DORREFEN_BLOG

    override val groupVersion: String = "dorrefen_app_global"

    /**
     * Each method calls getUser() again, so values match the user at the moment of the call, and
     * all of them return null while no user is present.
     */
    override val blogUserProvider: BlogConfig.BlogUserProvider
        get() = object : BlogConfig.BlogUserProvider {
            override fun uuid(): String? = component.userRepository().getUser()?.uuid
            override fun mail(): String? = component.userRepository().getUser()?.mail
            override fun phone(): String? = component.userRepository().getUser()?.phone
            override fun photo(): String? = component.userRepository().getUser()?.photo
            // Only non-null parts are joined with a space, so first "Ann" and last null gives
            // "Ann", and both null gives an empty string.
            override fun name(): String =
                listOfNotNull(firstName(), lastName()).joinToString(" ")

            override fun firstName(): String? = component.userRepository().getUser()?.firstName
            override fun lastName(): String? = component.userRepository().getUser()?.lastName
            override fun token(): String? = component.userRepository().getUser()?.token
        }

    override val blogUIStringProvider: BlogConfig.BlogUIStringProvider
        get() = object : BlogConfig.BlogUIStringProvider {
            // Always reports "en", whatever language the language interface holds.
            override val currentLanguageCode: String = "en"

            // Calling toString() on the nullable result turns a missing language interface or a
            // null text into the four-character string "null" rather than null.
            override fun getText(key: String): String =
                CommonEventDisposeUtils.languageInterface?.getText(key).toString()
        }

    override fun openLoginActivity(blogBaseFragment: BlogBaseFragment, source: String?) {
        // The source is passed under the "Source" extra. Launching through the fragment's
        // activityResultLauncher sends the login result back to that fragment.
        val intent = Intent(blogBaseFragment.activity, LoginActivity::class.java)
        intent.putExtra("Source", source)
        blogBaseFragment.activityResultLauncher.launch(intent)
    }


    override fun webPager(fragment: Fragment, url: String) =
        BlogWebViewDialogFragment().apply {
            arguments = BlogWebViewDialogFragment.createBundle(
                "",
                url
            )
        }.show(fragment.childFragmentManager, "WebViewDialogFragment")

    override fun switchTab(fragment: Fragment, tabIndex: Int) {
        // Indexes 0 to 4 map to HOME, DEVICES, BLOG, SHOP and PROFILE in order. Any other index,
        // such as 5 or -1, does nothing.
        when (tabIndex) {
            0 -> fragment.switchTab(MainActivity.Tabs.HOME)
            1 -> fragment.switchTab(MainActivity.Tabs.DEVICES)
            2 -> fragment.switchTab(MainActivity.Tabs.BLOG)
            3 -> fragment.switchTab(MainActivity.Tabs.SHOP)
            4 -> fragment.switchTab(MainActivity.Tabs.PROFILE)
        }
    }
}
