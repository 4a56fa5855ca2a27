/*
 * Provides the app's AppHelperHandler, which gives shared library code access to this app's
 * resources, repositories and SDK hooks. Building it initialises the Twitter SDK and the toast
 * style in init, so those are ready before any member is read. Social login keys come from string
 * resources. User data, splash files and media come from the AppComponent's repositories, and many
 * members are getters that return a fresh object on each access. The shop and login handlers are
 * lazy, so each is created once per instance and then reused.
 */
package com.dorrefen.foreoapp.impl

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.User
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.profile.DefaultSplashResources
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppHelperHandler
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceSplashPageHandler
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceUserProvider
import com.dorrefen.foreoasianapp.appresourcelib.bean.DefaultSplashLogo
import com.dorrefen.foreoasianapp.appresourcelib.bean.LoginSocialProvider
import com.dorrefen.foreoasianapp.appresourcelib.bean.ShopModuleHandler
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.network.DomainConfig
import com.drasano.ktoast.KToast
import com.drasano.multiurlmanager.library.BaseUrlManagerActivity
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import java.io.File
import kotlinx.coroutines.flow.Flow

class AppHelperHandlerImpl(
    val application: Application,
    val component: AppComponent,
) : AppHelperHandler {

    /**
     * Created on first access and reused for the life of this handler.
     */
    override val shopModuleHandler: ShopModuleHandler by lazy { AppResourceShopModuleHandler() }

    /**
     * Runs once during construction, before any caller can use the handler.
     */
    init {
        twitterSetUp(application)
        KToast.setDebugMode_2(false)
        KToast.config {
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#E6323232"))
            setYOffset(DensityUtils.dp2px(40))
            setTextSize(14F)
        }
    }

    /**
     * loginModuleHandler returns this same lazily created instance on every access.
     */
    val LoginModuleHandlerImpl_INSTANCE: AppHelperLoginModuleHandlerImpl by lazy {
        AppHelperLoginModuleHandlerImpl(component)
    }

    /**
     * Uses the same string resources that loginSocialProvider exposes for the Twitter key and
     * secret, with debug logging and debug mode on.
     */
    private fun twitterSetUp(applicationContext: Application) {
        // 推特初始化
        Twitter.initialize(
            TwitterConfig.Builder(applicationContext)
                .logger(DefaultLogger(Log.DEBUG))//enable debug logging
                .twitterAuthConfig(
                    TwitterAuthConfig(
                        applicationContext.getString(R.string.twitter_api_key),
                        applicationContext.getString(R.string.twitter_key_secret)
                    )
                )
                .debug(true)//enable debug mode
                .build()
        )
    }

    override val appResourceType get() = AppResourceType.DorrefenAppResource

    /**
     * Class.getName gives the fully qualified class name.
     */
    override val configTestActivityClassName: String?
        get() = BaseUrlManagerActivity::class.java.name

    /**
     * Built once at construction, but each method reads its string resource again on every call.
     */
    override val loginSocialProvider: LoginSocialProvider = object : LoginSocialProvider {
        override fun googleServerClientId(): String {
            return application.getString(R.string.googleServerClientId)
        }

        override fun facebookAppId(): String {
            return application.getString(R.string.facebook_app_id)
        }

        override fun twitterApiKey(): String {
            return application.getString(R.string.twitter_api_key)
        }

        override fun twitterKeySecret(): String {
            return application.getString(R.string.twitter_key_secret)
        }
    }

    /**
     * A new provider object is returned on each access. Each method fetches the user from the
     * repository again, so its values follow the currently stored user and are null when none is
     * stored.
     */
    override val appResourceUserProvider: AppResourceUserProvider
        get() = object : AppResourceUserProvider {
            override fun getUser(): User? {
                return component.userRepository().getUser()
            }

            override fun uuid(): String? = getUser()?.uuid

            override fun mail(): String? = getUser()?.mail

            override fun phone(): String? = getUser()?.phone

            override fun photo(): String? = getUser()?.photo

            // Skips null parts before joining. First name "Ann" with last name null gives "Ann",
            // and both null gives an empty string.
            override fun name(): String = listOfNotNull(firstName(), lastName()).joinToString(" ")

            override fun firstName(): String? {
                return getUser()?.firstName
            }

            override fun lastName(): String? {
                return getUser()?.lastName
            }

            override fun token(): String? = getUser()?.token

        }

    override val loginModuleHandler: AppHelperLoginModuleHandlerImpl
        get() = LoginModuleHandlerImpl_INSTANCE

    override val appResourceSplashPageHandler: AppResourceSplashPageHandler
        get() = object : AppResourceSplashPageHandler {
            // Picks a random item on every read, so two reads can return different pairs. The
            // array is always [background, description]. random() throws NoSuchElementException if
            // items is empty.
            override val splashDefaultImgIdArray: IntArray
                get() {
                val item = DefaultSplashResources.items.random()

                return intArrayOf(item.background, item.description)
            }

            // Matches on the background resource ID and returns null when no item has that
            // background.
            override fun getSplashDefaultLogo(backgroundImgId: Int): DefaultSplashLogo? {
                return DefaultSplashResources.items.find { it.background == backgroundImgId }?.logo
            }

            override fun getDestinationFile(
                fileName: String,
                ignoreLanguageDir: Boolean,
            ): File {
                // Delegates to the content repository, which resolves the file path.
                return component.contentRepository().getDestinationFile(fileName, ignoreLanguageDir)
            }

            override suspend fun getMediaContent(
                mediaContent: MediaContent,
                startDownload: Boolean,
                ignoreLanguageDir: Boolean,
            ): Flow<Content> {
                // Delegates to the content repository. startDownload and ignoreLanguageDir are
                // passed through unchanged.
                return component.contentRepository().getMediaContent(
                    mediaContent,
                    startDownload,
                    ignoreLanguageDir,
                )
            }
        }

    override val themeStyle: ThemeStyle
        get() {
        // Takes the last value in each map's iteration order. NavHostActivity is checked first,
        // then FaqCareNavHostActivity, with DORREFEN as the default.
        return NavHostActivity.hostThemeActivitys.values.lastOrNull()
            ?: FaqCareNavHostActivity.hostThemeActivitys.values.lastOrNull()
            ?: ThemeStyle.DORREFEN
    }

    /**
     * Gives an empty string when no source value is configured.
     */
    override val dorrefenSource: String
        get() = DomainConfig.X_DORREFEN_SOURCE ?: ""

    override fun startSalesforceChat(
        activity: FragmentActivity?,
        content: String,
        fromAiChat: Boolean,
    ) {
        // Does nothing when no user is stored or no activity is given. Null names or email are
        // passed as empty strings.
        component.userRepository().getUser()?.let {
            val firstName = it.firstName
            val lastName = it.lastName
            val email = it.mail

            // Because let is inline, this return exits startSalesforceChat itself, so the chat is
            // never started without an activity.
            SalesforceChatManager.startSalesforceChat(
                activity ?: return,
                fromAiChat,
                firstName ?: "",
                lastName ?: "",
                email ?: "",
                content,
            )
        }
    }

    /**
     * Each access returns a new lambda that forwards the event name and bundle to
     * FbAnalyzeUtils.logEvent.
     */
    override val logHandler: (String, Bundle) -> Unit
        get() = { event: String, bundle: Bundle ->
            FbAnalyzeUtils.logEvent(event, bundle)
        }
}
