/*
 * Base view model that answers login state and UI text through the injected
 * CommonEventDisposeUtils and its static language hook, holds two optional login callbacks, and
 * runs coroutines in viewModelScope.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

open class BaseViewModel : ViewModel() {

    @Inject
    lateinit var commonEventDisposeUtils: CommonEventDisposeUtils

    /**
     * Pending action and failure hook around a login; this class only clears them, in
     * clearLoginCallback.
     */
    var currentTask: (() -> Unit)? = null

    var loginFailedCallback: (() -> Unit)? = null


    open fun isLogin(): Boolean {
        // Checking first keeps a lateinit field that was never injected from throwing, so such a
        // model counts as logged out.
        if (isInitializedCommonEventDisposeUtils()) {
            return commonEventDisposeUtils.commonUserInterface?.isLogin == true
        } else {
            return false
        }
    }

    fun isInitializedCommonEventDisposeUtils(): Boolean {
        return this::commonEventDisposeUtils.isInitialized
    }


    /**
     * 获取ui文本
     */
    fun getUiStringText(stringKey: String?): String {
        // Yields empty text when the key, the language hook or its result is null.
        return stringKey?.let { CommonEventDisposeUtils.languageInterface?.getText(it) } ?: ""
    }

    /**
     * 清除登录回调
     */
    fun clearLoginCallback() {
        currentTask = null
        loginFailedCallback = null
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
