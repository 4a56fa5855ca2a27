/*
 * Gives the presentation layer the application, the user repository, the shop component, the shop
 * and the video proxy cache server. Every property is a getter with no caching here, so each read
 * asks the component, shop component or application again.
 */
package com.dorrefen.foreoapp.impl

import android.app.Application

import com.danikula.videocache.HttpProxyCacheServer
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopComponent

class PresentationHelperHandlerImpl(
    val application: Application,
    val component: AppComponent,
    val shopComponent: ShopComponent
) : PresentationConfig.PresentationHelperHandler {

    override val applicationContext: Application get() = application

    override val userRepository: UserRepository get() = component.userRepository()

    override val shopModuleComponent: ShopComponent get() = shopComponent

    /**
     * shop() is called on every read, so whether callers share one Shop depends on ShopComponent.
     */
    override val shop: Shop get() = shopComponent.shop()

    /**
     * Casts the application to DorrefenApp, so any other Application type throws ClassCastException
     * here.
     */
    override val httpProxyCacheServer: HttpProxyCacheServer get() =
        (application as DorrefenApp).getProxy()

}
