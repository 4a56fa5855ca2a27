/*
 * Base activity that pins the font scale at 1 and picks a light or dark look from an optional
 * ThemeStyle. It also hands out view models built by an injected factory. getThemeStyle is the one
 * hook: isDarkTheme and getThemeResId both map its result, and both fall back to AppResourceConfig
 * when it is null. Every configuration read goes through getResources, which rewrites any font
 * scale other than 1 before returning.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle

import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

open class AppResourceBaseActivity : DaggerAppCompatActivity(),
    AndroidExtensions by AndroidExtensionsImpl() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModelFactory is lateinit, so calling this before injection throws. The provider is
     * scoped to this activity, so repeat calls for the same T return the same instance.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        val provider = ViewModelProvider(this, viewModelFactory)
        return provider.get(T::class.java)
    }

    private var baseContextWrappingDelegate: AppCompatDelegate? = null

    /**
     * Wraps the superclass delegate on the first call and caches it, so every later call returns
     * the same BaseContextWrappingDelegate.
     */
    override fun getDelegate(): AppCompatDelegate {
        val appCompatDelegate = baseContextWrappingDelegate
        if (appCompatDelegate != null) return appCompatDelegate
        val delegate = super.getDelegate()
        return BaseContextWrappingDelegate(delegate).also {
            baseContextWrappingDelegate = it
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources runs getResources, which resets the scale to 1 before the superclass
        // handles the change.
        if (newConfig.fontScale != 1f)
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val resources: Resources? = super.getResources()
        resources?.configuration?.let { configuration ->
            if (configuration.fontScale != 1f) {
                // Example: a system font scale of 1.3 is written back as 1, so text sizes stay as
                // laid out. The !! below throws if the superclass returns null.
                configuration.fontScale = 1f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the navigation bar colour follows the same getThemeStyle
        // answer that chose the theme.
        val navigationBarColor = if (isDarkTheme()) {
            Color.BLACK
        } else {
            Color.WHITE
        }
        navigationBar().color(navigationBarColor)
    }

    open fun isDarkTheme(): Boolean {
        return when (getThemeStyle()) {
            null -> AppResourceConfig.isDarkTheme()
            ThemeStyle.FAQ, ThemeStyle.LELO -> true
            else -> false
        }
    }

    @StyleRes
    override fun getThemeResId(): Int {
        // Keeps the same cases as isDarkTheme, so a dark style always gets
        // Dark_LoginActivityStyle; change both when expressions together.
        return when (getThemeStyle()) {
            null -> AppResourceConfig.getLoginActivityTheme()
            ThemeStyle.FAQ, ThemeStyle.LELO -> R.style.Dark_LoginActivityStyle
            else -> R.style.LoginActivityStyle
        }
    }

    open fun getThemeStyle(): ThemeStyle? = null
}
