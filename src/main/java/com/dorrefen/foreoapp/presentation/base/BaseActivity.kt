/*
 * Base activity that injects a ViewModelFactory for typed view model lookup, wraps the AppCompat
 * delegate once, and pins the font scale to 1.0 so the system text size setting does not resize
 * the UI.
 */
package com.dorrefen.foreoapp.presentation.base

import android.content.res.Configuration
import android.content.res.Resources

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorrefen.foreoapp.blog.base.ViewModelFactory
import com.dorrefen.foreoasianapp.appresourcelib.base.ApplyEdgeToEdge
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

open class BaseActivity : DaggerAppCompatActivity(), ApplyEdgeToEdge, AndroidExtensions by AndroidExtensionsImpl() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModelFactory must already be injected, which DaggerAppCompatActivity does in onCreate,
     * so call this no earlier than that.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(this, viewModelFactory).get(T::class.java)


    private var baseContextWrappingDelegate: AppCompatDelegate? = null
    /**
     * The wrapper is built on the first call and then reused, so every caller shares one delegate.
     */
    override fun getDelegate(): AppCompatDelegate {
        if (baseContextWrappingDelegate == null) {
            baseContextWrappingDelegate = BaseContextWrappingDelegate(super.getDelegate())
        }
        return baseContextWrappingDelegate!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            // 非默认值
            resources // 调用这个方法，在这个方法中设置为默认值
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        if (res != null){
            val config = res.configuration
            if (config != null && config.fontScale != 1.0f) {
                // 非默认值
                config.fontScale = 1.0f
                // Mutates the shared configuration and pushes it back, so a system font scale of
                // 1.3 is reset to 1.0 before layouts read it.
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
        return res
    }


}
