/*
 * Gives the host of the manual serial entry layout its EditText and toolbar. Access goes from the
 * public Activity or Fragment property, through a cast to AndroidExtensionsBase, to the private
 * property that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.register_non_bt_device_manually_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The serial is read from this EditText's text, and nothing in this file checks or trims it.
 */
private val AndroidExtensionsBase.enter_serial: android.widget.EditText
	get() = findViewByIdCached(this, R.id.enter_serial, android.widget.EditText::class.java)

val Activity.enter_serial: android.widget.EditText
	get() = (this as AndroidExtensionsBase).enter_serial

val Fragment.enter_serial: android.widget.EditText
	get() = (this as AndroidExtensionsBase).enter_serial

private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar
