package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.view.View
import androidx.annotation.AttrRes

/*
 * The call forms of String?.removeImgTags and View.getThemeAttrResId, for callers that pass the
 * receiver in.
 */
fun removeImgTags(text: String?): String? = text.removeImgTags()

fun getThemeAttrResId(view: View, @AttrRes attr: Int): Int = view.getThemeAttrResId(attr)
