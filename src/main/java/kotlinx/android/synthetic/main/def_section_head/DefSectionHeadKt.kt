/*
 * Binds four views of the section head layout to Activity and Fragment receivers. A private inline
 * getter on AndroidExtensionsBase calls findViewByIdCached, and public getters cast their receiver
 * to that type and delegate. The ids come from appresourcelib's R class rather than
 * commonresourcelib.
 */
package kotlinx.android.synthetic.main.def_section_head

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv_pic: ImageView
    get() = findViewByIdCached(this, R.id.iv_pic, ImageView::class.java)

/**
 * Reading this on an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
public val Activity.iv_pic: ImageView
    get() = (this as AndroidExtensionsBase).iv_pic

public val Fragment.iv_pic: ImageView
    get() = (this as AndroidExtensionsBase).iv_pic

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.iv_arrow_view: ImageView
    get() = findViewByIdCached(this, R.id.iv_arrow_view, ImageView::class.java)

public val Activity.iv_arrow_view: ImageView
    get() = (this as AndroidExtensionsBase).iv_arrow_view

public val Fragment.iv_arrow_view: ImageView
    get() = (this as AndroidExtensionsBase).iv_arrow_view

/**
 * The view is typed as plain View, so callers reach only View members unless they cast further.
 */
private inline val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line
