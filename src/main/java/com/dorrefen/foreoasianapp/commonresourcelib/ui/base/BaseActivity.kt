/*
 * Base activity that gives subclasses Dagger injection, view models built by the injected factory,
 * and text that ignores the system font scale. getResources resets fontScale to 1.0 on every call.
 * onConfigurationChanged calls it so that the reset happens before the framework handles the new
 * configuration.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.base

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.foreoasianapp.appresourcelib.base.ApplyEdgeToEdge
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

open class BaseActivity : DaggerAppCompatActivity(),
    AndroidExtensions by AndroidExtensionsImpl(), ApplyEdgeToEdge {

    // factory for ViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Usable only after injection has filled viewModelFactory; before that, reading the lateinit
     * field throws.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(this, viewModelFactory).get(T::class.java)

    private var baseContextWrappingDelegate: AppCompatDelegate? = null

    override fun getDelegate(): AppCompatDelegate {
        // The delegate is created on the first call and cached, so every later call returns the
        // same wrapping delegate.
        return baseContextWrappingDelegate ?: BaseContextWrappingDelegate(
            super.getDelegate()
        ).also { baseContextWrappingDelegate = it }
    }

    // font 的 fontScale 更新的時候會重新執行
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            resources // 這個函數的內部最後就做了 updateConfiguration 的事.(fontScale = 1.0f)
        }
        super.onConfigurationChanged(newConfig)
    }

    // 捕捉 fontScale, 當發現不等於 1 的時候, 強制指定為 1.0f.
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res?.configuration
        if (config != null && config.fontScale != 1.0f) {
            config.fontScale = 1.0f
            // Writes 1.0 back through updateConfiguration, so a system scale such as 1.3 no longer
            // enlarges text loaded afterwards.
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res!!
    }

}
