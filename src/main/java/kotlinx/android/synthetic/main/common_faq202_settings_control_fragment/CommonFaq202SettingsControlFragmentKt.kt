/*
 * Maps the settings control screen's toolbar, content container and save button onto Activity and
 * Fragment properties. Each id has a private AndroidExtensionsBase getter that calls
 * findViewByIdCached. The Activity getter and the Fragment getter for that id cast their receiver
 * to AndroidExtensionsBase and forward to it, so Activity and Fragment code take the same path.
 */
package kotlinx.android.synthetic.main.common_faq202_settings_control_fragment

import android.app.Activity
import android.widget.LinearLayout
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
 * Reading this from a Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException on first access.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.ll_content: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_content, LinearLayout::class.java)

public val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

private val AndroidExtensionsBase.btn_save: TextView
    get() = findViewByIdCached(this, R.id.btn_save, TextView::class.java)

public val Activity.btn_save: TextView
    get() = (this as AndroidExtensionsBase).btn_save

public val Fragment.btn_save: TextView
    get() = (this as AndroidExtensionsBase).btn_save
