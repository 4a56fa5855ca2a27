/*
 * Gives Activity and Fragment hosts typed access to the grid layout's background image, title,
 * subtitle and description. Each public getter casts its receiver to AndroidExtensionsBase and
 * defers to a private getter, which calls findViewByIdCached with the id and class. The host
 * object must therefore implement that interface.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment getters below both use this getter, so both host kinds resolve
 * R.id.ivBackground through one code path.
 */
private val AndroidExtensionsBase.ivBackground: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.ivBackground, CommonResizableImageView::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first read.
 */
public val Activity.ivBackground: CommonResizableImageView
    @JvmName(name = "getIvBackground")
    get() = (this as AndroidExtensionsBase).ivBackground

public val Fragment.ivBackground: CommonResizableImageView
    @JvmName(name = "getIvBackground")
    get() = (this as AndroidExtensionsBase).ivBackground

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.tvSubTitle: TextView
    get() = findViewByIdCached(this, R.id.tvSubTitle, TextView::class.java)

public val Activity.tvSubTitle: TextView
    @JvmName(name = "getTvSubTitle")
    get() = (this as AndroidExtensionsBase).tvSubTitle

public val Fragment.tvSubTitle: TextView
    @JvmName(name = "getTvSubTitle")
    get() = (this as AndroidExtensionsBase).tvSubTitle

private val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

public val Activity.tvDesc: TextView
    @JvmName(name = "getTvDesc")
    get() = (this as AndroidExtensionsBase).tvDesc

/**
 * This has the same contract as the Activity getter: the Fragment object itself, not its root
 * view, must be an AndroidExtensionsBase.
 */
public val Fragment.tvDesc: TextView
    @JvmName(name = "getTvDesc")
    get() = (this as AndroidExtensionsBase).tvDesc
