/*
 * Closed set of initialization outcomes: register, deactivated link, or link, each a singleton
 * object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

sealed class InitializationFormatState {
    /**
     * 注册
     */
    object Register : InitializationFormatState()

    /**
     * 链接已经失效
     */
    object LinkDeactivate : InitializationFormatState()

    /**
     * 链接
     */
    object Link : InitializationFormatState()

}
