/*
 * Exposes the how-to-use screen's toolbar, step list and got-it button as properties on any
 * Activity or Fragment. Each public getter casts its receiver to AndroidExtensionsBase and hands
 * off to a private inline getter, which calls findViewByIdCached with the view id and the expected
 * view class.
 */
package kotlinx.android.synthetic.main.how_to_use_fragment

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is inline, this body is copied into both public getters below, and the class argument
 * fixes GlobalToolbar as the type the lookup returns.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.toolbar
    }

public val Fragment.toolbar: GlobalToolbar
    get() {
        // Throws ClassCastException for a Fragment that does not implement AndroidExtensionsBase,
        // before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.toolbar
    }

private inline val AndroidExtensionsBase.view_list_use_step: RecyclerView
    get() = findViewByIdCached(this, R.id.view_list_use_step, RecyclerView::class.java)

public val Activity.view_list_use_step: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.view_list_use_step
    }

public val Fragment.view_list_use_step: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.view_list_use_step
    }

private inline val AndroidExtensionsBase.gotItButton: TextView
    get() = findViewByIdCached(this, R.id.gotItButton, TextView::class.java)

public val Activity.gotItButton: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.gotItButton
    }

public val Fragment.gotItButton: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.gotItButton
    }
