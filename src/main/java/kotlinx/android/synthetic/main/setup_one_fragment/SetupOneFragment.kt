/*
 * Exposes the toolbar and skin_recycleview views of the setup_one_fragment layout as properties on
 * an Activity or Fragment. Each public getter casts its receiver to AndroidExtensionsBase and asks
 * that base for the view by its R.id and expected class, so every read goes through the same
 * lookup on the host.
 */
package kotlinx.android.synthetic.main.setup_one_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kace synthetic accessor
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
get() = findViewByIdCached<GlobalToolbar>(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Kace synthetic accessor
 */
public val Activity.toolbar: GlobalToolbar
get() {
    // The cast throws ClassCastException if this Activity does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<GlobalToolbar>(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * Kace synthetic accessor
 */
public val Fragment.toolbar: GlobalToolbar
get() {
    // Same rule as for Activity: a Fragment that is not an AndroidExtensionsBase fails here.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<GlobalToolbar>(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * Kace synthetic accessor
 */
private val AndroidExtensionsBase.skin_recycleview: RecyclerView
get() = findViewByIdCached<RecyclerView>(this, R.id.skin_recycleview, RecyclerView::class.java)

/**
 * Kace synthetic accessor
 */
public val Activity.skin_recycleview: RecyclerView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RecyclerView>(base, R.id.skin_recycleview, RecyclerView::class.java)
}

/**
 * Kace synthetic accessor
 */
public val Fragment.skin_recycleview: RecyclerView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RecyclerView>(base, R.id.skin_recycleview, RecyclerView::class.java)
}
