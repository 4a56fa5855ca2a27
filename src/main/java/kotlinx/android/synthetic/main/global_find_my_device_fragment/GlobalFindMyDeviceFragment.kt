/*
 * Provides Activity and Fragment accessors for six views: a toolbar, two status and instruction
 * text views, two image views and a button typed as TextView. Each public getter casts its
 * receiver to AndroidExtensionsBase and delegates to a private inline getter that calls
 * findViewByIdCached with the view's id and expected class.
 */
package kotlinx.android.synthetic.main.global_find_my_device_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * toolbar is declared again here for the same receivers as in the two find device packages, so
 * only one of these packages can be imported by that name per file without aliasing.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.text_status: TextView
    get() = (this as AndroidExtensionsBase).text_status

public val Fragment.text_status: TextView
    get() = (this as AndroidExtensionsBase).text_status

private inline val AndroidExtensionsBase.text_status: TextView
  get() = findViewByIdCached(this, R.id.text_status, TextView::class.java)

public val Activity.text_instruction: TextView
    get() = (this as AndroidExtensionsBase).text_instruction

public val Fragment.text_instruction: TextView
    get() = (this as AndroidExtensionsBase).text_instruction

private inline val AndroidExtensionsBase.text_instruction: TextView
  get() = findViewByIdCached(this, R.id.text_instruction, TextView::class.java)

public val Activity.image_device_connected: ImageView
    get() = (this as AndroidExtensionsBase).image_device_connected

public val Fragment.image_device_connected: ImageView
    get() = (this as AndroidExtensionsBase).image_device_connected

private inline val AndroidExtensionsBase.image_device_connected: ImageView
  get() = findViewByIdCached(this, R.id.image_device_connected, ImageView::class.java)

/**
 * button_found_it is exposed as TextView, so click handling goes through methods such as
 * setOnClickListener that TextView inherits from View.
 */
public val Activity.button_found_it: TextView
    get() = (this as AndroidExtensionsBase).button_found_it

public val Fragment.button_found_it: TextView
    get() = (this as AndroidExtensionsBase).button_found_it

private inline val AndroidExtensionsBase.button_found_it: TextView
  get() = findViewByIdCached(this, R.id.button_found_it, TextView::class.java)

/**
 * Both image accessors pass ImageView::class.java and read separate ids, following the same cast
 * and lookup path as the text views above.
 */
public val Activity.image_out_of_reach: ImageView
    get() = (this as AndroidExtensionsBase).image_out_of_reach

public val Fragment.image_out_of_reach: ImageView
    get() = (this as AndroidExtensionsBase).image_out_of_reach

private inline val AndroidExtensionsBase.image_out_of_reach: ImageView
  get() = findViewByIdCached(this, R.id.image_out_of_reach, ImageView::class.java)
