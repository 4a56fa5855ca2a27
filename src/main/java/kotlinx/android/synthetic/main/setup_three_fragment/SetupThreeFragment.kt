/*
 * Exposes the toolbar and horizontal_recycle views of the setup_three_fragment layout as
 * properties on an Activity or Fragment. Each public getter casts the host to
 * AndroidExtensionsBase and calls findViewByIdCached on it with the view's R.id and class, so the
 * host must implement that type before any of these properties is read.
 */
package kotlinx.android.synthetic.main.setup_three_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView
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
    // The base is passed both as receiver and as first argument, and the type argument and class
    // literal both name GlobalToolbar.
    return base.findViewByIdCached<GlobalToolbar>(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * Kace synthetic accessor
 */
public val Fragment.toolbar: GlobalToolbar
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<GlobalToolbar>(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * Kace synthetic accessor
 */
private val AndroidExtensionsBase.horizontal_recycle: AutoLocateHorizontalView
get() = findViewByIdCached<AutoLocateHorizontalView>(this, R.id.horizontal_recycle, AutoLocateHorizontalView::class.java)

/**
 * Kace synthetic accessor
 */
public val Activity.horizontal_recycle: AutoLocateHorizontalView
get() {
    val base = this as AndroidExtensionsBase
    // The requested class is AutoLocateHorizontalView, so the view with this id in the layout is
    // expected to be of that type.
    return base.findViewByIdCached<AutoLocateHorizontalView>(base, R.id.horizontal_recycle, AutoLocateHorizontalView::class.java)
}

/**
 * Kace synthetic accessor
 */
public val Fragment.horizontal_recycle: AutoLocateHorizontalView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<AutoLocateHorizontalView>(base, R.id.horizontal_recycle, AutoLocateHorizontalView::class.java)
}
