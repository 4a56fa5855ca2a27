/*
 * Gives Activity and Fragment receivers typed access to nine views of a settings layout with
 * gentle, regular and deep sections. Each section has a container, an image and a
 * SettingMassageChildView. For each id, a private inline getter on AndroidExtensionsBase does the
 * lookup through findViewByIdCached. Two public getters then cast their Activity or Fragment to
 * AndroidExtensionsBase and forward to it. Only receivers that implement AndroidExtensionsBase can
 * use these properties.
 */
package kotlinx.android.synthetic.main.layout_luna4_gentle_regular_deep_settings_view

import android.app.Activity
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.SettingMassageChildView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shared lookup behind the Activity and Fragment forms; it passes the receiver itself, the id and
 * the class to findViewByIdCached, so the view comes from whatever that helper resolves on this
 * receiver.
 */
private inline val AndroidExtensionsBase.cl_gentle_setting: ConstraintLayout
    get() {
                return findViewByIdCached(this, R.id.cl_gentle_setting, ConstraintLayout::class.java)
            }

/**
 * The cast makes the static receiver AndroidExtensionsBase, so the name resolves to the private
 * getter above rather than calling this property again; an Activity that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException on access.
 */
val Activity.cl_gentle_setting: ConstraintLayout
    get() {
                return (this as AndroidExtensionsBase).cl_gentle_setting
            }

/**
 * Same cast-and-forward rule as the Activity form, applied to a Fragment; it throws
 * ClassCastException if the Fragment lacks AndroidExtensionsBase.
 */
val Fragment.cl_gentle_setting: ConstraintLayout
    get() {
                return (this as AndroidExtensionsBase).cl_gentle_setting
            }

private inline val AndroidExtensionsBase.iv_gentle_setting: ImageView
    get() {
                return findViewByIdCached(this, R.id.iv_gentle_setting, ImageView::class.java)
            }

val Activity.iv_gentle_setting: ImageView
    get() {
                return (this as AndroidExtensionsBase).iv_gentle_setting
            }

val Fragment.iv_gentle_setting: ImageView
    get() {
                return (this as AndroidExtensionsBase).iv_gentle_setting
            }

/**
 * This id is requested with SettingMassageChildView as its class, which fixes the return type of
 * this getter and both of its public wrappers.
 */
private inline val AndroidExtensionsBase.chv_gentle_setting: SettingMassageChildView
    get() {
                return findViewByIdCached(this, R.id.chv_gentle_setting, SettingMassageChildView::class.java)
            }

val Activity.chv_gentle_setting: SettingMassageChildView
    get() {
                return (this as AndroidExtensionsBase).chv_gentle_setting
            }

val Fragment.chv_gentle_setting: SettingMassageChildView
    get() {
                return (this as AndroidExtensionsBase).chv_gentle_setting
            }

/**
 * The regular section repeats the gentle pattern: one private lookup, then Activity and Fragment
 * wrappers that cast and forward.
 */
private inline val AndroidExtensionsBase.cl_regular_setting: ConstraintLayout
    get() {
                return findViewByIdCached(this, R.id.cl_regular_setting, ConstraintLayout::class.java)
            }

val Activity.cl_regular_setting: ConstraintLayout
    get() {
                return (this as AndroidExtensionsBase).cl_regular_setting
            }

val Fragment.cl_regular_setting: ConstraintLayout
    get() {
                return (this as AndroidExtensionsBase).cl_regular_setting
            }

private inline val AndroidExtensionsBase.iv_regular_setting: ImageView
    get() {
                return findViewByIdCached(this, R.id.iv_regular_setting, ImageView::class.java)
            }

val Activity.iv_regular_setting: ImageView
    get() {
                return (this as AndroidExtensionsBase).iv_regular_setting
            }

val Fragment.iv_regular_setting: ImageView
    get() {
                return (this as AndroidExtensionsBase).iv_regular_setting
            }

private inline val AndroidExtensionsBase.chv_regular_setting: SettingMassageChildView
    get() {
                return findViewByIdCached(this, R.id.chv_regular_setting, SettingMassageChildView::class.java)
            }

val Activity.chv_regular_setting: SettingMassageChildView
    get() {
                return (this as AndroidExtensionsBase).chv_regular_setting
            }

val Fragment.chv_regular_setting: SettingMassageChildView
    get() {
                return (this as AndroidExtensionsBase).chv_regular_setting
            }

/**
 * Deep section, same three-getter pattern keyed on the deep ids.
 */
private inline val AndroidExtensionsBase.cl_deep_setting: ConstraintLayout
    get() {
                return findViewByIdCached(this, R.id.cl_deep_setting, ConstraintLayout::class.java)
            }

val Activity.cl_deep_setting: ConstraintLayout
    get() {
                return (this as AndroidExtensionsBase).cl_deep_setting
            }

val Fragment.cl_deep_setting: ConstraintLayout
    get() {
                return (this as AndroidExtensionsBase).cl_deep_setting
            }

private inline val AndroidExtensionsBase.iv_deep_setting: ImageView
    get() {
                return findViewByIdCached(this, R.id.iv_deep_setting, ImageView::class.java)
            }

val Activity.iv_deep_setting: ImageView
    get() {
                return (this as AndroidExtensionsBase).iv_deep_setting
            }

val Fragment.iv_deep_setting: ImageView
    get() {
                return (this as AndroidExtensionsBase).iv_deep_setting
            }

/**
 * Last private lookup; any new view in this layout needs one like it plus both public wrappers
 * before Activity and Fragment code can reach it.
 */
private inline val AndroidExtensionsBase.chv_deep_setting: SettingMassageChildView
    get() {
                return findViewByIdCached(this, R.id.chv_deep_setting, SettingMassageChildView::class.java)
            }

val Activity.chv_deep_setting: SettingMassageChildView
    get() {
                return (this as AndroidExtensionsBase).chv_deep_setting
            }

val Fragment.chv_deep_setting: SettingMassageChildView
    get() {
                return (this as AndroidExtensionsBase).chv_deep_setting
            }
