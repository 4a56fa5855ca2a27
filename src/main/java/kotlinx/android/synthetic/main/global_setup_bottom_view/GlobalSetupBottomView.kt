/*
 * Gives Activity and Fragment receivers typed access to relative_back, relative_next and tv_next.
 * Each public property casts its receiver to AndroidExtensionsBase and hands off to a private
 * inline helper that calls findViewByIdCached with the matching R.id and class. This way both
 * receiver types share one lookup per view.
 */
package kotlinx.android.synthetic.main.global_setup_bottom_view

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase. The
 * getter keeps no backing field, so the lookup runs again on every read.
 */
public val Activity.relative_back: RelativeLayout
    get() = (this as AndroidExtensionsBase).getRelative_back()

public val Fragment.relative_back: RelativeLayout
    get() = (this as AndroidExtensionsBase).getRelative_back()

private inline fun AndroidExtensionsBase.getRelative_back(): RelativeLayout =
        findViewByIdCached(this, R.id.relative_back, RelativeLayout::class.java)

public val Activity.relative_next: RelativeLayout
    get() = (this as AndroidExtensionsBase).getRelative_next()

public val Fragment.relative_next: RelativeLayout
    get() = (this as AndroidExtensionsBase).getRelative_next()

private inline fun AndroidExtensionsBase.getRelative_next(): RelativeLayout =
        findViewByIdCached(this, R.id.relative_next, RelativeLayout::class.java)

public val Activity.tv_next: TextView
    get() = (this as AndroidExtensionsBase).getTv_next()

public val Fragment.tv_next: TextView
    get() = (this as AndroidExtensionsBase).getTv_next()

private inline fun AndroidExtensionsBase.getTv_next(): TextView =
        findViewByIdCached(this, R.id.tv_next, TextView::class.java)
