/*
 * Extension properties giving an Activity or Fragment the toolbar and the LinearLayout content
 * container of the remote-control fragment layout. They go through private inline getters on
 * AndroidExtensionsBase that hold each R.id and class and call findViewByIdCached.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Casts the receiver, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on first read.
 */
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.ll_content: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_content, LinearLayout::class.java)

val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

val Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content
