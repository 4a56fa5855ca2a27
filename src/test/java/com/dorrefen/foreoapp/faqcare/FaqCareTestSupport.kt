package com.dorrefen.foreoapp.faqcare

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.User
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppHelperHandler
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceSplashPageHandler
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceUserProvider
import com.dorrefen.foreoasianapp.appresourcelib.bean.LoginModuleHandler
import com.dorrefen.foreoasianapp.appresourcelib.bean.LoginSocialProvider
import com.dorrefen.foreoasianapp.appresourcelib.bean.ShopModuleHandler
import com.dorrefen.network.startStandIn
import com.drasano.multiurlmanager.library.BaseUrlManager
import standin.backend.BackendStandIn

/** The stand-in for both the main site and the admin API, and a signed-in user for the care-plan calls. */
fun startFaqCareStandIn(app: Application, uid: String): BackendStandIn {
    val standIn = startStandIn(app)
    BaseUrlManager.getInstance()!!.setBaseUrl("apiAdmin", standIn.baseUrl)
    AppResourceConfig.setHelperHandler(SignedIn(User(uid = uid, uuid = uid, mail = "ada.lovelace@example.com", accessToken = "stand-in-token-ada")))
    return standIn
}

/** The app's handler as far as the care-plan calls read it: the source and the signed-in user. */
private class SignedIn(private val user: User) : AppHelperHandler {
    override val dorrefenSource = "app"
    override val themeStyle = ThemeStyle.DORREFEN
    override val appResourceType: AppResourceType = AppResourceType.DorrefenAppResource
    override val logHandler: (String, Bundle) -> Unit = { _, _ -> }
    override val shopModuleHandler: ShopModuleHandler get() = throw UnsupportedOperationException()
    override val loginModuleHandler: LoginModuleHandler get() = throw UnsupportedOperationException()
    override fun startSalesforceChat(activity: FragmentActivity?, content: String, fromAiChat: Boolean) = Unit
    override val appResourceSplashPageHandler: AppResourceSplashPageHandler? = null
    override val configTestActivityClassName: String? = null
    override val loginSocialProvider: LoginSocialProvider? = null
    override val appResourceUserProvider = object : AppResourceUserProvider {
        override fun mail() = user.mail.orEmpty()
        override fun token() = user.accessToken
        override fun photo() = ""
        override fun name() = "Ada Lovelace"
        override fun uuid() = user.uuid.orEmpty()
        override fun lastName() = "Lovelace"
        override fun firstName() = "Ada"
        override fun phone() = ""
        override fun getUser() = user
    }
}
