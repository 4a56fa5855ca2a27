/*
 * Extension properties that read and write the toolbar's back icon, close icon and title by view
 * id, so all state lives in those child views and each access does a fresh findViewById lookup.
 * The JvmName gives Java callers a FaqCareToolbarKt class with static getters and setters taking
 * the toolbar.
 */
@file:JvmName("FaqCareToolbarKt")

package com.dorrefen.foreoapp.faqcare.customview

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.faqcare.R

/**
 * The getter returns false for both INVISIBLE and GONE, and the setter only uses VISIBLE or GONE,
 * so a hidden icon gives up its layout space.
 */
var FaqCareToolbar.isBackVisible: Boolean
    get() {
        return findViewById<AppCompatImageView>(R.id.back_view).visibility == View.VISIBLE
    }
    set(value) {
        findViewById<AppCompatImageView>(R.id.back_view).visibility =
            if (value) View.VISIBLE else View.GONE
    }

var FaqCareToolbar.isCloseVisible: Boolean
    get() {
        return findViewById<AppCompatImageView>(R.id.close_view).visibility == View.VISIBLE
    }
    set(value) {
        findViewById<AppCompatImageView>(R.id.close_view).visibility =
            if (value) View.VISIBLE else View.GONE
    }

/**
 * Setting null removes the icon's tint.
 */
var FaqCareToolbar.closeViewColor: ColorStateList?
    get() {
        return findViewById<AppCompatImageView>(R.id.close_view).imageTintList
    }
    set(value) {
        findViewById<AppCompatImageView>(R.id.close_view).imageTintList = value
    }

var FaqCareToolbar.backViewColor: ColorStateList?
    get() {
        return findViewById<AppCompatImageView>(R.id.back_view).imageTintList
    }
    set(value) {
        findViewById<AppCompatImageView>(R.id.back_view).imageTintList = value
    }

/**
 * The getter flattens any styled text to a plain String.
 */
var FaqCareToolbar.titleText: String
    get() {
        return findViewById<AppCompatTextView>(R.id.title_view).text.toString()
    }
    set(value) {
        findViewById<AppCompatTextView>(R.id.title_view).text = value
    }

/**
 * The getter reports only the default color of the title's ColorStateList, and the setter replaces
 * that list with a single color.
 */
var FaqCareToolbar.titleTextColor: Int
    get() {
        return findViewById<AppCompatTextView>(R.id.title_view).textColors.defaultColor
    }
    set(value) {
        findViewById<AppCompatTextView>(R.id.title_view).setTextColor(value)
    }
