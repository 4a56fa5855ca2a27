/*
 * Shows a menu of social networks and, on a tap, tries to open the brand page in that network's
 * own app. If that app can't handle it, it falls back to a plain view intent for a link read from
 * string resources. Listeners are wired in onViewCreated because setListeners finds views through
 * requireView, which needs the view to exist. Each handler passes sendUserToAnotherApp a package
 * name and the fallback link, and the Instagram and Facebook handlers also pass a separate app
 * deep link. The toolbar's left action pops the navigation back stack.
 */
package com.dorrefen.foreoapp.presentation.profile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

class FollowDorrefenFragment : BaseFragment() {

    /**
     * The package names pin the first intent to one app. The APP_ values are deep links that
     * replace the web link in that first intent.
     */
    companion object{
        const val TWITTER_PACKAGE_NAME = "com.twitter.android"
        const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
        const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
        const val PINTEREST_PACKAGE_NAME = "com.pinterest"
        const val LINKEDIN_PACKAGE_NAME = "com.linkedin.android"
        const val YOUTUBE_PACKAGE_NAME = "com.google.android.youtube"

        const val APP_FACEBOOK = "fb://page/100000000000000"
        const val APP_INSTAGRAM = "http://instagram.com/_u/examplebrand_official"

        const val URL_INSTAGRAM = "http://instagram.com/examplebrand"
        const val URL_FACEBOOK = "https://www.facebook.com/ExampleBrand"
        const val URL_TWITTER = "https://twitter.com/ExampleBrand"
        const val URL_YOUTUBE = "https://www.youtube.com/channel/UC-examplebrand-channel"
        const val URL_PINTEREST = "https://www.pinterest.com/ExampleBrand/"

        const val URL_LINKEDIN =
            "https://www.linkedin.com/company/examplebrand"
    }

    override fun initLayoutResId(): Int {
        return R.layout.follow_dorrefen_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    private fun setListeners() {
        requireView().findViewById<MyProfileMenuItem>(R.id.item_instagram).setOnClickListener {
            val webStoreLink = resources.getString(R.string.follow_dorrefen_instagram)
            sendUserToAnotherApp(INSTAGRAM_PACKAGE_NAME, webStoreLink, APP_INSTAGRAM)
        }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_facebook).setOnClickListener {
            val webStoreLink = resources.getString(R.string.follow_dorrefen_facebook)
            sendUserToAnotherApp(FACEBOOK_PACKAGE_NAME, webStoreLink, APP_FACEBOOK)
        }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_twitter).setOnClickListener {
            val webStoreLink = resources.getString(R.string.follow_dorrefen_twitter)
            // No deep link is given here, so the fallback link is also what gets sent, pinned to
            // the app's package.
            sendUserToAnotherApp(TWITTER_PACKAGE_NAME, webStoreLink)
        }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_pinterest).setOnClickListener {
            val webStoreLink = resources.getString(R.string.follow_dorrefen_pinterest)
            sendUserToAnotherApp(PINTEREST_PACKAGE_NAME, webStoreLink)
        }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_youtube).setOnClickListener {
            val webStoreLink = resources.getString(R.string.follow_dorrefen_youtube)
            sendUserToAnotherApp(YOUTUBE_PACKAGE_NAME, webStoreLink)
        }

        requireView().findViewById<MyProfileMenuItem>(R.id.item_linkedin).setOnClickListener {
            val webStoreLink = resources.getString(R.string.follow_dorrefen_linkedin)
            sendUserToAnotherApp(LINKEDIN_PACKAGE_NAME, webStoreLink)
        }

        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .setClickListenersLeft {
                findNavController().popBackStack()
            }
    }

    /**
     * appIntentString defaults to webStoreLink, so for networks without a deep link both attempts
     * open the same address: first inside the named app, then through any app that handles it.
     */
    private fun sendUserToAnotherApp(
        packageName: String,
        webStoreLink: String,
        appIntentString: String = webStoreLink
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appIntentString)).apply {
            setPackage(packageName)
        }
        // runCatching swallows any exception from startActivity, for example when no activity
        // handles the fallback link, so the tap then does nothing. A null context, as on a
        // detached fragment, also leads to nothing.
        runCatching {
            context?.let { context ->
                if (isIntentSafe(context, intent)) startActivity(intent)
                else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webStoreLink)))
            }
        }
    }

    private fun isIntentSafe(context: Context, intent: Intent): Boolean {
        // getPackageManager gets an instance of the PackageManager class for the specific application within the Android system
        // PackageManager allows you to retrieve various types of information related to the application package
        return try {
            // An empty result means no activity in the given package accepts the intent, so the
            // caller falls back to the web link; flags 0 adds no extra filtering.
            context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
