package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment

/**
 * 从父 Fragment 取得共享的 [Luna5LedSettingsViewModel]，
 * 同一父 Fragment 下的子页共用同一个实例。
 */
fun Fragment.luna5LedSharedViewModel(): Luna5LedSettingsViewModel {
    // The parent is the owner, so every child of one parent shares an instance. It throws if there
    // is no parent, or if the parent is not a BaseViewBindingFragment.
    val owner: ViewModelStoreOwner = requireParentFragment()
    val viewModelFactory = (requireParentFragment() as BaseViewBindingFragment<*>).viewModelFactory
    return ViewModelProvider(owner, viewModelFactory)[Luna5LedSettingsViewModel::class.java]
}
