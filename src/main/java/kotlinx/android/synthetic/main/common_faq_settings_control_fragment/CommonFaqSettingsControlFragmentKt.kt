/*
 * Exposes the toolbar and save button of the settings-control layout on Activity and Fragment
 * owners. Each public property casts its owner to AndroidExtensionsBase and reads a private inline
 * accessor that calls findViewByIdCached with the id and view class. An owner lacking that
 * interface throws a ClassCastException on access.
 */
package kotlinx.android.synthetic.main.common_faq_settings_control_fragment

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Because the type is TextView, callers see only TextView members on the save control.
 */
private inline val AndroidExtensionsBase.btn_save: TextView
    get() = findViewByIdCached(this, R.id.btn_save, TextView::class.java)

val Activity.btn_save: TextView
    get() = (this as AndroidExtensionsBase).btn_save

val Fragment.btn_save: TextView
    get() = (this as AndroidExtensionsBase).btn_save
