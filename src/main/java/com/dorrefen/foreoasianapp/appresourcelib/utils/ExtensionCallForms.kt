package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.app.Activity
import android.view.View
import androidx.annotation.AttrRes

/*
 * The call forms of String?.removeImgTags, View.getThemeAttrResId, String.replaceNewline and the
 * List<Any>? serialize comparisons, for callers that pass the receiver in, and the receiver form
 * of closeKeyboard(activity).
 */
fun removeImgTags(text: String?): String? = text.removeImgTags()

fun getThemeAttrResId(view: View, @AttrRes attr: Int): Int = view.getThemeAttrResId(attr)

fun replaceNewline(text: String): String = text.replaceNewline()

fun Activity.closeKeyboard() = closeKeyboard(this)

// Lists are compared by their serialized text, so their element types may differ.
@Suppress("UNCHECKED_CAST")
fun notEqualSerialize(list: List<*>?, other: List<*>?): Boolean =
    (list as List<Any>?).notEqualSerialize(other as List<Any>?)

@Suppress("UNCHECKED_CAST")
fun notContainsSerialize(list: List<*>?, other: List<*>?): Boolean =
    (list as List<Any>?).notContainsSerialize(other as List<Any>?)
