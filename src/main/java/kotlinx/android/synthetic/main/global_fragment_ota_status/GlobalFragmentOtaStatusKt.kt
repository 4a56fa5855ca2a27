/*
 * Exposes the failed, progress and success OTA status layouts as View properties on any Activity
 * or Fragment. Each one looks up its resource id through findViewByIdCached, with the receiver
 * treated as AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_fragment_ota_status

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the only lookup for this id. The Activity and Fragment accessors below differ only in
 * the receiver they cast from.
 */
private val AndroidExtensionsBase.layout_ota_failed: View get() = findViewByIdCached(this, R.id.layout_ota_failed, View::class.java)

/**
 * The cast is unchecked, so reading this on an Activity that is not an AndroidExtensionsBase
 * throws ClassCastException.
 */
public val Activity.layout_ota_failed: View get() = (this as AndroidExtensionsBase).layout_ota_failed
public val Fragment.layout_ota_failed: View get() = (this as AndroidExtensionsBase).layout_ota_failed

private val AndroidExtensionsBase.layout_ota_progress: View get() = findViewByIdCached(this, R.id.layout_ota_progress, View::class.java)

public val Activity.layout_ota_progress: View get() = (this as AndroidExtensionsBase).layout_ota_progress
public val Fragment.layout_ota_progress: View get() = (this as AndroidExtensionsBase).layout_ota_progress

private val AndroidExtensionsBase.layout_ota_success: View get() = findViewByIdCached(this, R.id.layout_ota_success, View::class.java)

public val Activity.layout_ota_success: View get() = (this as AndroidExtensionsBase).layout_ota_success
public val Fragment.layout_ota_success: View get() = (this as AndroidExtensionsBase).layout_ota_success
