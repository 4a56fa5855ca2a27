/*
 * Exposes the toolbar's back icon, title text and two right-side icons as properties on Activity
 * and Fragment, looked up by ids from the common resource library. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline property, which passes that
 * receiver, the id and the expected view class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.common_toolbar

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being inline and private, this is copied into the Activity and Fragment getters below, so both
 * share one lookup per id.
 */
private inline val AndroidExtensionsBase.iv_back: ImageView
    get() = findViewByIdCached(this, R.id.iv_back, ImageView::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, this cast throws ClassCastException;
 * the same holds for every Fragment getter here.
 */
public val Activity.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

public val Fragment.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.iv_right_one: ImageView
    get() = findViewByIdCached(this, R.id.iv_right_one, ImageView::class.java)

public val Activity.iv_right_one: ImageView
    get() = (this as AndroidExtensionsBase).iv_right_one

public val Fragment.iv_right_one: ImageView
    get() = (this as AndroidExtensionsBase).iv_right_one

private inline val AndroidExtensionsBase.iv_right_two: ImageView
    get() = findViewByIdCached(this, R.id.iv_right_two, ImageView::class.java)

public val Activity.iv_right_two: ImageView
    get() = (this as AndroidExtensionsBase).iv_right_two

public val Fragment.iv_right_two: ImageView
    get() = (this as AndroidExtensionsBase).iv_right_two
