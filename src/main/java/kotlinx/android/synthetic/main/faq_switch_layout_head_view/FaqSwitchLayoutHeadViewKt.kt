/*
 * Exposes four views to Activity and Fragment: a title icon, title text, a hint icon and a
 * CheckBox switch. For each id, a private AndroidExtensionsBase getter calls findViewByIdCached.
 * The public Activity and Fragment getters only cast their receiver and forward the call, so both
 * kinds of host share one lookup path per id.
 */
package kotlinx.android.synthetic.main.faq_switch_layout_head_view

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iconTitle: ImageView
    get() = findViewByIdCached(this, R.id.iconTitle, ImageView::class.java)

/**
 * The cast requires the Activity to be an AndroidExtensionsBase, or Kotlin throws
 * ClassCastException. Every Fragment getter below carries the same requirement.
 */
public val Activity.iconTitle: ImageView
    get() = (this as AndroidExtensionsBase).iconTitle

public val Fragment.iconTitle: ImageView
    get() = (this as AndroidExtensionsBase).iconTitle

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.iconHint: ImageView
    get() = findViewByIdCached(this, R.id.iconHint, ImageView::class.java)

public val Activity.iconHint: ImageView
    get() = (this as AndroidExtensionsBase).iconHint

public val Fragment.iconHint: ImageView
    get() = (this as AndroidExtensionsBase).iconHint

/**
 * layoutSwitch is typed as CheckBox, so callers read and change its checked state through the
 * CompoundButton API.
 */
private val AndroidExtensionsBase.layoutSwitch: CheckBox
    get() = findViewByIdCached(this, R.id.layoutSwitch, CheckBox::class.java)

public val Activity.layoutSwitch: CheckBox
    get() = (this as AndroidExtensionsBase).layoutSwitch

public val Fragment.layoutSwitch: CheckBox
    get() = (this as AndroidExtensionsBase).layoutSwitch
