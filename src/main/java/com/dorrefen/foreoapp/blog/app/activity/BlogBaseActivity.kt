/*
 * Keeps this activity's text at a font scale of 1.0 whatever the system setting is, and caches one
 * wrapped AppCompat delegate. getResources resets fontScale and applies it with
 * updateConfiguration. onConfigurationChanged reads resources first, so that reset runs before the
 * superclass handles the new scale.
 */
package com.dorrefen.foreoapp.blog.app.activity

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate

open class BlogBaseActivity : AppCompatActivity()
{
    override fun onConfigurationChanged(newConfig: Configuration)
    {
        if (newConfig.fontScale != 1.0f) //非默认值
        {
            resources //触发调用 getResources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources
    {
        val resources: Resources = super.getResources()
        resources?.apply {
            var configuration: Configuration? = resources.configuration
            // The check runs on every access, so a system scale of 1.3 is written back to 1.0 the
            // next time resources are read.
            if (configuration != null && configuration.fontScale != 1.0f) //非默认值
            {
                configuration?.fontScale = 1.0f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources
    }

    private var baseContextWrappingDelegate: AppCompatDelegate? = null
    override fun getDelegate(): AppCompatDelegate
    {
        // The wrapper is built on the first call and stored, so every later call returns that same
        // instance.
        return baseContextWrappingDelegate ?: BaseContextWrappingDelegate(super.getDelegate()).also {
            baseContextWrappingDelegate = it
        }
    }
}
