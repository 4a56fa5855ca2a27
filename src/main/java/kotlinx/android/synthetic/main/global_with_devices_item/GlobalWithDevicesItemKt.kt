/*
 * Provides with_devices on Activity and Fragment by casting the receiver to AndroidExtensionsBase
 * and reading through its findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.global_with_devices_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.with_devices: TextView
    get() = findViewByIdCached(this, R.id.with_devices, TextView::class.java)

/**
 * Valid only on an Activity that implements AndroidExtensionsBase, because the cast fails
 * otherwise.
 */
val Activity.with_devices: TextView
        get() = (this as AndroidExtensionsBase).with_devices

val Fragment.with_devices: TextView
        get() = (this as AndroidExtensionsBase).with_devices
