/*
 * Theme helpers for the shop screens that fall back to the shop's theme, plus small view and image
 * helpers and a shared flag for the bottom bar. The View and Fragment variants forward to the
 * Context ones.
 */
package com.dorrefen.foreoapp.shop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The shop screens set it when they show or hide the app's bottom navigation bar.
 */
val shopBottomNavigationBarVisibleStateFlow = MutableStateFlow(true)

/**
 * A null context, or an attribute the theme lacks, gives Color.WHITE. With no themeResId the
 * shop's theme is used.
 */
@ColorInt
fun Context?.getThemeAttrColor(@AttrRes attrResId: Int, @StyleRes themeResId: Int? = null): Int {
    val context = this ?: return Color.WHITE
    // ContextThemeWrapper applies the chosen theme over a copy of the context's theme, and
    // MaterialColors resolves the attribute there.
    return MaterialColors.getColor(
        ContextThemeWrapper(context, themeResId ?: ShopConfig.shopTheme),
        attrResId,
        Color.WHITE
    )
}

@ColorInt
fun View.getThemeAttrColor(@AttrRes attrResId: Int, @StyleRes themeResId: Int? = null): Int =
    context.getThemeAttrColor(attrResId, themeResId)

/**
 * Fragment.context is null when the fragment is detached, which gives Color.WHITE instead of
 * throwing.
 */
@ColorInt
fun Fragment.getThemeAttrColor(@AttrRes attrResId: Int, @StyleRes themeResId: Int? = null): Int =
    context.getThemeAttrColor(attrResId, themeResId)

/**
 * Returns a drawable resource id, 0 when the attribute is unresolved.
 */
fun Context.getThemeAttrDrawable(@AttrRes attrResId: Int, @StyleRes themeResId: Int? = null): Int {
    val typedValue = TypedValue()
    // Passing true follows references to the final resource. When the attribute is unresolved, the
    // fresh TypedValue keeps resourceId 0.
    ContextThemeWrapper(this, themeResId ?: ShopConfig.shopTheme).theme
        .resolveAttribute(attrResId, typedValue, true)
    return typedValue.resourceId
}

fun View.getThemeAttrDrawable(@AttrRes attrResId: Int, @StyleRes themeResId: Int? = null): Int =
    context.getThemeAttrDrawable(attrResId, themeResId)

/**
 * requireContext throws when the fragment is not attached, unlike the colour variant.
 */
fun Fragment.getThemeAttrDrawable(@AttrRes attrResId: Int, @StyleRes themeResId: Int? = null): Int =
    requireContext().getThemeAttrDrawable(attrResId, themeResId)

fun View.setWidthAndHeight(width: Int, height: Int) {
    // A view without layout params, such as one not yet added to a parent, is left unchanged.
    val params = layoutParams ?: return
    params.width = width
    params.height = height
    // Setting layoutParams again requests a new layout, which changing the fields alone would not
    // do.
    layoutParams = params
}

/**
 * placeholderDrawable is a drawable resource id that Glide shows until the image is loaded.
 */
fun RequestManager.load(imageUrl: String?, placeholderDrawable: Int): RequestBuilder<Drawable> =
    load(imageUrl).apply(RequestOptions().placeholder(placeholderDrawable))

fun Float.convertDpToPixel(): Int = convertDpToPixel(this)
