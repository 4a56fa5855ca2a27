/*
 * Gives activities and fragments typed ImageView accessors for five ids, iv_dto1 through iv_dto5,
 * each resolved by findViewByIdCached with the id and ImageView::class.java. The id is the only
 * thing that differs between getters, so a new accessor is a copy of one triple with its id
 * changed. Public getters cast their receiver to AndroidExtensionsBase, which throws
 * ClassCastException for an Activity or Fragment that does not implement it.
 */
package kotlinx.android.synthetic.main.setup_dot_item

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private variant that takes AndroidExtensionsBase as its receiver and so needs no cast. The same
 * private, Activity and Fragment pattern repeats for each of the five ids.
 */
private val AndroidExtensionsBase.iv_dto1: ImageView
    get() = findViewByIdCached(this, R.id.iv_dto1, ImageView::class.java)

public val Activity.iv_dto1: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto1, ImageView::class.java)
    }

/**
 * The Fragment form mirrors the Activity form line for line, and both hand the cast receiver to
 * findViewByIdCached as the owner of the lookup.
 */
public val Fragment.iv_dto1: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto1, ImageView::class.java)
    }

private val AndroidExtensionsBase.iv_dto2: ImageView
    get() = findViewByIdCached(this, R.id.iv_dto2, ImageView::class.java)

public val Activity.iv_dto2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto2, ImageView::class.java)
    }

public val Fragment.iv_dto2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto2, ImageView::class.java)
    }

private val AndroidExtensionsBase.iv_dto3: ImageView
    get() = findViewByIdCached(this, R.id.iv_dto3, ImageView::class.java)

public val Activity.iv_dto3: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto3, ImageView::class.java)
    }

public val Fragment.iv_dto3: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto3, ImageView::class.java)
    }

private val AndroidExtensionsBase.iv_dto4: ImageView
    get() = findViewByIdCached(this, R.id.iv_dto4, ImageView::class.java)

public val Activity.iv_dto4: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto4, ImageView::class.java)
    }

public val Fragment.iv_dto4: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto4, ImageView::class.java)
    }

private val AndroidExtensionsBase.iv_dto5: ImageView
    get() = findViewByIdCached(this, R.id.iv_dto5, ImageView::class.java)

public val Activity.iv_dto5: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto5, ImageView::class.java)
    }

public val Fragment.iv_dto5: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_dto5, ImageView::class.java)
    }
