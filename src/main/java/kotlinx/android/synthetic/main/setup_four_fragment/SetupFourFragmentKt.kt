/*
 * Activity and Fragment extension properties for the toolbar and horizontal_recycle widgets, with
 * ids taken from the presentation module's R. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with that receiver, the id and the target
 * class. The private variants make the same call directly on an AndroidExtensionsBase receiver.
 * Because of the cast, only an Activity or Fragment that implements AndroidExtensionsBase can read
 * these properties; any other host throws ClassCastException.
 */
package kotlinx.android.synthetic.main.setup_four_fragment

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

inline
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.presentation.R.id.toolbar,
        com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

inline
/**
 * Inside with, this is the cast receiver, so the lookup runs against the Activity viewed as
 * AndroidExtensionsBase.
 */
val Activity.toolbar: GlobalToolbar
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.presentation.R.id.toolbar,
            com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)
    }

inline
/**
 * This makes the same lookup as the Activity variant, and the separate receiver lets a Fragment
 * host use the same short name.
 */
val Fragment.toolbar: GlobalToolbar
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.presentation.R.id.toolbar,
            com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)
    }

inline
private val AndroidExtensionsBase.horizontal_recycle: AutoLocateHorizontalView
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.presentation.R.id.horizontal_recycle,
        com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView::class.java)

inline
val Activity.horizontal_recycle: AutoLocateHorizontalView
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.presentation.R.id.horizontal_recycle,
            com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView::class.java)
    }

inline
val Fragment.horizontal_recycle: AutoLocateHorizontalView
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.presentation.R.id.horizontal_recycle,
            com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView::class.java)
    }
