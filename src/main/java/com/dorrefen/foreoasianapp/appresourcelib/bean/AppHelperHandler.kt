/*
 * Defines what a host app must hand to the resource library: fixed settings, an event-logging
 * callback, shop and login handlers, a chat launcher, and nullable providers that a host may leave
 * out.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dorrefen.common.model.ThemeStyle

interface AppHelperHandler {

    val dorrefenSource: String

    val themeStyle: ThemeStyle

    val appResourceType: AppResourceType

    val logHandler: (name: String , params: Bundle) -> Unit

    val shopModuleHandler: ShopModuleHandler

    val loginModuleHandler: LoginModuleHandler

    fun startSalesforceChat(activity: FragmentActivity?, content: String, fromAiChat: Boolean)

    /**
     * Nullable, so callers must cope with a host that gives no splash support.
     */
    val appResourceSplashPageHandler: AppResourceSplashPageHandler?

    val configTestActivityClassName: String?

    val loginSocialProvider: LoginSocialProvider?

    val appResourceUserProvider: AppResourceUserProvider?

}
