/*
 * Exposes the toolbar and tanreason_recycleview views of the setup_two_fragment layout as
 * properties on an Activity or Fragment. Every public getter treats its host as
 * AndroidExtensionsBase and looks the view up through findViewByIdCached by R.id and by the
 * GlobalToolbar or RecyclerView class.
 */
package kotlinx.android.synthetic.main.setup_two_fragment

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
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<GlobalToolbar>(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * Kace synthetic accessor
 */
public val Fragment.toolbar: GlobalToolbar
get() {
    // A Fragment host must implement AndroidExtensionsBase, or this cast throws ClassCastException
    // on the first read.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<GlobalToolbar>(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * Kace synthetic accessor
 */
private val AndroidExtensionsBase.tanreason_recycleview: RecyclerView
get() = findViewByIdCached<RecyclerView>(this, R.id.tanreason_recycleview, RecyclerView::class.java)

/**
 * Kace synthetic accessor
 */
public val Activity.tanreason_recycleview: RecyclerView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RecyclerView>(base, R.id.tanreason_recycleview, RecyclerView::class.java)
}

/**
 * Kace synthetic accessor
 */
public val Fragment.tanreason_recycleview: RecyclerView
get() {
    // The lookup goes through the Fragment's own base, not through the Activity that hosts it.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RecyclerView>(base, R.id.tanreason_recycleview, RecyclerView::class.java)
}
