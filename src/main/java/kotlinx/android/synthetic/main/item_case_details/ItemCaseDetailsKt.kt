/*
 * Gives Activity and Fragment receivers typed access to the two avatar images and two text views
 * of the case-details item layout. Each public getter casts its receiver to AndroidExtensionsBase
 * and hands off to a private inline property of the same name, which calls findViewByIdCached with
 * the resource id and the widget class. The receiver must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException. The JvmName on the file and on
 * each getter fixes the names Java callers see.
 */
@file:JvmName("ItemCaseDetailsKt")

package kotlinx.android.synthetic.main.item_case_details

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment lookups go through the cached lookup of AndroidExtensionsBase
@get:JvmName("getView_image_left_avatar")
private inline val AndroidExtensionsBase.view_image_left_avatar: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_left_avatar, AppCompatImageView::class.java)
/**
 * The Activity and Fragment getters share one JVM name; they remain separate overloads because the
 * receiver becomes the first parameter, typed Activity in one and Fragment in the other.
 */
@get:JvmName("getView_image_left_avatar")
public val Activity.view_image_left_avatar: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_left_avatar
@get:JvmName("getView_image_left_avatar")
public val Fragment.view_image_left_avatar: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_left_avatar
/**
 * Because this property is private and inline, its body is copied into both public getters below,
 * so the lookup is written once and adds no runtime accessor.
 */
@get:JvmName("getView_text_left_content")
private inline val AndroidExtensionsBase.view_text_left_content: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_left_content, AppCompatTextView::class.java)
@get:JvmName("getView_text_left_content")
public val Activity.view_text_left_content: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_left_content
@get:JvmName("getView_text_left_content")
public val Fragment.view_text_left_content: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_left_content
@get:JvmName("getView_image_right_avatar")
private inline val AndroidExtensionsBase.view_image_right_avatar: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_right_avatar, AppCompatImageView::class.java)
@get:JvmName("getView_image_right_avatar")
public val Activity.view_image_right_avatar: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_right_avatar
@get:JvmName("getView_image_right_avatar")
public val Fragment.view_image_right_avatar: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_right_avatar
@get:JvmName("getView_text_right_content")
private inline val AndroidExtensionsBase.view_text_right_content: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_right_content, AppCompatTextView::class.java)
@get:JvmName("getView_text_right_content")
public val Activity.view_text_right_content: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_right_content
@get:JvmName("getView_text_right_content")
public val Fragment.view_text_right_content: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_right_content
