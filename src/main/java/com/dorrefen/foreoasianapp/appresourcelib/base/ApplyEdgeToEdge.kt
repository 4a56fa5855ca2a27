/*
 * Mixin for Fragments, Activities and Dialogs that applies window insets to a view and sets the
 * contrast of the bar icons. The four hook methods default to applying both status-bar and
 * navigation-bar insets without a custom listener. Implementers override these hooks to change
 * what applyWindowInsets passes to the extension of the same name.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.applyWindowInsets

interface ApplyEdgeToEdge {
    fun applyWindowInsets(view: View? = null) {
        // When this returns false nothing is applied, and a null view is passed straight to the
        // extension with the nullable receiver.
        if (isApplyEdgeToEdge()) {
            view.applyWindowInsets(
                getOnApplyWindowInsets(),
                isApplyStatusBar(),
                isApplyNavigationBar()
            )
        }
    }

    fun setLightMode(isLight: Boolean) {
        // An implementer that is none of these three types gets null, and so does a Fragment that
        // is not attached, which makes the call a no-op.
        val window = when (this) {
            is Fragment -> activity?.window
            is Activity -> this.window
            is Dialog -> this.window
            else -> null
        }
        window?.let {
            val windowInsetsController = WindowCompat.getInsetsController(it, it.decorView)
            // Passing true requests dark icons suited to a light background.
            windowInsetsController.isAppearanceLightStatusBars = isLight
            windowInsetsController.isAppearanceLightNavigationBars = isLight
        }
    }

    fun getOnApplyWindowInsets(): ((View, WindowInsetsCompat) -> WindowInsetsCompat)? {
        return null
    }

    fun isApplyNavigationBar(): Boolean {
        return true
    }

    fun isApplyStatusBar(): Boolean {
        return true
    }

    fun isApplyEdgeToEdge(): Boolean {
        return true
    }
}
