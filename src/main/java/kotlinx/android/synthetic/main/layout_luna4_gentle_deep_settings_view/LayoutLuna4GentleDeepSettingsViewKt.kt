/*
 * Exposes the gentle and deep settings rows of this layout as properties on an Activity or a
 * Fragment. Each row has three views: a ConstraintLayout container, an ImageView and a
 * SettingChildView. Each view gets one private inline getter on AndroidExtensionsBase, plus two
 * public getters that cast the receiver to that interface. The ids and the R class come from the
 * common resource library.
 */
package kotlinx.android.synthetic.main.layout_luna4_gentle_deep_settings_view

import android.app.Activity
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.SettingChildView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passing ConstraintLayout::class.java types the result, so callers get the container without
 * casting. The lookup itself is done by findViewByIdCached with this id.
 */
private inline val AndroidExtensionsBase.cl_gentle_setting: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_gentle_setting, ConstraintLayout::class.java)

public val Activity.cl_gentle_setting: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_gentle_setting

/**
 * The Fragment receiver must implement AndroidExtensionsBase, or this cast throws
 * ClassCastException.
 */
public val Fragment.cl_gentle_setting: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_gentle_setting

private inline val AndroidExtensionsBase.iv_gentle_setting: ImageView
    get() = findViewByIdCached(this, R.id.iv_gentle_setting, ImageView::class.java)

public val Activity.iv_gentle_setting: ImageView
    get() = (this as AndroidExtensionsBase).iv_gentle_setting

public val Fragment.iv_gentle_setting: ImageView
    get() = (this as AndroidExtensionsBase).iv_gentle_setting

/**
 * Typed as SettingChildView, a custom view from the common resource library and the only custom
 * view type in this file.
 */
private inline val AndroidExtensionsBase.chv_gentle_setting: SettingChildView
    get() = findViewByIdCached(this, R.id.chv_gentle_setting, SettingChildView::class.java)

public val Activity.chv_gentle_setting: SettingChildView
    get() = (this as AndroidExtensionsBase).chv_gentle_setting

public val Fragment.chv_gentle_setting: SettingChildView
    get() = (this as AndroidExtensionsBase).chv_gentle_setting

/**
 * The deep row mirrors the gentle row above, view for view, and differs only in its ids.
 */
private inline val AndroidExtensionsBase.cl_deep_setting: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_deep_setting, ConstraintLayout::class.java)

public val Activity.cl_deep_setting: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_deep_setting

public val Fragment.cl_deep_setting: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_deep_setting

private inline val AndroidExtensionsBase.iv_deep_setting: ImageView
    get() = findViewByIdCached(this, R.id.iv_deep_setting, ImageView::class.java)

public val Activity.iv_deep_setting: ImageView
    get() = (this as AndroidExtensionsBase).iv_deep_setting

public val Fragment.iv_deep_setting: ImageView
    get() = (this as AndroidExtensionsBase).iv_deep_setting

private inline val AndroidExtensionsBase.chv_deep_setting: SettingChildView
    get() = findViewByIdCached(this, R.id.chv_deep_setting, SettingChildView::class.java)

public val Activity.chv_deep_setting: SettingChildView
    get() = (this as AndroidExtensionsBase).chv_deep_setting

public val Fragment.chv_deep_setting: SettingChildView
    get() = (this as AndroidExtensionsBase).chv_deep_setting
