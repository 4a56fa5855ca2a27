/*
 * Declares what each settings page must provide: a suspending save that reports success, reset, a
 * suspending try-now stop, and a change check.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.base

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment

abstract class Faq300SettingsBaseFragment() : BaseFragment() {
    abstract suspend fun save(): Boolean
    abstract fun reset()
    abstract suspend fun stopTryNow()
    abstract fun isSettingChanged(): Boolean
}
