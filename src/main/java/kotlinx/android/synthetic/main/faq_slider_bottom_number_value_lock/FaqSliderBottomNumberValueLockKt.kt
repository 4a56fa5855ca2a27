/*
 * Exposes the iv_lock ImageView on an Activity or Fragment by casting it to AndroidExtensionsBase
 * and resolving R.id.iv_lock through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.faq_slider_bottom_number_value_lock

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv_lock: ImageView
 get() = findViewByIdCached(this, R.id.iv_lock, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.iv_lock: ImageView
  get() = (this as AndroidExtensionsBase).iv_lock

public val Fragment.iv_lock: ImageView
  get() = (this as AndroidExtensionsBase).iv_lock
