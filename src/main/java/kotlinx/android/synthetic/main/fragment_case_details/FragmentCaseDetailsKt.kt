/*
 * Gives Activity and Fragment receivers typed access to a toolbar and a RecyclerView by id. Each
 * public getter casts its receiver to AndroidExtensionsBase and asks it, through
 * findViewByIdCached, for the view of the declared class. The cast runs in the caller's code
 * because the getters are inline, and a receiver that does not implement AndroidExtensionsBase
 * throws ClassCastException there. The private AndroidExtensionsBase variants perform the same
 * lookup without a cast.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
@file:JvmName("FragmentCaseDetailsKt")

package kotlinx.android.synthetic.main.fragment_case_details

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.`toolbar`: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val Activity.`toolbar`: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

public inline val Fragment.`toolbar`: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

private inline val AndroidExtensionsBase.`list_view_detail`: RecyclerView
    get() = findViewByIdCached(this, R.id.list_view_detail, RecyclerView::class.java)

public inline val Activity.`list_view_detail`: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_view_detail, RecyclerView::class.java)
    }

public inline val Fragment.`list_view_detail`: RecyclerView
    get() {
        // The Fragment is cast on its own, so the Fragment class itself, not its host Activity,
        // has to implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_view_detail, RecyclerView::class.java)
    }
