/*
 * Holds one process-wide PresentationHelperHandler and hands out its application, user repository,
 * shop component, shop and video proxy cache server as lazily cached values.
 */
package com.dorrefen.foreoapp.presentation

import android.app.Application
import com.danikula.videocache.HttpProxyCacheServer
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopComponent

object PresentationConfig {
    val TAG = "PresentationConfig"

    val application: Application by lazy { handle.applicationContext }

    val userRepository: UserRepository by lazy { handle.userRepository }


    /**
     * Must be set through setPresentationHelperHandler before any lazy value is read, or that read
     * throws; each lazy keeps its first result even if the handle is replaced later.
     */
    lateinit var handle: PresentationHelperHandler

    fun setPresentationHelperHandler(handle: PresentationHelperHandler) {
        PresentationConfig.handle = handle
    }

    interface PresentationHelperHandler {
        val applicationContext: Application
        val userRepository: UserRepository
        val shopModuleComponent: ShopComponent
        val shop: Shop
        val httpProxyCacheServer: HttpProxyCacheServer
    }

    val shopComponent: ShopComponent by lazy { handle.shopModuleComponent }

    val shop: Shop by lazy { handle.shop }

    val proxy: HttpProxyCacheServer by lazy { handle.httpProxyCacheServer }
}
