/*
 * Exposes the view-model store held in HomeFragment.viewModelStore2, so other screens can reach
 * the HomeViewModel kept there.
 */
package com.dorrefen.foreoapp.presentation.profile.settings.language

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.dorrefen.foreoapp.presentation.home.HomeFragment

internal object HomeViewModelStoreOwner : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore
        get() = HomeFragment.viewModelStore2!!.viewModelStore
}
