/*
 * Shows a full-screen request-error layout inside a FrameLayout whose retry button calls
 * onRetryListener. Both constructors inflate the same layout and wire the button the same way, so
 * the listener can be set at any time afterwards. renderTheme restyles the background, image,
 * headline, subtitle and button from attributes of a given theme style. Each attribute is read
 * through a ContextThemeWrapper and replaced by a fixed resource or color when the theme does not
 * resolve it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.google.android.material.color.MaterialColors
import com.kanyun.kace.KaceViewUtils

class RequestErrorView : FrameLayout {

    /**
     * Read on each click, so it can be replaced after construction; while it is null the retry
     * button does nothing. Its JVM setter already has the signature setOnRetryListener(Function0),
     * which is why the function below needs a different JVM name.
     */
    var onRetryListener: (() -> Unit)? = null

    // Callers set the listener through a call as well as through the property.
    @JvmName("setOnRetryListenerCall")
    fun setOnRetryListener(listener: (() -> Unit)?) {
        onRetryListener = listener
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
                .inflate(R.layout.app_resource_layout_network_error_fullscreen, this)
        KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
                .setOnClickListener { v -> onRetryListener?.invoke() }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context)
                .inflate(R.layout.app_resource_layout_network_error_fullscreen, this)
        KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
                .setOnClickListener { v -> onRetryListener?.invoke() }
    }

    fun renderTheme(@StyleRes themeResId: Int) {
        // The background passes no fallback, so it turns white when the theme lacks
        // appResourceBackground.
        KaceViewUtils.findViewById(this, R.id.errorRootView, ConstraintLayout::class.java)
                .setBackgroundColor(getThemeAttrColor(R.attr.appResourceBackground, themeResId))
        KaceViewUtils.findViewById(this, R.id.errorImage, AppCompatImageView::class.java)
                .setImageResource(getThemeAttrDrawable(R.attr.appResourceRequestErrorViewIconResId,
                        themeResId, R.drawable.img_request_error_2))
        KaceViewUtils.findViewById(this, R.id.errorHeadline, AppCompatTextView::class.java)
                .setTextColor(getThemeAttrColor(R.attr.appResourceRequestErrorViewTitleColor,
                        themeResId, resources.getColor(R.color.color_2e3b45)))
        KaceViewUtils.findViewById(this, R.id.appCompatTextView, AppCompatTextView::class.java)
                .setTextColor(getThemeAttrColor(R.attr.appResourceRequestErrorViewSubtitleColor,
                        themeResId, resources.getColor(R.color.color_2e3b45)))
        KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
                .setTextColor(getThemeAttrColor(R.attr.appResourceRequestErrorViewButtonTextColor,
                        themeResId, resources.getColor(R.color.color_ffffff)))
        // The same button is looked up again to tint its background, and ColorStateList.valueOf
        // gives that one color for every state.
        KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
                .setBackgroundTintList(ColorStateList.valueOf(
                        getThemeAttrColor(R.attr.appResourceRequestErrorViewButtonBackgroundColor,
                                themeResId, resources.getColor(R.color.color_425563))
                ))
    }

    @ColorInt
    private fun getThemeAttrColor(
            @AttrRes attr: Int,
            @StyleRes themeResId: Int,
            @ColorInt fallback: Int = Color.WHITE
    ): Int {
        // Wraps this view's context in the given style on each call, so attributes resolve against
        // that style rather than the view's own theme; MaterialColors.getColor returns fallback
        // when the attribute does not resolve.
        val context = ContextThemeWrapper(context, themeResId)
        return MaterialColors.getColor(context, attr, fallback)
    }

    @DrawableRes
    private fun getThemeAttrDrawable(
            @AttrRes attr: Int,
            @StyleRes themeResId: Int,
            @DrawableRes fallback: Int = 0
    ): Int {
        val typedValue = TypedValue()
        // resolveAttribute follows references, so an attribute that points at another attribute
        // still yields the final drawable's resource id.
        val resolved = ContextThemeWrapper(context, themeResId).theme
                .resolveAttribute(attr, typedValue, true)
        return if (resolved) typedValue.resourceId else fallback
    }
}
