/*
 * Exposes the root FrameLayout and the ind_view View as properties of an Activity or Fragment.
 * Both hosts use one private AndroidExtensionsBase getter per view, which passes the id and the
 * expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.app_viewpager_indicator

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.root: FrameLayout get() = findViewByIdCached(this, R.id.root, FrameLayout::class.java)
/**
 * The cast throws ClassCastException for any activity that does not implement
 * AndroidExtensionsBase.
 */
val Activity.root: FrameLayout get() = (this as AndroidExtensionsBase).root
val Fragment.root: FrameLayout get() = (this as AndroidExtensionsBase).root
private val AndroidExtensionsBase.ind_view: View get() = findViewByIdCached(this, R.id.ind_view, View::class.java)
val Activity.ind_view: View get() = (this as AndroidExtensionsBase).ind_view
val Fragment.ind_view: View get() = (this as AndroidExtensionsBase).ind_view
