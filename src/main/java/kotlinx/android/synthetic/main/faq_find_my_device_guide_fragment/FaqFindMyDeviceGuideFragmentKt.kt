/*
 * Lets an Activity or Fragment read four views of one layout as properties. For each view, a
 * private getter on AndroidExtensionsBase passes the view's id and class to findViewByIdCached.
 * Public Activity and Fragment getters cast their receiver and delegate to that getter, so every
 * lookup goes through the one private path.
 */
package kotlinx.android.synthetic.main.faq_find_my_device_guide_fragment

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException,
 * before any lookup is made.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.iv_find_device: ImageView
    get() = findViewByIdCached(this, R.id.iv_find_device, ImageView::class.java)

public val Activity.iv_find_device: ImageView
    get() = (this as AndroidExtensionsBase).iv_find_device

public val Fragment.iv_find_device: ImageView
    get() = (this as AndroidExtensionsBase).iv_find_device

private val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

public val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

/**
 * Declared as Button, so the view at start_bt_button is handed back as Button; the class passed
 * and the property type must change together.
 */
private val AndroidExtensionsBase.start_bt_button: Button
    get() = findViewByIdCached(this, R.id.start_bt_button, Button::class.java)

public val Activity.start_bt_button: Button
    get() = (this as AndroidExtensionsBase).start_bt_button

public val Fragment.start_bt_button: Button
    get() = (this as AndroidExtensionsBase).start_bt_button
